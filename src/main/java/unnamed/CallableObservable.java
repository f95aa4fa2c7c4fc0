/*
 * Wraps a Callable as an Observable of one value. Each subscription calls it once, then emits the
 * non-null result and completes, or reports the thrown error. The Callable side lets a caller get
 * the value directly without subscribing.
 */
package unnamed;

import io.reactivex.internal.observers.DeferredScalarDisposable;

import java.util.concurrent.Callable;
import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.internal.functions.ObjectHelper;
import io.reactivex.plugins.RxJavaPlugins;

public final class CallableObservable<T> extends Observable<T> implements Callable<T> {
    public final Callable<? extends T> callable;

    public CallableObservable(Callable<? extends T> callable) {
        this.callable = callable;
    }

    @Override
    public void subscribeActual(Observer<? super T> observer) {
        DeferredScalarDisposable<T> d = new DeferredScalarDisposable<T>(observer);
        observer.onSubscribe(d);
        // If the downstream disposes inside onSubscribe, the callable is never invoked and nothing
        // is signalled.
        if (d.isDisposed()) {
            return;
        }

        T value;

        try {
            value = callable.call();
            ObjectHelper.requireNonNull(value, "Callable returned null");
        } catch (Throwable e) {
            Exceptions.throwIfFatal(e);
            // A disposed observer must not be signalled, so the error goes to the global RxJava
            // error handler instead of being dropped.
            if (!d.isDisposed()) {
                observer.onError(e);
            } else {
                RxJavaPlugins.onError(e);
            }
            return;
        }

        d.complete(value);
    }

    @Override
    public T call() throws Exception {
        T value = callable.call();
        ObjectHelper.requireNonNull(value, "The callable returned a null value");
        return value;
    }
}
