/*
 * Binds one flash-sale goods list item: it shows the goods image, title, a status label and a
 * price, and reports clicks on the image container to an OnListItemClickListener. Each setter
 * stores its variable, sets a bit in mDirtyFlags under lock and requests a rebind: 0x1 for goods,
 * 0x2 for the click handler and 0x4 for position. invalidateAll sets 0x8. executeBindings takes
 * and clears the bits, updates views when 0x1 or 0x8 is set, and attaches the click listener only
 * on 0x8. onClick reads the click handler and position at click time.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elrotia.lite.bean.FlashSalesGoodsListBean;
import com.elrotia.lite.widget.FlashProgressView;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.DataBindingComponent;

public class FlashSalesGoodsItemBinding extends FlashSalesGoodsItemBindingBase implements BindingClickListener.ClickCallback {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Gives these three view ids fixed slots 6, 7 and 8 in the array from mapBindings.
        sViewsWithIds.put(R.id.imageContainer, 6);
        sViewsWithIds.put(R.id.statusLine, 7);
        sViewsWithIds.put(R.id.priceLine, 8);
    }

    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final FrameLayout imageContainer;
    @Nullable
    public final View.OnClickListener onClickListener;
    public long mDirtyFlags = -1L;

    public FlashSalesGoodsItemBinding(@Nullable DataBindingComponent component, @NonNull View view) {
        // The array has 9 slots, and the other constructor reads each of them once.
        this(component, view, ViewDataBinding.mapBindings(component, view, 9, sIncludes, sViewsWithIds));
    }

    public FlashSalesGoodsItemBinding(DataBindingComponent component, View view, Object[] objects) {
        super(component, view, 0
                , (ImageView) objects[2]
                , (FlashProgressView) objects[6]
                , (TextView) objects[4]
                , (TextView) objects[5]
                , (TextView) objects[8]
                , (ImageView) objects[7]
                , (TextView) objects[3]
        );
        this.goodsImage.setTag(null);
        this.rootLayout = (RelativeLayout) objects[0];
        this.rootLayout.setTag(null);
        this.imageContainer = (FrameLayout) objects[1];
        this.imageContainer.setTag(null);
        this.statusText.setTag(null);
        this.priceText.setTag(null);
        this.titleText.setTag(null);
        setRootTag(view);
        // The one listener uses source id 1, which onClick never checks.
        onClickListener = new BindingClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void onClick(int index, View view) {
        // Reads the current fields at click time; with no handler the click is dropped, while a
        // null position or goods is passed on.
        FlashSalesGoodsListBean goods = this.goods;
        OnListItemClickListener clickHandler = this.clickHandler;
        Integer position = this.position;
        if (clickHandler != null) {
            clickHandler.onItemClick(position, goods);
        }
    }

    public void setGoods(@Nullable FlashSalesGoodsListBean goods) {
        this.goods = goods;
        synchronized (this) {
            // Bit 0x1 is the only variable bit that updates views.
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(77);
        super.requestRebind();
    }

    public void setPosition(@Nullable Integer position) {
        this.position = position;
        synchronized (this) {
            // Bit 0x4 changes no view; onClick picks up the new position.
            mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (77 == variableId) {
            // Ids 77, 106 and 78 map to goods, click handler and position; any other id returns
            // false.
            setGoods((FlashSalesGoodsListBean) variable);
        } else if (106 == variableId) {
            setClickHandler((OnListItemClickListener) variable);
        } else if (78 == variableId) {
            setPosition((Integer) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setClickHandler(@Nullable OnListItemClickListener clickHandler) {
        this.clickHandler = clickHandler;
        synchronized (this) {
            // Bit 0x2 changes no view; onClick reads the new handler.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(106);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.elrotia.lite.bean.FlashSalesGoodsListBean goods = this.goods;
        java.lang.String goodsImageUrl = null;
        int goodsDiscountPrice = 0;
        java.lang.String goodsTitle = null;
        int goodsActivityPriceTemp0 = 0;
        boolean goodsGoodsTypeTemp0 = false;
        java.lang.String goodsActivityPriceTemp1 = null;
        int goodsGoodsTypeTemp1 = 0;
        // 0x9 is the goods bit plus the full-refresh bit.
        if ((dirtyFlags & 0x9L) != 0) {
            // With goods null, goodsType stays 0, so the item is treated as type 0 with price 0.
            if (goods != null) {
                // read goods.image
                goodsImageUrl = goods.image;
                // read goods.title
                goodsTitle = goods.title;
                // read goods.goodsType
                goodsGoodsTypeTemp1 = goods.goodsType;
            }
            // read goods.goodsType == 0
            goodsGoodsTypeTemp0 = goodsGoodsTypeTemp1 == 0;
            if ((dirtyFlags & 0x9L) != 0) {
                // 0x80 requests the activity price and 0x40 the discount price, so only the price
                // that will be shown is read from goods.
                if (goodsGoodsTypeTemp0) {
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x40L;
                }
            }

            // The status text picks one of two string resources by whether goodsType is 0.
            goodsActivityPriceTemp1 = this.statusText.getResources().getString(goodsGoodsTypeTemp0 ? 2131886185 : 2131886154);
        }
        if ((dirtyFlags & 0x80L) != 0) {

            if (goods != null) {
                // read goods.activityPrice
                goodsActivityPriceTemp0 = goods.activityPrice;
            }
        }
        if ((dirtyFlags & 0x40L) != 0) {

            if (goods != null) {
                // read goods.discountPrice
                goodsDiscountPrice = goods.discountPrice;
            }
        }
        // Example: goodsType 0 with activityPrice 1990 sends 1990 to setMoneyText; any other
        // goodsType sends discountPrice instead.
        if ((dirtyFlags & 0x9L) != 0) {

            // read goods.goodsType == 0 ? goods.activityPrice : goods.discountPrice
            goodsActivityPriceTemp0 = ((goodsGoodsTypeTemp0) ? (goodsActivityPriceTemp0) : (goodsDiscountPrice));
        }

        if ((dirtyFlags & 0x9L) != 0) {
            BindingAdapters.setDisplayImage(this.goodsImage, goodsImageUrl);
            TextViewBindingAdapter.setText(this.statusText, goodsActivityPriceTemp1);
            BindingAdapters.setMoneyText(this.priceText, goodsActivityPriceTemp0);
            TextViewBindingAdapter.setText(this.titleText, goodsTitle);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Attached only on a full refresh, since the listener never changes.
            BindingAdapters.setDebouncedClick(this.imageContainer, onClickListener);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assignment replaces any earlier bits with 0x8, which already covers every view
            // update.
            mDirtyFlags = 0x8L;
        }
        super.requestRebind();
    }
}
