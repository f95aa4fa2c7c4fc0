/*
 * Gives RxJava a scheduler whose workers are built from one thread factory. By default that is a
 * shared factory whose thread priority is read from a system property when the class is loaded.
 */
package unnamed;

import io.reactivex.annotations.NonNull;
import io.reactivex.internal.schedulers.RxThreadFactory;

import java.util.concurrent.ThreadFactory;
import io.reactivex.Scheduler;
import io.reactivex.internal.schedulers.NewThreadWorker;

/**
 * Calls tasks on a new thread.
 */
public final class NewThreadScheduler extends Scheduler {
    public static final RxThreadFactory DEFAULT_THREAD_FACTORY;

    static {
        // Clamps the rx2.newthread-priority property into the Thread priority range 1 to 10; for
        // example, 15 becomes 10, and an absent or unparsable value gives 5.
        int priority = Math.max(Thread.MIN_PRIORITY, Math.min(Thread.MAX_PRIORITY,
                Integer.getInteger("rx2.newthread-priority", Thread.NORM_PRIORITY)));

        DEFAULT_THREAD_FACTORY = new RxThreadFactory("RxNewThreadScheduler", priority);
    }

    public final ThreadFactory threadFactory;

    public NewThreadScheduler() {
        this(DEFAULT_THREAD_FACTORY);
    }

    public NewThreadScheduler(ThreadFactory threadFactory) {
        this.threadFactory = threadFactory;
    }

    @NonNull
    @Override
    public Scheduler.Worker createWorker() {
        // Returns a new worker on every call, each backed by its own thread from threadFactory.
        return new NewThreadWorker(threadFactory);
    }
}
