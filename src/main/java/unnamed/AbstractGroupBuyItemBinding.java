/*
 * Abstract data-binding parent for one hot goods row of the group buy home. The constructor stores
 * six views once, and the goods, position and fragment variables are protected fields set through
 * abstract setters of a concrete subclass. It takes the owning GroupBuyHomeHotGoodsListFragment
 * itself as a variable rather than an OnListItemClickListener.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.elrotia.lite.bean.GroupBuyGoodsBean;
import com.elrotia.lite.part.groupbuy.fragment.GroupBuyHomeHotGoodsListFragment;

/**
 * Views and variables of layout item_group_buy_home_hot_goods, in the order its generated binding GroupBuyGoodsItemBinding passes them.
 */
public abstract class AbstractGroupBuyItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView goodsImage;

    @NonNull
    public final ImageView wishlistIcon;

    @NonNull
    public final LinearLayout discountEndTime;

    @NonNull
    public final TextView activityPriceText;

    @NonNull
    public final TextView listPriceText;

    @NonNull
    public final TextView titleText;

    @Bindable
    protected GroupBuyGoodsBean goods;

    @Bindable
    protected Integer position;

    /**
     * Protected so the subclass setter can assign it; null until then.
     */
    @Bindable
    protected GroupBuyHomeHotGoodsListFragment fragment;

    /**
     * Three TextViews and two ImageViews are passed by position, so the subclass must keep this
     * order; a swap still compiles.
     */
    protected AbstractGroupBuyItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView goodsImage,
            ImageView wishlistIcon,
            LinearLayout discountEndTime,
            TextView activityPriceText,
            TextView listPriceText,
            TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.goodsImage = goodsImage;
        this.wishlistIcon = wishlistIcon;
        this.discountEndTime = discountEndTime;
        this.activityPriceText = activityPriceText;
        this.listPriceText = listPriceText;
        this.titleText = titleText;
    }

    public abstract void setGoods(@Nullable GroupBuyGoodsBean goods);

    public abstract void setPosition(@Nullable Integer position);

    public abstract void setFragment(@Nullable GroupBuyHomeHotGoodsListFragment fragment);
}
