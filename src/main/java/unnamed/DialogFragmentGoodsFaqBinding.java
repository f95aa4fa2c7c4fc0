/*
 * Base for the goods FAQ dialog binding: a close icon, a loading indicator and a WebView, plus the
 * dialog fragment as the one bindable value. The generated Impl passes the views to the
 * constructor and implements setDialogFragment, which stores the fragment that its click handlers
 * dismiss.
 */
package unnamed;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.elrotia.lite.widget.dialogfragment.GoodsFAQDialogFragment;
import com.elrotia.widgets.loading.LoadingIndicatorView;

/**
 * Views and variables of layout dialog_fragment_goods_faq, in the order its generated binding DialogFragmentGoodsFaqBindingImpl passes them.
 */
public abstract class DialogFragmentGoodsFaqBinding extends ViewDataBinding {
    @NonNull
    public final ImageView close;

    @NonNull
    public final LoadingIndicatorView loadingView;

    /**
     * Page content is shown here; the loading indicator is the view that sits beside it while
     * content loads.
     */
    @NonNull
    public final WebView webView;

    @Bindable
    protected GoodsFAQDialogFragment dialogFragment;

    /**
     * Parameter order (close, loadingView, webView) matches the bindings slots 1, 2 and 3 the Impl
     * passes.
     */
    protected DialogFragmentGoodsFaqBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView close,
            LoadingIndicatorView loadingView,
            WebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.close = close;
        this.loadingView = loadingView;
        this.webView = webView;
    }

    /**
     * Abstract so the Impl can also mark the binding dirty and request a rebind after storing the
     * value.
     */
    public abstract void setDialogFragment(@Nullable GoodsFAQDialogFragment dialogFragment);

    @Nullable
    public GoodsFAQDialogFragment getDialogFragment() {
        return dialogFragment;
    }
}
