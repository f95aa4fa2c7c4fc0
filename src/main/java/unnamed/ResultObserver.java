package unnamed;

import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;

/**
 * Receives the subscription and the error signal of a source.
 */
public interface ResultObserver<T> {

    void onSubscribe(@NonNull Disposable d);

    /**
     * Both parameters are annotated non-null, so implementations need no null checks.
     */
    void onError(@NonNull Throwable e);
}
