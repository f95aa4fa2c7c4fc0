/*
 * Maps an order goods layout's three recycler views, expand row, text and arrow into the base
 * class and binds two variables, payMethod and showDue. Each setter stores its value, sets its bit
 * in mDirtyFlags and requests a rebind. executeBindings takes and clears the bits and copies both
 * values, but sets no view attribute from them.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.elrotia.lite.R;

/**
 * Binding of layout view_order_details_goods_list: the goods of an order by store, their delivery and the control to show all of them.
 */
public class ViewOrderDetailsGoodsListBindingImpl extends OrderGoodsListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recycler_view, 1);
        sViewsWithIds.put(R.id.goods_recycler, 2);
        sViewsWithIds.put(R.id.delivery_recycler, 3);
        sViewsWithIds.put(R.id.expand_layout, 4);
        sViewsWithIds.put(R.id.expand_text, 5);
        // These are slots 1 to 6 of the mapBindings array; the root is slot 0, giving the count 7
        // below.
        sViewsWithIds.put(R.id.expand_arrow, 6);
    }

    private long mDirtyFlags = -1;

    public ViewOrderDetailsGoodsListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ViewOrderDetailsGoodsListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (RecyclerView) bindings[1]
                , (RecyclerView) bindings[2]
                , (RecyclerView) bindings[3]
                , (LinearLayout) bindings[4]
                , (TextView) bindings[5]
                , (ImageView) bindings[6]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x7 is the payMethod bit 0x1, the showDue bit 0x2 and the full-refresh bit 0x4.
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
        // A value of the wrong type for id 95 or 120 throws on the cast; any other id returns
        // false.
        if (95 == variableId) {
            setPayMethod((Integer) variable);
        } else if (120 == variableId) {
            setShowDue((Boolean) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setPayMethod(@Nullable Integer payMethod) {
        this.mPayMethod = payMethod;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(95);
        super.requestRebind();
    }

    @Override
    public void setShowDue(@Nullable Boolean showDue) {
        // The field is stored before the bit is set under the lock, so a pass that sees the bit
        // also sees the value.
        this.mShowDue = showDue;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(120);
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
            // Clearing here, in the same locked step as the copy, is what turns hasPendingBindings
            // false after a pass.
            mDirtyFlags = 0;
        }
        final Integer payMethod = mPayMethod;
        final Boolean showDue = mShowDue;
    }
}
