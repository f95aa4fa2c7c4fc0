package unnamed;

/**
 * Carries an exception to ErrorHandler.
 */
public class ApiException2 implements ExceptionProvider {
    private final Exception exception;

    public ApiException2(Exception exception) {
        this.exception = exception;
    }

    @Override
    public Exception getException() {
        return exception;
    }
}
