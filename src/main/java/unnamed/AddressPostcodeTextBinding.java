/*
 * Binds one postcode area row: itemData's name goes into nameText and its isCheck flag shows or
 * hides checkImage. setItemData stores the item, raises bit 0x1 and schedules a rebind, while
 * invalidateAll raises both bits, 0x3. executeBindings copies and clears the flags under the lock,
 * then writes both views whenever either bit is set.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.elrotia.lite.R;
import com.elrotia.lite.bean.PostCodeAddressBean;

/**
 * Binding of layout item_address_postcode_text: one area of a postcode, checked when it is the chosen one.
 */
public class AddressPostcodeTextBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot 0 is the root; nameText and checkImage are found by id in slots 1 and 2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.name_text, 1);
        sViewsWithIds.put(R.id.check_image, 2);
    }

    @NonNull
    public final TextView nameText;
    @NonNull
    public final ImageView checkImage;
    @Nullable
    protected PostCodeAddressBean.AreasBean mItemData;
    /**
     * All bits set until the constructor's invalidateAll replaces them with 0x3.
     */
    private long mDirtyFlags = -1;

    public AddressPostcodeTextBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: the root and the two ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private AddressPostcodeTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.nameText = (TextView) bindings[1];
        this.checkImage = (ImageView) bindings[2];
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
        // Only this id is accepted; other ids return false.
        if (BR.itemData == variableId) {
            setItemData((PostCodeAddressBean.AreasBean) variable);
        } else {
            return false;
        }
        return true;
    }

    public void setItemData(@Nullable PostCodeAddressBean.AreasBean itemData) {
        this.mItemData = itemData;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.itemData);
        // Several calls before the next frame lead to one pass, which uses the last item stored.
        super.requestRebind();
    }

    @Nullable
    public PostCodeAddressBean.AreasBean getItemData() {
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
            mDirtyFlags = 0;
        }
        final PostCodeAddressBean.AreasBean itemData = mItemData;
        if ((dirtyFlags & 0x3L) != 0) {
            this.nameText.setText(itemData != null ? itemData.name : null);
            // INVISIBLE hides the image but keeps its space in the layout; a null item, or one
            // with isCheck false, hides it.
            this.checkImage.setVisibility(itemData != null && itemData.isCheck ? View.VISIBLE : View.INVISIBLE);
        }
    }
}
