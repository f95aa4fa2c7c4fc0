/*
 * Maps the order goods layout's three recycler views and its expand arrow into the base class and
 * binds no variables. The only dirty bit, 0x1, is set by invalidateAll and cleared by
 * executeBindings, so a pass only switches hasPendingBindings from true to false.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.elrotia.lite.R;

/**
 * Binding of layout view_order_details_goods_list_v2: the goods of an order by store and their delivery, folded under an arrow.
 */
public class ViewOrderDetailsGoodsListV2BindingImpl extends OrderDetailsGoodsListV2Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recycler_view, 1);
        sViewsWithIds.put(R.id.goods_recycler, 2);
        sViewsWithIds.put(R.id.delivery_recycler, 3);
        // These are slots 1 to 4 of the mapBindings array; slot 0 is the root, so the count below
        // is 5.
        sViewsWithIds.put(R.id.expand_arrow, 4);
    }

    private long mDirtyFlags = -1;

    public ViewOrderDetailsGoodsListV2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ViewOrderDetailsGoodsListV2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (RecyclerView) bindings[1]
                , (RecyclerView) bindings[2]
                , (RecyclerView) bindings[3]
                , (ImageView) bindings[4]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // One bit is enough because there is no variable to track separately.
            mDirtyFlags = 0x1L;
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
        // With no variables here, every id is rejected with false, whatever the value.
        return false;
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
            // Clearing under the lock keeps hasPendingBindings consistent with an invalidateAll on
            // another thread.
            mDirtyFlags = 0;
        }
    }
}
