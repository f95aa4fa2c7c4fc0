package unnamed;

import java.util.concurrent.Executor;

/**
 * Executor that runs each command on the calling thread, shared through a lazily created
 * single instance.
 */
public final class DirectExecutor implements Executor {

    public static volatile DirectExecutor INSTANCE;

    /**
     * Double-checked locking. The volatile field makes the instance visible across threads, and
     * reading it once into a local skips the lock after creation.
     */
    public static Executor getInstance() {
        DirectExecutor localRef = INSTANCE;
        if (localRef != null) {
            return localRef;
        }
        synchronized (DirectExecutor.class) {
            if (INSTANCE == null) {
                INSTANCE = new DirectExecutor();
            }
            return INSTANCE;
        }
    }

    /**
     * Runs synchronously; any exception from the command reaches the caller.
     */
    @Override
    public void execute(Runnable command) {
        command.run();
    }
}
