/*
 * Mirrors a source observable. On the first error it asks resumeFunction for a fallback source and
 * subscribes the same observer to that source. Downstream receives a SequentialDisposable up
 * front, and each later onSubscribe swaps the current upstream into it, so disposing downstream
 * reaches whichever source is active. done is set by the first error or by completion; terminated
 * is set only by completion.
 */
package unnamed;

import io.reactivex.exceptions.CompositeException;
import io.reactivex.internal.disposables.SequentialDisposable;

public final class ObservableOnErrorResumeNext<T> extends AbstractObservable<T, T> {
    public final MapFunction<? super Throwable, ? extends ObservableSource<? extends T>> resumeFunction;
    public final boolean allowFatal;

    public ObservableOnErrorResumeNext(ObservableSource<T> source,
                                       MapFunction<? super Throwable, ? extends ObservableSource<? extends T>> resumeFunction,
            boolean allowFatal) {
        super(source);
        this.resumeFunction = resumeFunction;
        this.allowFatal = allowFatal;
    }

    @Override
    public void subscribeActual(Observer2<? super T> s) {
        ResumeNextObserver<T> parent = new ResumeNextObserver<>(s, resumeFunction, allowFatal);
        // Handing over the arbiter before subscribing upstream lets downstream dispose even while
        // the source is still subscribing.
        s.onSubscribe(parent.arbiter);
        source.subscribe(parent);
    }

    public static final class ResumeNextObserver<T> implements Observer2<T> {
        public final Observer2<? super T> downstream;
        public final MapFunction<? super Throwable, ? extends ObservableSource<? extends T>> resumeFunction;
        public final boolean allowFatal;

        public final SequentialDisposable arbiter;

        public boolean terminated;
        public boolean done;
        public ResumeNextObserver(Observer2<? super T> actual, MapFunction<? super Throwable, ? extends ObservableSource<? extends T>> resumeFunction,
                boolean allowFatal) {
            this.downstream = actual;
            this.resumeFunction = resumeFunction;
            this.allowFatal = allowFatal;
            this.arbiter = new SequentialDisposable();
        }

        @Override
        public void onSubscribe(Disposable d) {
            arbiter.replace(d);
        }

        @Override
        public void onNext(T t) {
            if (terminated) {
                return;
            }
            downstream.onNext(t);
        }

        @Override
        public void onError(Throwable t) {
            // A second error, which comes from the fallback, is passed on; after completion it
            // goes to the global handler instead, since downstream has already terminated.
            if (done) {
                if (terminated) {
                    RxPlugins.onError(t);
                    return;
                }
                downstream.onError(t);
                return;
            }
            done = true;

            // With allowFatal set, throwables that are not Exceptions skip the fallback and go
            // straight downstream.
            if (allowFatal && !(t instanceof Exception)) {
                downstream.onError(t);
                return;
            }

            ObservableSource<? extends T> next;

            try {
                next = resumeFunction.apply(t);
            } catch (Throwable e) {
                Exceptions.throwIfFatal(e);
                // If resumeFunction itself throws, downstream gets the original and the new
                // throwable together.
                downstream.onError(new CompositeException(t, e));
                return;
            }

            if (next == null) {
                NullPointerException npe = new NullPointerException("Observable is null");
                npe.initCause(t);
                downstream.onError(npe);
                return;
            }

            // Resubscribing this observer reuses the arbiter, so the fallback's onSubscribe
            // replaces the old upstream in it.
            next.subscribe(this);
        }

        @Override
        public void onComplete() {
            if (terminated) {
                return;
            }
            terminated = true;
            done = true;
            downstream.onComplete();
        }
    }
}
