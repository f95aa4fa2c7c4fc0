/*
 * Binds one area row through a single variable, itemData, whose name field becomes the text of
 * nameText. setItemData stores the value, raises bit 0x1 and schedules a rebind. executeBindings
 * copies and clears the flags under the lock, then writes the text if any bit of 0x3 is set.
 * invalidateAll raises both bits, so the first pass after construction writes the text even before
 * an item is set.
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
import com.elrotia.lite.bean.AddressAreaListInfo;

/**
 * Binding of layout item_address_choose: one area (state, city) to choose from.
 */
public class AddressChooseBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot 0 of the array from mapBindings is the root; nameText is found by its id and put in
        // slot 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.name_text, 1);
    }

    @NonNull
    public final TextView nameText;
    @Nullable
    protected AddressAreaListInfo mItemData;
    /**
     * All bits set until the constructor's invalidateAll replaces them with 0x3.
     */
    private long mDirtyFlags = -1;

    public AddressChooseBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Array size 2: the root plus nameText.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private AddressChooseBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.nameText = (TextView) bindings[1];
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
        // Only this id is accepted; any other returns false, telling the caller the layout has no
        // such variable.
        if (BR.itemData == variableId) {
            setItemData((AddressAreaListInfo) variable);
        } else {
            return false;
        }
        return true;
    }

    public void setItemData(@Nullable AddressAreaListInfo itemData) {
        this.mItemData = itemData;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.itemData);
        super.requestRebind();
    }

    @Nullable
    public AddressAreaListInfo getItemData() {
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
            // Copying then clearing under the lock means a setItemData that lands after this point
            // raises its bit again and gets its own pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final AddressAreaListInfo itemData = mItemData;
        if ((dirtyFlags & 0x3L) != 0) {
            // A null item sets null text, so after setItemData(null) the row shows no name.
            this.nameText.setText(itemData != null ? itemData.name : null);
        }
    }
}
