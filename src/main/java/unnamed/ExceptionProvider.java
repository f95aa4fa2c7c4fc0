/*
 * Lets an object hand back an Exception it holds to callers.
 */
package unnamed;

public interface ExceptionProvider {
    Exception getException();
}
