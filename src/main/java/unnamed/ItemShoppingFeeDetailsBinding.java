/*
 * Binds one String to the single TextView of a fee-detail row. Setters store the string or the
 * position, set dirty bit 1 or 2 and request a rebind, and invalidateAll also sets the full-rebind
 * bit 4. executeBindings then takes and clears the bits and copies the string into contentText
 * only when bit 1 or bit 4 is set.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Binding of layout item_shopping_fee_details: one line of the shipping fee description.
 */
public class ItemShoppingFeeDetailsBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
    }

    @NonNull
    public final TextView contentText;
    @Nullable
    protected String mItemData;
    @Nullable
    protected Integer mItemPosition;
    /**
     * Every bit is set until the constructor's invalidateAll narrows it to 0x7.
     */
    private long mDirtyFlags = -1;

    public ItemShoppingFeeDetailsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 is the number of view slots: root at 0 and contentText at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ItemShoppingFeeDetailsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.contentText = (TextView) bindings[1];
        this.contentText.setTag(null);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
        // 77 is the data id and 78 the position id; a value of the wrong type for either throws
        // ClassCastException from the cast.
        if (77 == variableId) {
            setItemData((String) variable);
        } else if (78 == variableId) {
            setItemPosition((Integer) variable);
        } else {
            return false;
        }
        return true;
    }

    public void setItemData(@Nullable String itemData) {
        this.mItemData = itemData;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(77);
        super.requestRebind();
    }

    @Nullable
    public String getItemData() {
        return mItemData;
    }

    public void setItemPosition(@Nullable Integer itemPosition) {
        this.mItemPosition = itemPosition;
        synchronized (this) {
            // No view reads the position, so this bit alone leads to a pass that changes nothing.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }

    @Nullable
    public Integer getItemPosition() {
        return mItemPosition;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The bits are copied and cleared under the lock, so a setter running during the pass
            // marks the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final String itemData = mItemData;
        final Integer itemPosition = mItemPosition;
        // Mask 0x5 is the data bit with the full-rebind bit; for example, flags 0x2 after only
        // setItemPosition give 0x2 & 0x5 = 0 and leave the text as it was.
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.contentText, itemData);
        }
    }
}
