/*
 * Shows one alternative listing as an image and a price. The fields it fills (image, priceText,
 * mItemData and mItemPosition) are declared by AlterListingBindingBase. This class maps the views,
 * overrides the two setters and binds. Bits are 0x1 for item, 0x2 for position and 0x4 for a full
 * pass, so invalidateAll sets 0x7 and executeBindings redraws for mask 0x5.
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
import com.elrotia.lite.bean.SenceSelectivesListBean;

/**
 * Binding of layout item_sence_sence_goods_list: one alternative listing of a thing (image and price) in the row under it.
 */
public class ItemSenceSenceGoodsListBinding extends AlterListingBindingBase {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
    }

    private long mDirtyFlags = -1;

    public ItemSenceSenceGoodsListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root LinearLayout at 0, the image at 1 and the price text at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ItemSenceSenceGoodsListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root view at index 0 also goes to the base constructor as its LinearLayout, so the
        // same view is both the binding root and a base-class argument.
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[0]
                , (ImageView) bindings[1]
                , (TextView) bindings[2]);
        this.image.setTag(null);
        this.priceText.setTag(null);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Sets 0x7 so the first pass draws the image and price even before setItemData runs.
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
        if (77 == variableId) {
            setItemData((SenceSelectivesListBean.ThingsBean.AlterListingsBean) variable);
        } else if (78 == variableId) {
            setItemPosition((Integer) variable);
        } else {
            // Only the item and position ids are accepted; any other id returns false and changes
            // nothing.
            return false;
        }
        return true;
    }

    @Override
    public void setItemData(@Nullable SenceSelectivesListBean.ThingsBean.AlterListingsBean itemData) {
        this.mItemData = itemData;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(77);
        super.requestRebind();
    }

    @Override
    public void setItemPosition(@Nullable Integer itemPosition) {
        this.mItemPosition = itemPosition;
        synchronized (this) {
            // Position raises 0x2, which lies outside mask 0x5, so the pass it causes changes no
            // view.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(78);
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
            // The copy and reset are one locked step, so a setter racing the pass keeps its bit
            // for the next one.
            mDirtyFlags = 0;
        }
        final SenceSelectivesListBean.ThingsBean.AlterListingsBean itemData = mItemData;
        final Integer itemPosition = mItemPosition;
        // Mask 0x5 means item (0x1) or full pass (0x4). For example, setItemPosition then
        // setItemData leaves 0x3, and 0x3 & 0x5 = 0x1, so both views redraw. A null item loads a
        // null image and formats a price of 0.
        if ((dirtyFlags & 0x5L) != 0) {
            ImageLoadUtils.loadThumbnailImage(this.image, itemData != null ? itemData.image : null);
            BindingAdapters.setMoneyText(this.priceText, itemData != null ? itemData.minPrice : 0);
        }
    }
}
