/*
 * Data-binding class for a list item that shows a goods entry's image, title, description, coin
 * price, sold count, stock and an optional activity price. Each setter stores its variable, sets a
 * bit in mDirtyFlags and requests a rebind. executeBindings takes and clears the flags under the
 * lock and then updates only the views whose inputs changed. A click on the root layout, attached
 * through a debounced listener, forwards the position and goods to the activity.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.elrotia.lite.R;
import com.elrotia.lite.bean.RedeemGoodsListBean;
import com.elrotia.lite.part.redeem.activity.RedeemGoodsListActivity;
import androidx.databinding.DataBindingComponent;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

public class RedeemGoodsItemBinding extends RedeemGoodsItemBindingBase implements BindingClickListener.ClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids that have no binding expression to their slots in the bindings array, such as
     * the progress bar to slot 13; mapBindings fills the remaining slots from the layout.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.curl, 10);
        sViewsWithIds.put(R.id.curl_tag, 11);
        sViewsWithIds.put(R.id.curl_txt, 12);
        sViewsWithIds.put(R.id.progress, 13);
        sViewsWithIds.put(R.id.sold_suffix_txt, 14);
    }
    /* flag mapping
        flag 0 (0x1L): goods
        flag 1 (0x2L): activity
        flag 2 (0x4L): position
        flag 3 (0x8L): null
    flag mapping end*/
    public long mDirtyFlags = 0xffffffffffffffffL;
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final TextView saleAfterNum;
    @NonNull
    public final TextView saleOutNum;
    @NonNull
    public final TextView sales2;
    @NonNull
    public final ConstraintLayout cardLayout;
    /**
     * Created once in the constructor from this binding, acting as ClickCallback, together with id
     * 1; clicks end up in onClick.
     */
    @Nullable
    public final View.OnClickListener mCallback;

    public RedeemGoodsItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps the root's view tree into 15 slots, indexes 0 to 14, and hands them to the other
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    public RedeemGoodsItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base class takes the slots in its own order, which differs from slot order: slot 5
        // comes before slot 3, for example.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (LinearLayout) bindings[10]
            , (LinearLayout) bindings[12]
            , (ProgressBar) bindings[13]
            , (TextView) bindings[5]
            , (TextView) bindings[3]
            , (TextView) bindings[14]
            , (TextView) bindings[11]
            , (TextView) bindings[2]
            , (TextView) bindings[4]
            );
        // Each tag is cleared once its view is held in a field.
        this.imageView.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.saleAfterNum = (TextView) bindings[6];
        this.saleAfterNum.setTag(null);
        this.saleOutNum = (TextView) bindings[7];
        this.saleOutNum.setTag(null);
        this.sales2 = (TextView) bindings[8];
        this.sales2.setTag(null);
        this.cardLayout = (ConstraintLayout) bindings[9];
        this.cardLayout.setTag(null);
        this.soldView.setTag(null);
        this.descView.setTag(null);
        this.title.setTag(null);
        this.stock.setTag(null);
        setRootTag(root);
        // The callback exists before invalidateAll, so the first binding pass can attach it.
        mCallback = new BindingClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 marks a full invalidation. Both the goods mask 0x9 and the click check
                // include it, so one pass binds every view and the listener.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Ids 77, 106 and 78 select goods, activity and position; any other id returns false,
            // so the caller knows the variable was not taken.
            if (77 == variableId) {
                setGoods((RedeemGoodsListBean) variable);
            }
            else if (106 == variableId) {
                setActivity((RedeemGoodsListActivity) variable);
            }
            else if (78 == variableId) {
                setPosition((Integer) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so field changes never cause a rebind.
        return false;
    }


    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a setter that runs during binding
        // queues another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RedeemGoodsListBean goods = mGoods;
        // Mask 0x9 means the goods changed or a full invalidation happened; the activity and
        // position bits affect no view.
        long goodsDirty = dirtyFlags & 0x9L;
        String coinsText;
        String soldText;
        Drawable cardBackground;
        String stockText;
        int activityPriceVisibility;
        int activityPrice;
        String displayTitle;
        String skuDesc;
        String skuImageUrl;

        if (goodsDirty != 0) {
            int coins;
            int sold;
            RedeemGoodsListBean.SkuBean sku;
            int promiseStock;
            // A null bean binds zeros and nulls, so the counts show 0 and the texts are empty.
            if (goods != null) {
                coins = goods.coins;
                sold = goods.sold;
                sku = goods.sku;
                activityPrice = goods.activityPrice;
                promiseStock = goods.promiseStock;
                displayTitle = goods.displayTitle;
            } else {
                displayTitle = null;
                promiseStock = 0;
                coins = 0;
                sold = 0;
                sku = null;
                activityPrice = 0;
            }
            coinsText = String.valueOf(coins);
            // The sold and stock texts fill string-resource templates with the counts; sold 12,
            // for example, is formatted into the sold template.
            String soldFormat = this.soldView.getResources().getString(2131887425);
            boolean inStock = true;
            soldText = String.format(soldFormat, Integer.valueOf(sold));
            boolean hasActivityPrice = activityPrice > 0;
            stockText = String.format(this.stock.getResources().getString(2131887714), Integer.valueOf(promiseStock));
            // Stock is left only while promiseStock is greater than sold: 10 promised with 10 sold
            // is out of stock, while 10 promised with 9 sold is in stock.
            if (promiseStock <= sold) {
                inStock = false;
            }
            if (goodsDirty != 0) {
                dirtyFlags |= hasActivityPrice ? 0x80L : 0x40L;
            }
            if ((dirtyFlags & 0x9L) != 0) {
                dirtyFlags |= inStock ? 0x20L : 0x10L;
            }
            if (sku != null) {
                skuImageUrl = sku.imageUrl;
                skuDesc = sku.desc;
            } else {
                skuDesc = null;
                skuImageUrl = null;
            }
            // Both price views show only when activityPrice is above zero; at 0 they are GONE.
            activityPriceVisibility = hasActivityPrice ? View.VISIBLE : View.GONE;
            // the card background depends on whether stock is left
            cardBackground = AppCompatResources.getDrawable(this.cardLayout.getContext(), inStock ? 2131232093 : 2131232092);
        } else {
            skuDesc = null;
            soldText = null;
            cardBackground = null;
            displayTitle = null;
            stockText = null;
            activityPriceVisibility = 0;
            skuImageUrl = null;
            activityPrice = 0;
            coinsText = null;
        }
        // All goods-derived views update together when the goods change or on a full invalidation.
        if ((dirtyFlags & 0x9L) != 0) {
            BindingAdapters.setDisplayImageRadius(this.imageView, skuImageUrl);
            BindingAdapters.setMoneyText(this.saleAfterNum, activityPrice);
            this.saleAfterNum.setVisibility(activityPriceVisibility);
            this.saleOutNum.setVisibility(activityPriceVisibility);
            TextViewBindingAdapter.setText(this.sales2, coinsText);
            ViewBindingAdapter.setBackground(this.cardLayout, cardBackground);
            TextViewBindingAdapter.setText(this.soldView, soldText);
            TextViewBindingAdapter.setText(this.descView, skuDesc);
            TextViewBindingAdapter.setText(this.title, displayTitle);
            TextViewBindingAdapter.setText(this.stock, stockText);
        }
        // The click listener is attached only on a full invalidation, since it never changes after
        // construction.
        if ((dirtyFlags & 0x8L) != 0) {
            BindingAdapters.setDebouncedClick(this.rootLayout, mCallback);
        }
    }

    @Override
    public final void onClick(int sourceId , View callbackArg_0) {
        // Reads the variables at click time, so it uses whatever values were bound last.
        RedeemGoodsListBean goods = mGoods;
        RedeemGoodsListActivity activity = mActivity;
        Integer position = mPosition;

        // Without an activity nothing happens; when one is set, position must be set too, because
        // intValue is called on it.
        if (activity != null) {
            activity.onItemClick(position.intValue(), goods);
        }
    }

    public void setGoods(@Nullable RedeemGoodsListBean Goods) {
        this.mGoods = Goods;
        synchronized(this) {
            // The goods bit feeds the 0x9 mask, so the next executeBindings refreshes every
            // goods-derived view.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(77);
        super.requestRebind();
    }
    public void setPosition(@Nullable Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            // No view reads the position bit, so setting position alone updates nothing on screen;
            // onClick reads the field directly.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }
    public void setActivity(@Nullable RedeemGoodsListActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // As with position, this bit updates no view; the activity is only read when a click
            // happens.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(106);
        super.requestRebind();
    }
}
