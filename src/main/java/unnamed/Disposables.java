/*
 * Factory helpers for Disposable. empty() returns the shared EmptyDisposable instance, while
 * fromRunnable checks run with ObjectHelper.requireNonNull and then wraps it in a
 * RunnableDisposable.
 */
package unnamed;

import io.reactivex.annotations.NonNull;
import unnamed.Disposable;
import io.reactivex.internal.disposables.EmptyDisposable;

public final class Disposables {

    @NonNull
    public static Disposable empty() {
        return EmptyDisposable.INSTANCE;
    }

    @NonNull
    public static Disposable fromRunnable(@NonNull Runnable run) {
        ObjectHelper.requireNonNull(run, "run is null");
        return new RunnableDisposable(run);
    }
}
