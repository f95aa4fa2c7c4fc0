package unnamed;

import io.reactivex.disposables.Disposable;

/**
 * Listener of the AppViewUtils countdowns: the ticker's handle, each second left, the end, an error,
 * and a countdown that had already run out before it started.
 */
public abstract class CountdownCallback {

    public void onSubscribe(Disposable disposable) {
    }

    public void onStart() {
    }

    public void onTick(long millis) {
    }

    public abstract void onFinish();

    public void onComplete() {
    }

    public void onError() {
    }

    public void onExpired() {
    }
}
