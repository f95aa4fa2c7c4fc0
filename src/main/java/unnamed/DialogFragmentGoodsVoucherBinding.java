/*
 * Binds the goods voucher dialog: a close button, a status container and two voucher lists, with a
 * fragment and a bean as variables. Dirty bits are 0x1 for the fragment, 0x2 for the bean and 0x4
 * for a full invalidation. executeBindings reacts only to 0x1 or 0x4 and then replaces the close
 * button's listener with one that captured the fragment at that moment. So setFragment must run
 * before the click for the new fragment to be the one dismissed.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.elrotia.lite.R;
import com.elrotia.lite.widget.dialogfragment.GoodsVoucherDialogFragment;

/**
 * Binding of layout dialog_fragment_goods_voucher: the vouchers of a product, those to get and those got.
 */
public class DialogFragmentGoodsVoucherBinding extends GoodsVoucherDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slots: 0 is the root, 1 is the close button (found by its tag), and 2 to 4 are found by
        // these ids, giving five slots in mapBindings.
        sViewsWithIds.put(R.id.status_view, 2);
        sViewsWithIds.put(R.id.gens_recycler, 3);
        sViewsWithIds.put(R.id.earned_recycler, 4);
    }

    private long mDirtyFlags = -1;

    public DialogFragmentGoodsVoucherBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private DialogFragmentGoodsVoucherBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (FrameLayout) bindings[2]
                , (RecyclerView) bindings[3]
                , (RecyclerView) bindings[4]
                , (TextView) bindings[1]);
        // Clearing the binding tags found during mapping keeps them from being taken for binding
        // views later.
        this.closeButton.setTag(null);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets all three bits (0x1 | 0x2 | 0x4), so the first pass attaches the close
            // listener.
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
        if (0 == variableId) {
            setFragment((GoodsVoucherDialogFragment) variable);
        } else if (0 == variableId) {
            setBean((Object) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setFragment(@Nullable GoodsVoucherDialogFragment fragment) {
        this.mFragment = fragment;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(0);
        super.requestRebind();
    }

    @Override
    public void setBean(@Nullable Object bean) {
        // A bean change sets only 0x2. Since 0x2 & 0x5 == 0, it never rebinds the close listener.
        this.mBean = bean;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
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
        final GoodsVoucherDialogFragment fragment = mFragment;
        final Object bean = mBean;
        // Example: after setFragment the flags are 0x1, and 0x1 & 0x5 != 0, so a new listener
        // captures the new fragment. After setBean alone the flags are 0x2, and the old listener
        // stays.
        if ((dirtyFlags & 0x5L) != 0) {
            this.closeButton.setOnClickListener(v -> {
                // The captured fragment, not the current field, is dismissed; if it was null the
                // click does nothing.
                if (fragment != null) fragment.dismiss();
            });
        }
    }
}
