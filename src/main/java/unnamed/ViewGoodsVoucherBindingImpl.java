/*
 * Holds the voucher and promotion blocks of a goods, each a container with its own list, plus an
 * empty view. A tap on the voucher container goes to a voucher handler. The handler is the only
 * variable, on bit 0x1. executeBindings takes and clears the dirty bits under the lock and
 * re-installs the listener on any pending change. Filling the lists and showing the empty view
 * happen outside this class.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.elrotia.lite.R;
import com.elrotia.lite.view.GoodsVoucherView;

/**
 * Binding of layout view_goods_voucher: the vouchers and promotions of a goods, each in its own list.
 */
public class ViewGoodsVoucherBindingImpl extends GoodsVoucherBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Five id entries take slots 1 to 5 after the root at slot 0, giving six slots. The
        // constructor casts follow this order.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.voucher_container, 1);
        sViewsWithIds.put(R.id.voucher_recycler_view, 2);
        sViewsWithIds.put(R.id.promotion_container, 3);
        sViewsWithIds.put(R.id.promotion_recycler_view, 4);
        sViewsWithIds.put(R.id.empty_view, 5);
    }

    private long mDirtyFlags = -1;

    public ViewGoodsVoucherBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ViewGoodsVoucherBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[1]
                , (RecyclerView) bindings[2]
                , (LinearLayout) bindings[3]
                , (RecyclerView) bindings[4]
                , (View) bindings[5]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x1 is the handler's and 0x2 is set only here. A full invalidation therefore
            // still counts as pending and re-installs the listener even when no handler was set.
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
        // Only id 138 is accepted, and every other id returns false.
        if (138 == variableId) {
            setVoucherView((GoodsVoucherView) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setVoucherView(@Nullable GoodsVoucherView voucherView) {
        this.mVoucherView = voucherView;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(138);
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
        final GoodsVoucherView voucherView = mVoucherView;
        if (dirtyFlags != 0) {
            // The lambda captures the handler read at bind time. A later setVoucherView marks 0x1
            // and brings the pass back here to replace the listener. Only the voucher container
            // gets a listener in this pass.
            this.voucherContainer.setOnClickListener(v -> {
                if (voucherView != null) voucherView.onVoucherClick();
            });
        }
    }
}
