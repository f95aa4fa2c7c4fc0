/*
 * Binds the shipping fee details dialog layout to its fragment and makes the OK button dismiss it.
 * The recycler view is only handed to the superclass; this class binds nothing into it. bind, or
 * setVariable with BR.view, stores the fragment, sets dirty bit 0x1 and requests a rebind, while
 * invalidateAll sets 0x3. Each binding pass with either bit set installs a new listener on the OK
 * button.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.elrotia.lite.R;
import com.elrotia.lite.widget.dialogfragment.ShoppingFeeDetailsDialogFragment;

/**
 * Binding of layout dialog_fragment_shopping_fee_details: the lines that explain the shipping fee, with an OK button.
 */
public class DialogFragmentShoppingFeeDetailsBindingImpl extends ShoppingFeeDetailsDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Only the recycler view is found by id, in slot 2. The OK button at slot 1 and the root
        // at slot 0 come from their binding tags, hence 3 slots.
        sViewsWithIds.put(R.id.recycler_view, 2);
    }

    /**
     * Private to this class; it is the only view whose listener is set here.
     */
    @NonNull
    private final TextView okButton;
    private long mDirtyFlags = -1;

    public DialogFragmentShoppingFeeDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private DialogFragmentShoppingFeeDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (RecyclerView) bindings[2]);
        this.okButton = (TextView) bindings[1];
        this.okButton.setTag(null);
        ((View) bindings[0]).setTag(null);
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
        if (BR.view == variableId) {
            bind((ShoppingFeeDetailsDialogFragment) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void bind(@Nullable ShoppingFeeDetailsDialogFragment fragment) {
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
        // The listener keeps the fragment read here. After bind changes the fragment, the old
        // listener stays until the next pass replaces it, and with no fragment a tap does nothing.
        final ShoppingFeeDetailsDialogFragment fragment = mFragment;
        if ((dirtyFlags & 0x3L) != 0) {
            this.okButton.setOnClickListener(v -> {
                if (fragment != null) fragment.dismiss();
            });
        }
    }
}
