/*
 * Runs RxJava work on the thread that schedules it. Direct tasks run at once, and delayed direct
 * tasks block the caller by sleeping first. A worker puts tasks into a priority queue ordered by
 * due time, then by submission count. The first caller to enqueue drains the queue, while tasks
 * scheduled during that drain only join the queue and run later in the same loop. Delayed worker
 * tasks are wrapped in SleepingRunnable, which sleeps until the due time before running.
 */
package unnamed;

import io.reactivex.annotations.NonNull;
import io.reactivex.internal.disposables.EmptyDisposable;
import io.reactivex.internal.functions.ObjectHelper;

import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import io.reactivex.disposables.Disposable;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.Scheduler;
import io.reactivex.Scheduler.Worker;
import io.reactivex.disposables.Disposables;

/**
 * Scheduler that runs tasks on the calling thread. Its workers queue tasks
 * by due time and run them one after another on the thread that started the drain.
 */
public final class ImmediateScheduler extends Scheduler {

    public static final ImmediateScheduler INSTANCE = new ImmediateScheduler();

    public static ImmediateScheduler getInstance() {
        return INSTANCE;
    }

    @NonNull
    @Override
    public Disposable scheduleDirect(@NonNull Runnable run) {
        RxJavaPlugins.onSchedule(run).run();
        // The task has already finished here, so there is nothing left to cancel.
        return EmptyDisposable.INSTANCE;
    }

    @NonNull
    @Override
    public Disposable scheduleDirect(@NonNull Runnable run, long delay,
                                     TimeUnit unit) {
        try {
            unit.sleep(delay);
            RxJavaPlugins.onSchedule(run).run();
        } catch (InterruptedException ex) {
            Thread.currentThread().interrupt();
            RxJavaPlugins.onError(ex);
        }

        return EmptyDisposable.INSTANCE;
    }

    @NonNull
    @Override
    public Worker createWorker() {
        return new ImmediateWorker();
    }

    public static final class TimedRunnable implements Comparable<TimedRunnable> {
        public final Runnable run;
        public final long execTime;
        /**
         * count comes from the worker's counter, giving each task a unique, rising tie-breaker.
         */
        public final int count;

        public volatile boolean disposed;

        public TimedRunnable(Runnable run, Long execTime, int count) {
            this.run = run;
            this.execTime = execTime;
            this.count = count;
        }

        @Override
        public int compareTo(TimedRunnable that) {
            // Example: tasks due at 1000 with counts 3 and 4 run count 3 first, which keeps
            // submission order for equal times.
            int result = ObjectHelper.compare(execTime, that.execTime);
            return (result == 0) ? ObjectHelper.compare(count, that.count) : result;
        }
    }

    public static final class ImmediateWorker extends Worker implements Disposable {

        public final PriorityBlockingQueue<TimedRunnable> queue;

        /**
         * wip counts enqueue calls that the drain loop has not yet accounted for; 0 means no drain
         * is running.
         */
        public final AtomicInteger wip;

        public final AtomicInteger counter;

        public volatile boolean disposed;

        public ImmediateWorker() {
            this.queue = new PriorityBlockingQueue<TimedRunnable>();
            this.wip = new AtomicInteger();
            this.counter = new AtomicInteger();
        }

        @NonNull
        @Override
        public Disposable schedule(@NonNull Runnable run) {
            return enqueue(run, now(TimeUnit.MILLISECONDS));
        }

        @NonNull
        @Override
        public Disposable schedule(@NonNull Runnable action, long delayTime, @NonNull TimeUnit unit) {
            long execTime = now(TimeUnit.MILLISECONDS) + unit.toMillis(delayTime);
            return enqueue(new SleepingRunnable(action, this, execTime), execTime);
        }

        public Disposable enqueue(Runnable action, long execTime) {
            if (disposed) {
                return EmptyDisposable.INSTANCE;
            }
            TimedRunnable timedRunnable = new TimedRunnable(action, execTime, counter.incrementAndGet());
            queue.add(timedRunnable);

            // only the first caller drains the queue; nested calls just enqueue
            if (wip.getAndIncrement() == 0) {
                // missed is the number of enqueues the loop has accounted for. Example: a drain
                // starts with wip 1, and a running task schedules another, raising wip to 2. When
                // the queue empties, addAndGet(-1) gives 1, so the loop runs the new task. The
                // next addAndGet(-1) gives 0 and the loop returns.
                int missed = 1;
                for (; ;) {

                    if (disposed) {
                        // Once the worker is disposed, the running drain drops every task still
                        // queued.
                        queue.clear();
                        return EmptyDisposable.INSTANCE;
                    }

                    TimedRunnable polled = queue.poll();
                    if (polled == null) {
                        missed = wip.addAndGet(-missed);
                        if (missed == 0) {
                            return EmptyDisposable.INSTANCE;
                        }
                    } else if (!polled.disposed) {
                        polled.run.run();
                    }
                }
            } else {
                // A task queued during another drain gets a disposable that marks it and removes
                // it from the queue, so the drain skips it.
                return Disposables.fromRunnable(new DisposeTask(timedRunnable));
            }
        }

        @Override
        public void dispose() {
            // Only sets the flag: later enqueue calls return without queuing, and an active drain
            // clears the queue on its next pass.
            disposed = true;
        }

        @Override
        public boolean isDisposed() {
            return disposed;
        }

        public final class DisposeTask implements Runnable {
            public final TimedRunnable timedRunnable;

            public DisposeTask(TimedRunnable timedRunnable) {
                this.timedRunnable = timedRunnable;
            }

            @Override
            public void run() {
                timedRunnable.disposed = true;
                queue.remove(timedRunnable);
            }
        }
    }

    public static final class SleepingRunnable implements Runnable {
        public final Runnable run;
        public final ImmediateWorker worker;
        public final long execTime;

        public SleepingRunnable(Runnable run, ImmediateWorker worker, long execTime) {
            this.run = run;
            this.worker = worker;
            this.execTime = execTime;
        }

        @Override
        public void run() {
            if (worker.disposed) {
                return;
            }

            long time = worker.now(TimeUnit.MILLISECONDS);
            // If the due time has already passed, the task runs without sleeping.
            if (execTime > time) {
                try {
                    Thread.sleep(execTime - time);
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                    RxJavaPlugins.onError(e);
                    return;
                }
            }

            // Checked again after sleeping, since the worker may have been disposed during the
            // wait.
            if (worker.disposed) {
                return;
            }

            run.run();
        }
    }
}
