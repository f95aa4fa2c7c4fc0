/*
 * Data binding for a recommended goods item. A static table maps view ids to slots 1 to 4 for
 * mapBindings, and the constructor takes the views from those slots. setItemData marks the data
 * dirty and asks for a rebind. executeBindings then reads and clears the dirty flags under the
 * lock and pushes the image, title, sale price and list price into the views. When no item is set,
 * it writes null or 0 instead.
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
import com.elrotia.lite.bean.GoodsInfo;

/**
 * Binding of layout item_cart_recommend_goods: one recommended goods (under the cart, the pay result,
 * the placed order): its image, title, price and the struck-through original price.
 */
public class RecommendGoodsItemBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // These slot numbers are the indexes the private constructor reads from the bindings
        // array. Slot 0 is the root.
        sViewsWithIds.put(R.id.goods_image, 1);
        sViewsWithIds.put(R.id.title_text, 2);
        sViewsWithIds.put(R.id.price_text, 3);
        sViewsWithIds.put(R.id.original_price_text, 4);
    }

    @NonNull
    public final ImageView goodsImage;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView priceText;
    @NonNull
    public final TextView originalPriceText;
    @Nullable
    protected GoodsInfo mItemData;
    /**
     * Bit 0x1 means itemData changed and 0x2 means everything must be rebound. invalidateAll in
     * the constructor replaces this initial -1 with 0x3.
     */
    private long mDirtyFlags = -1;

    public RecommendGoodsItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the size of the bindings array: the root plus the four views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private RecommendGoodsItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.goodsImage = (ImageView) bindings[1];
        this.titleText = (TextView) bindings[2];
        this.priceText = (TextView) bindings[3];
        this.originalPriceText = (TextView) bindings[4];
        ((View) bindings[0]).setTag(null);
        // setRootTag ties this binding to its root view, after the root's own tag has been
        // cleared.
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills all four views.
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
        // Only itemData is known here. Any other id returns false, so the caller learns the
        // variable was not taken.
        if (BR.itemData == variableId) {
            setItemData((GoodsInfo) variable);
        } else {
            return false;
        }
        return true;
    }

    public void setItemData(@Nullable GoodsInfo itemData) {
        this.mItemData = itemData;
        synchronized (this) {
            // The flag is raised under the same lock that executeBindings uses to read and clear
            // the flags.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.itemData);
        super.requestRebind();
    }

    @Nullable
    public GoodsInfo getItemData() {
        return mItemData;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are copied and reset in one locked step. A setItemData after this point
            // raises a flag again, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final GoodsInfo itemData = mItemData;
        // Either bit rebinds all four views. With no item, the image and title get null and both
        // prices get 0.
        if ((dirtyFlags & 0x3L) != 0) {
            BindingAdapters.setDisplayImage(this.goodsImage, itemData != null ? itemData.image : null);
            this.titleText.setText(itemData != null ? itemData.title : null);
            BindingAdapters.setMoneyText(this.priceText, itemData != null ? itemData.getSalePrice() : 0);
            BindingAdapters.setMoneyText(this.originalPriceText, itemData != null ? itemData.listPrice : 0);
        }
    }
}
