/*
 * Emits 0, 1, 2, ... on the given scheduler, first after initialDelay and then once each period,
 * until the subscriber disposes. Each subscription gets its own IntervalObserver, which counts
 * ticks, skips them once disposed, and holds the scheduled task so that disposing it cancels the
 * schedule.
 */
package unnamed;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.Scheduler;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.DisposableHelper;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

public final class ObservableInterval extends Observable<Long> {
    public final Scheduler scheduler;
    public final long period;
    public final long initialDelay;
    public final TimeUnit unit;

    public ObservableInterval(long initialDelay, long period, TimeUnit unit, Scheduler scheduler) {
        this.initialDelay = initialDelay;
        this.period = period;
        this.unit = unit;
        this.scheduler = scheduler;
    }

    @Override
    public void subscribeActual(Observer<? super Long> observer) {
        IntervalObserver is = new IntervalObserver(observer);
        // onSubscribe runs before scheduling, so a subscriber that disposes at once leaves
        // DISPOSED in place and setOnce then disposes the task it receives.
        observer.onSubscribe(is);

        Scheduler sch = scheduler;

        // For ImmediateScheduler a worker runs the schedule and becomes the resource, so disposing
        // the subscription disposes the worker.
        if (sch instanceof ImmediateScheduler) {
            Scheduler.Worker worker = sch.createWorker();
            is.setResource(worker);
            worker.schedulePeriodically(is, initialDelay, period, unit);
        } else {
            is.setResource(sch.schedulePeriodicallyDirect(is, initialDelay, period, unit));
        }
    }

    public static final class IntervalObserver
            extends AtomicReference<Disposable> implements Disposable, Runnable {
        private static final long serialVersionUID = 346773832286157679L;

        public final Observer<? super Long> downstream;

        /**
         * Incremented after each delivered tick, so the first onNext gets 0.
         */
        public long count;

        public IntervalObserver(Observer<? super Long> downstream) {
            this.downstream = downstream;
        }

        @Override
        public void dispose() {
            DisposableHelper.dispose(this);
        }

        @Override
        public boolean isDisposed() {
            return get() == DisposableHelper.DISPOSED;
        }

        @Override
        public void run() {
            // A tick that fires after dispose emits nothing.
            if (get() != DisposableHelper.DISPOSED) {
                downstream.onNext(count++);
            }
        }

        public void setResource(Disposable d) {
            DisposableHelper.setOnce(this, d);
        }
    }
}
