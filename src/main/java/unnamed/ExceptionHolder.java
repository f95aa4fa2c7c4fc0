/*
 * Holds one exception, fixed at construction and possibly null, and returns it unchanged from
 * getException.
 */
package unnamed;

/**
 * Carries an exception to ErrorHandler.
 */
public class ExceptionHolder implements ExceptionProvider {
    private final Exception exception;

    public ExceptionHolder(Exception exception) {
        this.exception = exception;
    }

    @Override
    public Exception getException() {
        return exception;
    }
}
