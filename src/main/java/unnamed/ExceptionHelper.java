package unnamed;

import io.reactivex.exceptions.CompositeException;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Helpers for collecting errors atomically in an AtomicReference.
 */
public final class ExceptionHelper {

    /**
     * Atomically adds the throwable to the AtomicReference, combining it with an
     * already held Throwable into a CompositeException.
     * @param error the reference where the throwable should be added
     * @param exc the Throwable to add
     * @return true if successful, false if the content has been terminated
     */
    public static <T> boolean addThrowable(AtomicReference<Throwable> error, Throwable exc) {
        for (;;) {
            Throwable current = error.get();
            // Once terminated, further errors are refused and the caller must deliver them
            // elsewhere.
            if (current == TERMINATED) {
                return false;
            }

            Throwable update;
            if (current == null) {
                update = exc;
            } else {
                // A second error is combined with the one already held instead of replacing it.
                update = new CompositeException(current, exc);
            }

            if (error.compareAndSet(current, update)) {
                return true;
            }
        }
    }

    /**
     * A shared marker compared by identity, never thrown.
     */
    public static final Throwable TERMINATED =
            new TerminatedException();

    /**
     * Atomically terminates the AtomicReference and returns the contained value.
     * @param error the reference to terminate
     * @return the Throwable held before termination, or the terminal marker
     */
    public static <T> Throwable terminate(AtomicReference<Throwable> error) {
        Throwable current = error.get();
        // The plain read skips the write when already terminated; TERMINATED is then returned
        // itself.
        if (current != TERMINATED) {
            current = error.getAndSet(TERMINATED);
        }
        return current;
    }

    /**
     * Throws the given Error, returns a RuntimeException as is and wraps any
     * other Throwable into a RuntimeException.
     * @param ex the throwable to rethrow or wrap
     * @return the RuntimeException to throw
     */
    public static RuntimeException wrapOrThrow(Throwable ex) {
        if (ex instanceof Error) {
            // Errors are thrown here, never returned.
            throw (Error)ex;
        }
        if (ex instanceof RuntimeException) {
            return (RuntimeException)ex;
        }
        return new RuntimeException(ex);
    }

    public static final class TerminatedException extends Throwable {

        private static final long serialVersionUID = -4649703670690200604L;

        public TerminatedException() {
            super("No further exceptions");
        }

        @Override
        public Throwable fillInStackTrace() {
            // No stack trace is captured: the instance is a shared constant and a trace would only
            // record where the class was loaded.
            return this;
        }
    }
}
