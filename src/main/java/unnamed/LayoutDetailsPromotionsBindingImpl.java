/*
 * Finds two text views and a linear container in a layout with several root views and passes them
 * to the parent binding, which holds them but never updates them. Construction maps ids to slots 0
 * to 2, casts them, tags all roots and sets the dirty flag through invalidateAll. setVariable
 * answers false to every variable id, and onFieldChange reports no change, since nothing is
 * declared to bind or observe.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.elrotia.lite.R;

/**
 * Binding of layout layout_details_promotions: the vouchers and promotions of a goods.
 */
public class LayoutDetailsPromotionsBindingImpl extends DetailsPromotionsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_voucher1, 0);
        sViewsWithIds.put(R.id.tv_voucher2, 1);
        sViewsWithIds.put(R.id.ll_promotions_container, 2);
    }

    private long mDirtyFlags = -1;

    public LayoutDetailsPromotionsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private LayoutDetailsPromotionsBindingImpl(DataBindingComponent bindingComponent, View[] root, Object[] bindings) {
        super(bindingComponent, root[0], 0
                , (TextView) bindings[0]
                , (TextView) bindings[1]
                , (LinearLayout) bindings[2]);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings through the library; since that method only clears the flag, a
        // rebind changes no view.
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
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Copying and zeroing under the lock keeps a concurrent invalidateAll from being lost
        // between the read and the reset.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
