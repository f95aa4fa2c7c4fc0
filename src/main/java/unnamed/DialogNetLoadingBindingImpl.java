/*
 * Shows the text of an observed loading config in one text view. setConfig registers the config as
 * observed field 0, stores it and sets bit 0x1. A later property change on that config reaches
 * onFieldChange, which sets the same bit, so the text refreshes without another setConfig.
 * executeBindings copies and clears the flags under the lock and sets the text when bit 0x1 or the
 * full-rebind bit 0x2 is set.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.elrotia.lite.bean.LoadingDialogConfigBean;

/**
 * Binding of layout dialog_net_loading: the loading text follows the config's text.
 */
public class DialogNetLoadingBindingImpl extends LoadingDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
    }

    @NonNull
    private final TextView textView;
    private long mDirtyFlags = -1;

    public DialogNetLoadingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private DialogNetLoadingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the local field count: one observed object, the config, at field id 0.
        super(bindingComponent, root, 1);
        this.textView = (TextView) bindings[1];
        this.textView.setTag(null);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only the full-rebind bit; the config bit comes from setConfig or onFieldChange.
            mDirtyFlags = 0x2L;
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
        // Always false: the config is set only through setConfig, not by variable id.
        return false;
    }

    @Override
    public void setConfig(@Nullable LoadingDialogConfigBean config) {
        // Moves the observer in field 0 from the previous config to this one before the new value
        // is stored.
        updateRegistration(0, config);
        this.mConfig = config;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            // Returning true tells the base class that this change needs a rebind.
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LoadingDialogConfigBean config = mConfig;
        if ((dirtyFlags & 0x3L) != 0) {
            // A null config clears the text.
            this.textView.setText(config != null ? config.text : null);
        }
    }
}
