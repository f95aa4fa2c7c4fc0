package unnamed;

import io.reactivex.internal.disposables.EmptyDisposable;

/**
 * Every subscriber completes at once, and no item is ever emitted.
 */
public final class EmptyObservable extends Observable2<Object> implements RxCallable<Object>
{
    /**
     * One shared instance, since the class keeps no state.
     */
    public static final Observable2<Object> instance = new EmptyObservable();

    @Override
    public void subscribeActual(Observer2<? super Object> s) {
        EmptyDisposable.complete(s);
    }

    @Override
    public Object call() {
        // No value is ever produced.
        return null;
    }
}
