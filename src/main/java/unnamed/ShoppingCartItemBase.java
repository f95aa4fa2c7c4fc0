/*
 * Holds the views of one cart row and the three variables its layout binds: the goods, the
 * fragment and the row position. A subclass passes the views into the constructor and implements
 * the setters. The getters here only return the protected fields, so they give null until a value
 * has been stored in them. Field names follow the layout ids, and some prefixes do not match the
 * view type.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.elrotia.lite.view.TextViewNotPaddingView;

/**
 * Binding parent of layout item_shopping_cart: one goods row of the shopping cart.
 */
public abstract class ShoppingCartItemBase extends ViewDataBinding {
    @NonNull
    public final ImageView ivDelete;

    @NonNull
    public final ImageView ivBackground;

    @NonNull
    public final ImageView ivCheck;

    @NonNull
    public final ImageView ivGoods;

    @NonNull
    public final FrameLayout layoutDelete;

    @NonNull
    public final LinearLayout layoutCart;

    /**
     * llCheck is a RelativeLayout, not a LinearLayout.
     */
    @NonNull
    public final RelativeLayout llCheck;

    @NonNull
    public final RelativeLayout layoutPrepay;

    @NonNull
    public final LinearLayout llSpec;

    @NonNull
    public final TextView tvCount;

    @NonNull
    public final RelativeLayout rlContent;

    @NonNull
    public final RelativeLayout layoutPromotion;

    @NonNull
    public final RelativeLayout rlGoods;

    @NonNull
    public final RelativeLayout rlPrepay;

    @NonNull
    public final RelativeLayout layoutTitle;

    @NonNull
    public final TextViewNotPaddingView tvCheckOut;

    @NonNull
    public final TextView tvPrepaymentRatio;

    @NonNull
    public final TextViewNotPaddingView tvPrice;

    @NonNull
    public final TextView tvPromotion;

    @NonNull
    public final TextView tvPromotionTitle;

    @NonNull
    public final TextView tvSpec;

    @NonNull
    public final TextViewNotPaddingView tvTitle;

    /**
     * viewCheckArea and viewSpaceBottom are plain Views.
     */
    @NonNull
    public final View viewCheckArea;

    @NonNull
    public final View viewSpaceBottom;

    @Bindable
    protected com.elrotia.lite.bean.GoodsInfo mGoodsInfo;

    @Bindable
    protected com.elrotia.lite.part.main.fragment.ShoppingCartFragment mFragment;

    /**
     * Boxed, so a row with no position set reads null rather than 0.
     */
    @Bindable
    protected Integer mPosition;

    /**
     * The first three arguments go to ViewDataBinding; the views after them must follow the field
     * order.
     */
    protected ShoppingCartItemBase(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivDelete,
            ImageView ivBackground,
            ImageView ivCheck,
            ImageView ivGoods,
            FrameLayout layoutDelete,
            LinearLayout layoutCart,
            RelativeLayout llCheck,
            RelativeLayout layoutPrepay,
            LinearLayout llSpec,
            TextView tvCount,
            RelativeLayout rlContent,
            RelativeLayout layoutPromotion,
            RelativeLayout rlGoods,
            RelativeLayout rlPrepay,
            RelativeLayout layoutTitle,
            TextViewNotPaddingView tvCheckOut,
            TextView tvPrepaymentRatio,
            TextViewNotPaddingView tvPrice,
            TextView tvPromotion,
            TextView tvPromotionTitle,
            TextView tvSpec,
            TextViewNotPaddingView tvTitle,
            View viewCheckArea,
            View viewSpaceBottom) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivDelete = ivDelete;
        this.ivBackground = ivBackground;
        this.ivCheck = ivCheck;
        this.ivGoods = ivGoods;
        this.layoutDelete = layoutDelete;
        this.layoutCart = layoutCart;
        this.llCheck = llCheck;
        this.layoutPrepay = layoutPrepay;
        this.llSpec = llSpec;
        this.tvCount = tvCount;
        this.rlContent = rlContent;
        this.layoutPromotion = layoutPromotion;
        this.rlGoods = rlGoods;
        this.rlPrepay = rlPrepay;
        this.layoutTitle = layoutTitle;
        this.tvCheckOut = tvCheckOut;
        this.tvPrepaymentRatio = tvPrepaymentRatio;
        this.tvPrice = tvPrice;
        this.tvPromotion = tvPromotion;
        this.tvPromotionTitle = tvPromotionTitle;
        this.tvSpec = tvSpec;
        this.tvTitle = tvTitle;
        this.viewCheckArea = viewCheckArea;
        this.viewSpaceBottom = viewSpaceBottom;
    }

    /**
     * Storing the value is left to the subclass; getGoodsInfo below only reads mGoodsInfo back.
     */
    public abstract void setGoodsInfo(@Nullable com.elrotia.lite.bean.GoodsInfo goodsInfo);

    @Nullable
    public com.elrotia.lite.bean.GoodsInfo getGoodsInfo() {
        return mGoodsInfo;
    }

    public abstract void setFragment(@Nullable com.elrotia.lite.part.main.fragment.ShoppingCartFragment fragment);

    @Nullable
    public com.elrotia.lite.part.main.fragment.ShoppingCartFragment getFragment() {
        return mFragment;
    }

    public abstract void setPosition(@Nullable Integer position);

    @Nullable
    public Integer getPosition() {
        return mPosition;
    }
}
