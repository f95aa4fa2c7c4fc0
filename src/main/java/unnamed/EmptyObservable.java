/*
 * An Observable that emits no items and completes each subscriber at once; its call() returns
 * null, which RxJava's scalar fusion treats as an empty source.
 */
package unnamed;

import io.reactivex.internal.disposables.EmptyDisposable;
import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.internal.fuseable.ScalarCallable;

public final class EmptyObservable extends Observable<Object> implements ScalarCallable<Object>
{
    public static final Observable<Object> instance = new EmptyObservable();

    @Override
    public void subscribeActual(Observer<? super Object> s) {
        EmptyDisposable.complete(s);
    }

    @Override
    public Object call() {
        return null;
    }
}
