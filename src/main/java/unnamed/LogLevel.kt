/*
 * Five log levels, declared in order from V to E.
 */
package unnamed

internal enum class LogLevel {
    V, D, I, W, E
}
