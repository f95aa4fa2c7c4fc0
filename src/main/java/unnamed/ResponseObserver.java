/*
 * RxJava Observer base for requests. The constructors fix whether a loading dialog shows, whether
 * errors toast and whether the dialog is cancelable. onSubscribe registers the Disposable with the
 * host and shows the dialog. onError and onComplete dismiss it through the loadingShown flag.
 * onError also turns the throwable into a message and code before calling _onError.
 */
package unnamed;

import androidx.fragment.app.FragmentActivity;

import com.elrotia.lite.bean.ServerErrorMessageBean;
import com.elrotia.lite.manager.LoadingFragmentManager;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Observer of a shop API request: shows the loading dialog while it runs, hands the data to
 * _onNext and an error, already turned into message and code by ErrorHandler, to _onError.
 */
public abstract class ResponseObserver<T> implements Observer<T> {
    private final FragmentActivity context;
    public final boolean showLoading;
    public final boolean showErrorToast;
    public final boolean loadingCancelable;
    public final ObserverHost host;
    public boolean loadingShown;

    public ResponseObserver(ObserverHost host) {
        // Defaults: no loading dialog, error toast on, not cancelable, no activity.
        this(null, false, true, false, host);
    }

    public ResponseObserver(boolean showLoading, ObserverHost host) {
        this(null, showLoading, true, false, host);
    }

    public ResponseObserver(boolean showLoading, boolean showErrorToast, ObserverHost host) {
        this(null, showLoading, showErrorToast, false, host);
    }

    /**
     * Shows the loading dialog in the given activity.
     */
    public ResponseObserver(FragmentActivity context, ObserverHost host) {
        this(context, true, true, false, host);
    }

    public ResponseObserver(FragmentActivity context, boolean showLoading, ObserverHost host) {
        this(context, showLoading, true, false, host);
    }

    public ResponseObserver(boolean showLoading, boolean showErrorToast, boolean loadingCancelable, ObserverHost host) {
        this(null, showLoading, showErrorToast, loadingCancelable, host);
    }

    private ResponseObserver(FragmentActivity context, boolean showLoading, boolean showErrorToast, boolean loadingCancelable, ObserverHost host) {
        this.context = context;
        this.showLoading = showLoading;
        this.showErrorToast = showErrorToast;
        this.loadingCancelable = loadingCancelable;
        this.host = host;
    }

    @Override
    public void onSubscribe(Disposable d) {
        if (host != null) host.addDisposable(d);
        if (showLoading) {
            // context is null for every constructor without an activity argument, and it is passed
            // on as it is.
            LoadingFragmentManager.getInstance().showLoadingDialog(context, "");
            LoadingFragmentManager.getInstance().setUseBlur(loadingCancelable);
            loadingShown = true;
        }
    }

    @Override
    public void onNext(T t) {
        // onNext leaves the dialog up; it is dismissed only by onComplete or onError.
        _onNext(t);
    }

    @Override
    public void onError(Throwable e) {
        dismissLoading();
        // A Throwable that is not an Exception, such as an Error, is wrapped so that ErrorHandler
        // always gets an Exception.
        Exception exception = e instanceof Exception ? (Exception) e : new Exception(e);
        ServerErrorMessageBean errorBean = ErrorHandler.parseErrorAndToast(new ExceptionHolder(exception), showErrorToast);
        _onError(errorBean.message, errorBean.code);
    }

    @Override
    public void onComplete() {
        dismissLoading();
    }

    private void dismissLoading() {
        // The flag makes a second call do nothing. It also skips the dismiss when this observer
        // never showed a dialog.
        if (loadingShown) {
            loadingShown = false;
            LoadingFragmentManager.getInstance().dismissLoadingDialog();
        }
    }

    public abstract void _onNext(T t);

    /**
     * Empty by default; override it to react to failures beyond the optional toast.
     */
    public void _onError(String msg, int code) {
    }
}
