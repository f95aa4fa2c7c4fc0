/*
 * Binds one group-buy goods row. Setters store the goods, fragment and position with dirty bits
 * 0x1, 0x2 and 0x4. executeBindings reads the goods' sku to fill the image, title, wishlist state
 * and prices, and two click listeners route taps back to the fragment. Only the goods bit and the
 * 0x8 full-invalidation bit redraw views; the fragment and position are read when a click arrives.
 * All bits live in mDirtyFlags, guarded by synchronizing on this.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elrotia.lite.bean.GroupBuyGoodsBean;
import com.elrotia.lite.part.groupbuy.fragment.GroupBuyHomeHotGoodsListFragment;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.DataBindingComponent;

public class GroupBuyGoodsItemBinding extends AbstractGroupBuyItemBinding implements BindingClickListener.ClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // This view has no binding tag, so it is found by id and stored in slot 7 of the
        // eight-slot array built by mapBindings.
        sViewsWithIds.put(R.id.discount_end_time, 7);
    }

    @Nullable
    public final View.OnClickListener itemClickListener;
    @Nullable
    public final View.OnClickListener buyClickListener;
    // bindings
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final TextView minPriceText;
    public long mDirtyFlags = -1L;

    public GroupBuyGoodsItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding
                .mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    public GroupBuyGoodsItemBinding(DataBindingComponent bindingComponent, View root,
                                    Object[] bindings) {
        // Slot 0, the root layout, and slot 4, the min-price text, are kept here. The others go to
        // the base class, and each setTag(null) clears a binding tag once its view is captured.
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (ImageView) bindings[6]
                , (LinearLayout) bindings[7]
                , (TextView) bindings[3]
                , (TextView) bindings[5]
                , (TextView) bindings[2]
        );
        this.goodsImage.setTag(null);
        this.wishlistIcon.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.minPriceText = (TextView) bindings[4];
        this.minPriceText.setTag(null);
        this.activityPriceText.setTag(null);
        this.listPriceText.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // listeners
        itemClickListener = new BindingClickListener(this, 2);
        // The source ids tell the two listeners apart in onClick. Id 2, itemClickListener, is
        // attached to the wishlist icon and calls refreshGoodsItem. Id 1, buyClickListener, is
        // attached to the root layout and calls onItemClick.
        buyClickListener = new BindingClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replacing the flags with 0x8 runs both blocks of executeBindings, since 0x8 is also
            // inside the 0x9 view mask.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // The ids match the setters' notifyPropertyChanged calls; unknown ids return false.
        if (77 == variableId) {
            setGoods((GroupBuyGoodsBean) variable);
        } else if (106 == variableId) {
            setFragment((GroupBuyHomeHotGoodsListFragment) variable);
        } else if (78 == variableId) {
            setPosition((Integer) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setGoods(@Nullable GroupBuyGoodsBean goods) {
        this.goods = goods;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(77);
        super.requestRebind();
    }

    public void setPosition(@Nullable Integer position) {
        this.position = position;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }

    public void setFragment(@Nullable GroupBuyHomeHotGoodsListFragment fragment) {
        this.fragment = fragment;
        synchronized (this) {
            // Bit 0x2 is outside both masks, so setting the fragment redraws nothing; onClick
            // reads it directly.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(106);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // The flags are copied and cleared under the lock so that a setter running during this
            // pass keeps its bit for the next pass.
            mDirtyFlags = 0;
        }
        GroupBuyGoodsBean goods = this.goods;

        int skuactivityPrice = 0;
        int skuminListPrice = 0;
        String skuimageUrl = null;
        String skutitle = null;
        boolean goodsinWishList = false;
        GroupBuyGoodsBean.GroupBuySkusBean sku = null;
        String skuminListPriceStrikethrough = null;
        int MinListPriceVISIBLESkuactivityPriceSkuminListPriceVISIBLEGONE = 0;
        boolean SkuactivityPriceSkuminListPrice = false;
        String skuminListPriceStrikethroughStrikethrough = null;
        if ((dirtyFlags & 0x9L) != 0) {

            // Null goods leave every value at its default, including a false wishlist flag. Goods
            // with a null sku still supply inWishList, but prices stay 0 and the image and title
            // stay null.
            if (goods != null) {
                sku = goods.sku;
                goodsinWishList = goods.inWishList;
            }


            if (sku != null) {
                skuactivityPrice = sku.activityPrice;
                skuimageUrl = sku.imageUrl;
                skuminListPrice = sku.minListPrice;
                skutitle = sku.title;
            }


            // Both strikethrough strings are the same string resource followed by the list price
            // as a decimal integer, so a price of 1999 yields that text plus "1999".
            skuminListPriceStrikethrough = listPriceText.getResources().getString(2131886331) + skuminListPrice;
            skuminListPriceStrikethroughStrikethrough = minPriceText.getResources().getString(2131886331) + skuminListPrice;
            // Example: an activity price of 80 and a list price of 100 give true, so both
            // list-price views are VISIBLE; equal prices, including 0 and 0, give false and GONE.
            SkuactivityPriceSkuminListPrice = (skuactivityPrice) < (skuminListPrice);
            if ((dirtyFlags & 0x9L) != 0) {
                if (SkuactivityPriceSkuminListPrice) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }


            // the list price is only shown when the activity price is below it
            MinListPriceVISIBLESkuactivityPriceSkuminListPriceVISIBLEGONE = (SkuactivityPriceSkuminListPrice) ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x9L) != 0) {

            BindingAdapters.setDisplayImage(this.goodsImage, skuimageUrl);
            BindingAdapters.setImageViewSelected(this.wishlistIcon, goodsinWishList);
            // minPriceText and listPriceText share one visibility, and each gets its own
            // strikethrough text built from the same prefix and price.
            this.minPriceText.setVisibility(MinListPriceVISIBLESkuactivityPriceSkuminListPriceVISIBLEGONE);
            BindingAdapters.setTextViewStrikeThru(minPriceText, skuminListPriceStrikethroughStrikethrough);
            BindingAdapters.setMoneyText(this.activityPriceText, skuactivityPrice);
            BindingAdapters.setMoneyText(this.listPriceText, skuminListPrice);
            this.listPriceText.setVisibility(MinListPriceVISIBLESkuactivityPriceSkuminListPriceVISIBLEGONE);
            BindingAdapters.setTextViewStrikeThru(listPriceText, skuminListPriceStrikethrough);
            TextViewBindingAdapter.setText(this.titleText, skutitle);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // The listeners are attached only on a 0x8 pass, that is, after construction or
            // invalidateAll.
            BindingAdapters.setDebouncedClick(this.wishlistIcon, this.itemClickListener);
            BindingAdapters.setDebouncedClick(this.rootLayout, this.buyClickListener);
            // In a pass that has both bits, this text is set after the strikethrough text from the
            // 0x9 block; it joins three string resources and includes no price.
            TextViewBindingAdapter.setText(this.minPriceText, minPriceText.getResources().getString(2131886331)
                    + minPriceText.getResources().getString(2131886671)
                    + minPriceText.getResources().getString(2131887645));
        }
    }

    // Listener Stub Implementations

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // The fields are read at click time, so each case uses the latest goods, fragment and
        // position; with no fragment the tap is dropped.
        switch (sourceId) {
            case 1: {
                GroupBuyGoodsBean goods = this.goods;
                GroupBuyHomeHotGoodsListFragment fragment = this.fragment;
                Integer position = this.position;


                boolean fragmentNull = false;

                fragmentNull = (fragment) != (null);
                if (fragmentNull) {


                    fragment.onItemClick(position, goods);
                }
                break;
            }
            case 2: {
                GroupBuyGoodsBean goods = this.goods;
                GroupBuyHomeHotGoodsListFragment fragment = this.fragment;
                Integer position = this.position;


                boolean fragmentNull = false;

                fragmentNull = (fragment) != (null);
                if (fragmentNull) {


                    fragment.refreshGoodsItem(position, goods);
                }
                break;
            }
        }
    }
}
