/*
 * Binds one search result into a card. The constructor takes the views from the inflated layout,
 * and executeBindings draws them once the library runs the rebind that each setter requests. Three
 * dirty bits link the two: 0x1 for itemData, 0x2 for crosswiseItem and 0x4 for a full pass, which
 * invalidateAll sets together as 0x7. Item bits redraw the image, title and prices. Layout bits
 * switch the card between a side-by-side row and a stacked tile.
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
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.elrotia.lite.bean.SearchItemInfo;

/**
 * Binding of layout item_search: one goods of the search results (itemData), in the grid or, when
 * crosswiseItem is false, in the one-column list.
 */
public class ItemSearchBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Left empty, so no view is mapped by its id alone; every index comes from the layout's
        // binding tags.
        sViewsWithIds = new SparseIntArray();
    }

    @NonNull
    public final LinearLayout itemContainer;
    @NonNull
    public final ImageView goodsImage;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView priceText;
    /** The list price, shown struck through when it is above the price. */
    @NonNull
    public final TextView originalPriceText;
    /** The highest list price of the goods' skus; the search result has none to show. */
    @NonNull
    public final TextView originalMaxPriceText;
    @Nullable
    protected SearchItemInfo mItemData;
    @Nullable
    protected Boolean mCrosswiseItem;
    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to 0x7 before the
     * first pass.
     */
    private long mDirtyFlags = -1;

    public ItemSearchBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root at index 0 and the six named views at 1 to 6, in the order the
        // private constructor casts them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ItemSearchBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.itemContainer = (LinearLayout) bindings[1];
        this.goodsImage = (ImageView) bindings[2];
        this.titleText = (TextView) bindings[3];
        this.priceText = (TextView) bindings[4];
        this.originalPriceText = (TextView) bindings[5];
        this.originalMaxPriceText = (TextView) bindings[6];
        // The tags only serve mapBindings to place each view, so they are cleared once the views
        // are held in fields.
        this.itemContainer.setTag(null);
        this.goodsImage.setTag(null);
        this.titleText.setTag(null);
        this.priceText.setTag(null);
        this.originalPriceText.setTag(null);
        this.originalMaxPriceText.setTag(null);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Marks every bit dirty so the first pass fills both the item views and the orientation,
        // even before any setter runs.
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
            // Stays true from any setter call until executeBindings swaps the flags to zero.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // An id this layout does not declare returns false and changes no field or bit.
        if (BR.itemData == variableId) {
            setItemData((SearchItemInfo) variable);
        } else if (BR.crosswiseItem == variableId) {
            setCrosswiseItem((Boolean) variable);
        } else {
            return false;
        }
        return true;
    }

    public void setItemData(@Nullable SearchItemInfo itemData) {
        this.mItemData = itemData;
        synchronized (this) {
            // Raises only the item bit, so the orientation block is skipped unless crosswiseItem
            // changed too.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.itemData);
        super.requestRebind();
    }

    @Nullable
    public SearchItemInfo getItemData() {
        return mItemData;
    }

    public void setCrosswiseItem(@Nullable Boolean crosswiseItem) {
        this.mCrosswiseItem = crosswiseItem;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.crosswiseItem);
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
            // Copying and zeroing inside one lock means a setter that runs during this pass raises
            // its bit afresh and gets another pass, instead of having it erased.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final SearchItemInfo item = mItemData;
        // Mask 0x5 means the item changed or a full pass is due. A null item binds a null image
        // and title and 0 for both prices.
        if ((dirtyFlags & 0x5L) != 0) {
            BindingAdapters.setDisplayImageRadius(this.goodsImage, item == null ? null : item.image);
            TextViewBindingAdapter.setText(this.titleText, item == null ? null : item.title);
            BindingAdapters.setMoneyText(this.priceText, item == null ? 0 : item.minPrice);
            BindingAdapters.setMoneyText(this.originalPriceText, item == null ? 0 : item.maxListPrice);
            // The list price shows only when it is strictly above the price. minPrice 1999 with
            // maxListPrice 2999 shows it; equal values or a null item give GONE, so it takes no
            // space.
            this.originalPriceText.setVisibility(item != null && item.maxListPrice > item.minPrice ? View.VISIBLE : View.GONE);
        }
        // Mask 0x6 means crosswise changed or a full pass is due. A null crosswiseItem counts as
        // false and gives the grid tile.
        if ((dirtyFlags & 0x6L) != 0) {
            // crosswise (one column): the picture beside the text; grid: the picture on top
            boolean crosswise = mCrosswiseItem != null && mCrosswiseItem;
            this.itemContainer.setOrientation(crosswise ? LinearLayout.HORIZONTAL : LinearLayout.VERTICAL);
            // Crosswise width is two thirds of the current height by integer division: a height of
            // 300 px gives 200 and 100 gives 66. In the grid the image fills the card's width.
            this.goodsImage.getLayoutParams().width = crosswise ? 2 * this.goodsImage.getLayoutParams().height / 3 : LinearLayout.LayoutParams.MATCH_PARENT;
        }
    }
}
