/*
 * A value of this receiver type counts as a Java field exactly when its getter is null.
 */
package unnamed

val n93.isJavaField: Boolean
    get() = getter == null
