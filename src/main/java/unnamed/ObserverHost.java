package unnamed;

import io.reactivex.disposables.Disposable;

/**
 * Owner of the requests a ResponseObserver runs for (a view model): it keeps each subscription and
 * disposes of them when it is cleared.
 */
public interface ObserverHost {
    void addDisposable(Disposable disposable);
}
