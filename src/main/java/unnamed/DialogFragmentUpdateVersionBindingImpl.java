/*
 * Wires the update dialog's two text buttons to a fragment and sets the cancel button's label from
 * an update bean. attach and bind each store a value, set one bit and request a rebind.
 * executeBindings copies and clears the flags under the lock and redoes only the parts whose bits
 * are set. Bit 0x1 is the fragment, 0x2 the bean and 0x4 the full-rebind bit set by invalidateAll.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.elrotia.lite.bean.UpdateApkBean;
import com.elrotia.lite.widget.dialogfragment.UpdateVersionDialogFragment;

/**
 * Binding of layout dialog_fragment_update_version: the prompt to update the app, with later (exit when the update is forced) and update buttons.
 */
public class DialogFragmentUpdateVersionBindingImpl extends UpdateVersionDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
    }

    @NonNull
    private final TextView cancelButton;
    @NonNull
    private final TextView updateButton;
    private long mDirtyFlags = -1;

    public DialogFragmentUpdateVersionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root at 0 and the two buttons at 1 and 2; none is found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private DialogFragmentUpdateVersionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.cancelButton = (TextView) bindings[1];
        this.updateButton = (TextView) bindings[2];
        this.cancelButton.setTag(null);
        this.updateButton.setTag(null);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x7 sets the fragment, bean and full-rebind bits, so the first pass sets both
            // listeners and the label.
            mDirtyFlags = 0x7L;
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
        // Any id other than view and data returns false.
        if (BR.view == variableId) {
            attach((UpdateVersionDialogFragment) variable);
        } else if (BR.data == variableId) {
            bind((UpdateApkBean) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void attach(@Nullable UpdateVersionDialogFragment fragment) {
        this.mFragment = fragment;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.view);
        super.requestRebind();
    }

    @Override
    public void bind(@Nullable UpdateApkBean apkBean) {
        this.mApkBean = apkBean;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Captured in finals, so each listener calls the fragment set when this pass ran and does
        // nothing if it was null.
        final UpdateVersionDialogFragment fragment = mFragment;
        final UpdateApkBean apkBean = mApkBean;
        // 0x5 matches a fragment change (0x1) or a full invalidation (0x4).
        if ((dirtyFlags & 0x5L) != 0) {
            this.cancelButton.setOnClickListener(v -> {
                if (fragment != null) fragment.onCancelClick();
            });
            this.updateButton.setOnClickListener(v -> {
                if (fragment != null) fragment.onUpdateClick();
            });
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // A null bean shows the later label; with a bean, forceUpdate true gives update_exit
            // and false gives update_later.
            this.cancelButton.setText(apkBean != null && apkBean.forceUpdate ? R.string.update_exit : R.string.update_later);
        }
    }
}
