/*
 * Binds the web page screen: the root plus toolbar, progress bar and web view, found by id in
 * slots 1 to 3 of a 4-slot array. One variable, webViewInfo under id 0, is stored in mWebViewInfo
 * and marks bit 0x1. executeBindings clears the flags and reads the info into a local but sets
 * nothing on any view, so a new WebViewInfo changes no view through this binding.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.elrotia.lite.R;
import com.elrotia.lite.bean.WebViewInfo;
import com.elrotia.lite.widget.X5WebView;
import com.google.android.material.appbar.MaterialToolbar;

/**
 * Binding of layout activity_base_webview: a toolbar, the loading progress and the web page.
 */
public class ActivityBaseWebviewBinding extends BaseFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.progress_bar, 2);
        sViewsWithIds.put(R.id.web_view, 3);
    }

    @Nullable
    protected WebViewInfo mWebViewInfo;
    private long mDirtyFlags = -1;

    public ActivityBaseWebviewBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ActivityBaseWebviewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent takes progress bar, toolbar and web view, which is slots 2, 1, 3 rather than
        // slot order.
        super(bindingComponent, root, 0
                , (ProgressBar) bindings[2]
                , (MaterialToolbar) bindings[1]
                , (X5WebView) bindings[3]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x3 sets 0x1 and also 0x2, a bit no setter sets.
            mDirtyFlags = 0x3L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only id 0 is accepted. A non-WebViewInfo value throws ClassCastException at the cast.
        if (0 == variableId) {
            setWebViewInfo((WebViewInfo) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setWebViewInfo(@Nullable WebViewInfo webViewInfo) {
        this.mWebViewInfo = webViewInfo;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(0);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed (count 0), so changes never dirty the binding.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final WebViewInfo webViewInfo = mWebViewInfo;
    }
}
