/*
 * Binds one AfterSalesListBean to a single text view, formatting applyId through the string
 * resource after_sales_apply_id. Setting the item or invalidating sets dirty bits and requests a
 * rebind. executeBindings then clears the bits under the lock and rewrites the text when any bit
 * is set. The constructor's invalidateAll makes the first pass run even before an item is set.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.elrotia.lite.R;
import com.elrotia.lite.bean.AfterSalesListBean;

/**
 * Binding of layout item_after_sales_list: one after-sales request of the list: its number.
 */
public class AfterSalesListBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 1 holds the text view. Slot 0 is the root, so mapBindings below is asked for 2
        // slots.
        sViewsWithIds.put(R.id.apply_id_text, 1);
    }

    @NonNull
    public final TextView applyIdText;
    @Nullable
    protected AfterSalesListBean mItemData;
    /**
     * Bit 0x1 marks itemData and 0x2 a full invalidation. The constructor replaces -1 with 0x3.
     */
    private long mDirtyFlags = -1;

    public AfterSalesListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private AfterSalesListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.applyIdText = (TextView) bindings[1];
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
        // Any other variable id returns false and leaves the item unchanged.
        if (BR.itemData == variableId) {
            setItemData((AfterSalesListBean) variable);
        } else {
            return false;
        }
        return true;
    }

    public void setItemData(@Nullable AfterSalesListBean itemData) {
        this.mItemData = itemData;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.itemData);
        super.requestRebind();
    }

    @Nullable
    public AfterSalesListBean getItemData() {
        return mItemData;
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
            // Copying and clearing under the lock lets a setter that runs during binding schedule
            // a further pass.
            mDirtyFlags = 0;
        }
        final AfterSalesListBean itemData = mItemData;
        if ((dirtyFlags & 0x3L) != 0) {
            // A null item sets null text, which empties the view. Otherwise applyId fills the
            // resource's format argument.
            this.applyIdText.setText(itemData != null ? this.applyIdText.getResources().getString(R.string.after_sales_apply_id, itemData.applyId) : null);
        }
    }
}
