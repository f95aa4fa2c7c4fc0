/*
 * Callback contract receiving a Disposable on subscription, then error or completion signals.
 */
package unnamed;

import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;

public interface ReactiveObserver<T> {
    void onSubscribe(@NonNull Disposable disposable);

    void onError(@NonNull Throwable t);

    void onComplete();
}
