/*
 * Connects the voucher dialog's cancel and confirm buttons to a VoucherDialogFragment. setFragment
 * stores the fragment, sets dirty bit 0x1 and requests a rebind, while invalidateAll sets both
 * bits, 0x3. executeBindings reads and clears the bits under the lock and, if either bit is set,
 * replaces both click listeners. The content frame and recycler view are handed to the base class
 * and are not bound here.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.elrotia.lite.R;
import com.elrotia.lite.widget.dialogfragment.VoucherDialogFragment;

/**
 * Binding of layout dialog_voucher: the vouchers that can be used for an order (loading, empty or the list), with cancel and confirm.
 */
public class DialogVoucherBindingImpl extends DialogVoucherListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // content_layout and recycler_view have ids and go to slots 3 and 4. The root and both
        // buttons, in slots 0 to 2, are found by their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.content_layout, 3);
        sViewsWithIds.put(R.id.recycler_view, 4);
    }

    @NonNull
    private final TextView cancelButton;
    @NonNull
    private final TextView confirmButton;
    /**
     * Starting at -1 keeps bindings pending until the constructor's invalidateAll sets 0x3.
     */
    private long mDirtyFlags = -1;

    public DialogVoucherBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private DialogVoucherBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[0]
                , (FrameLayout) bindings[3]
                , (RecyclerView) bindings[4]);
        this.cancelButton = (TextView) bindings[1];
        this.confirmButton = (TextView) bindings[2];
        this.cancelButton.setTag(null);
        this.confirmButton.setTag(null);
        // The root is the LinearLayout passed to the base class, so its tag is cleared through
        // rootLayout.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
        // Only BR.view is accepted; any other id returns false.
        if (BR.view == variableId) {
            setFragment((VoucherDialogFragment) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setFragment(@Nullable VoucherDialogFragment fragment) {
        this.mFragment = fragment;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.view);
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
        final VoucherDialogFragment fragment = mFragment;
        // Each listener captures the fragment that was read before this check, so a later
        // setFragment must reach this branch again. With a null fragment, both buttons do nothing.
        if ((dirtyFlags & 0x3L) != 0) {
            this.cancelButton.setOnClickListener(v -> {
                if (fragment != null) fragment.cancelSelection();
            });
            this.confirmButton.setOnClickListener(v -> {
                if (fragment != null) fragment.confirmSelection();
            });
        }
    }
}
