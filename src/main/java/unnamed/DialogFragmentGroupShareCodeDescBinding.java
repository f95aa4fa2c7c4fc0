/*
 * Binds the dialog that explains group share codes: one close button that dismisses the bound
 * fragment. Dirty bits are 0x1 for a new fragment and 0x2 for a full invalidation, and either one
 * makes executeBindings attach a fresh close listener. That listener captures the fragment current
 * at bind time, so each setFragment triggers a rebind that swaps the listener.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.elrotia.lite.widget.dialogfragment.GroupShareCodeDescDialogFragment;

/**
 * Binding of layout dialog_fragment_group_share_code_desc: how a group share code is used.
 */
public class DialogFragmentGroupShareCodeDescBinding extends GroupShareCodeDescDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Empty, because both bound views (slot 0, the root, and slot 1, the close button) are
        // found by binding tags rather than ids, hence two slots in mapBindings.
        sViewsWithIds = new SparseIntArray();
    }

    private long mDirtyFlags = -1;

    public DialogFragmentGroupShareCodeDescBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private DialogFragmentGroupShareCodeDescBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[1]);
        // Clearing the tags after mapping keeps them from being read as binding tags again.
        this.closeButton.setTag(null);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Both bits are set so that the first pass attaches the listener even before a
            // fragment is set.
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
        if (0 == variableId) {
            // Only variable id 0 is known; any other id returns false.
            setFragment((GroupShareCodeDescDialogFragment) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setFragment(@Nullable GroupShareCodeDescDialogFragment fragment) {
        this.mFragment = fragment;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(0);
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
        final GroupShareCodeDescDialogFragment fragment = mFragment;
        // Both bits pass this mask. Example: setFragment leaves 0x1, and 0x1 & 0x3 != 0, so the
        // close listener is replaced.
        if ((dirtyFlags & 0x3L) != 0) {
            this.closeButton.setOnClickListener(v -> {
                // Uses the fragment captured when the binding pass ran; a null fragment makes
                // clicks do nothing.
                if (fragment != null) fragment.dismiss();
            });
        }
    }
}
