/*
 * Runs submitted tasks on a fixed pool of two threads and offers one lazily created shared
 * instance through getDefaultExecutor. Threads are named from an atomic counter, so names stay
 * distinct even when threads are created concurrently. execute only forwards each task to the
 * pool.
 */
package unnamed;

import androidx.annotation.NonNull;

import java.util.Locale;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * An {@link Executor} backed by a fixed pool of two threads named "CameraX-camerax_io_N".
 */
public final class CameraExecutor implements Executor {
    // Single default instance used to imitate singleton
    public static volatile Executor defaultExecutor;

    /**
     * Receives every task passed to execute. The pool has two threads, so any further tasks wait
     * in its queue.
     */
    public final ExecutorService executorService;

    public CameraExecutor() {
        executorService =
                Executors.newFixedThreadPool(
                        2,
                        new ThreadFactory() {
                            // Starts at 0, so the first thread is named CameraX-camerax_io_0 and
                            // the second CameraX-camerax_io_1. Locale.US keeps the digits ASCII
                            // whatever the device locale.
                            public final AtomicInteger threadCounter = new AtomicInteger(0);

                            @Override
                            public Thread newThread(Runnable runnable) {
                                Thread thread = new Thread(runnable);
                                thread.setName(
                                        String.format(
                                                Locale.US,
                                                "CameraX-camerax_io_%d",
                                                threadCounter.getAndIncrement()));
                                return thread;
                            }
                        });
    }

    /**
     * Returns the shared {@link CameraExecutor}, creating it on first use.
     *
     * @return An {@link Executor} object.
     */
    public static Executor getDefaultExecutor() {
        // Reads the volatile field once into a local, so the common path costs a single volatile
        // read.
        Executor executor = defaultExecutor;
        if (executor != null) {
            return executor;
        } else {
            // Second check under the class lock: two threads can both see null above, but only the
            // first to enter creates the executor.
            synchronized (CameraExecutor.class) {
                if (defaultExecutor == null) {
                    defaultExecutor = new CameraExecutor();
                }
            }
        }
        // Rereads the volatile field after the lock, so this call sees the instance written by
        // whichever thread created it.
        return defaultExecutor;
    }

    @Override
    public void execute(@NonNull Runnable runnable) {
        executorService.execute(runnable);
    }
}
