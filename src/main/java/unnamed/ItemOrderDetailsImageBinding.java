/*
 * Declares the views and bindable variables of an order-details goods row.
 * ItemOrderDetailsImageBindingImpl fills them by passing the views in constructor order and by
 * implementing the three abstract setters. The Impl binds image, texts and price from goods and
 * shows dividerView only for a nonzero quantity. It sends clicks on expandView and contentLayout
 * to the list view together with the current quantity and goods.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.elrotia.lite.bean.GoodsInfo;
import com.elrotia.lite.view.OrderDetailsGoodsListView;

/**
 * Views and variables of layout item_order_details_image, in the order its generated binding ItemOrderDetailsImageBindingImpl passes them.
 */
public abstract class ItemOrderDetailsImageBinding extends ViewDataBinding {
    @NonNull
    public final ImageView goodsImageView;

    @NonNull
    public final ImageView expandArrow;

    @NonNull
    public final RelativeLayout itemLayout;

    @NonNull
    public final RelativeLayout contentLayout;

    @NonNull
    public final RelativeLayout expandView;

    @NonNull
    public final TextView expandText;

    @NonNull
    public final TextView priceText;

    @NonNull
    public final TextView specText;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final View dividerView;

    /**
     * Declared here, but the subclass sets, observes and reads it. Its setter registers it at
     * local field 0 so that bean changes mark it dirty.
     */
    @Bindable
    protected GoodsInfo mGoods;

    @Bindable
    protected Integer mQuantity;

    @Bindable
    protected OrderDetailsGoodsListView mListView;

    /**
     * The subclass passes 1 as _localFieldCount, which is the slot used to observe goods. The
     * parameter order must match the order in which the Impl casts its bindings.
     */
    protected ItemOrderDetailsImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView goodsImageView,
            ImageView expandArrow,
            RelativeLayout itemLayout,
            RelativeLayout contentLayout,
            RelativeLayout expandView,
            TextView expandText,
            TextView priceText,
            TextView specText,
            TextView titleText,
            View dividerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.goodsImageView = goodsImageView;
        this.expandArrow = expandArrow;
        this.itemLayout = itemLayout;
        this.contentLayout = contentLayout;
        this.expandView = expandView;
        this.expandText = expandText;
        this.priceText = priceText;
        this.specText = specText;
        this.titleText = titleText;
        this.dividerView = dividerView;
    }

    public abstract void setGoods(@Nullable GoodsInfo goods);

    public abstract void setQuantity(@Nullable Integer quantity);

    public abstract void setListView(@Nullable OrderDetailsGoodsListView listView);
}
