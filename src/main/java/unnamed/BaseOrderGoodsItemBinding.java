/*
 * Exposes the views of one goods row in order details: the goods image, an activity image, and the
 * price, title, spec and quantity texts inside the item layout. Three bindable variables, the
 * goods info, an OrderDetailsGoodsListV2View and the row position, are set through abstract
 * setters that a concrete subclass implements. This class has no getters for them.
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
import com.elrotia.lite.view.OrderDetailsGoodsListV2View;
import com.elrotia.lite.view.TextViewNotPaddingView;

/**
 * Views and variables of layout item_order_details_image_v2, in the order its generated binding OrderGoodsItemBinding passes them.
 */
public abstract class BaseOrderGoodsItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView goodsImage;

    @NonNull
    public final ImageView activityImage;

    @NonNull
    public final RelativeLayout itemLayout;

    @NonNull
    public final TextView priceText;

    @NonNull
    public final TextViewNotPaddingView titleText;

    @NonNull
    public final TextView specText;

    @NonNull
    public final TextView quantityText;

    @Bindable
    protected GoodsInfo goodsInfo;

    @Bindable
    protected OrderDetailsGoodsListV2View goodsListView;

    /**
     * Boxed Integer, so it may be null; unboxing it into an int without a check throws
     * NullPointerException.
     */
    @Bindable
    protected Integer position;

    /**
     * priceText, specText and quantityText share the TextView type, so they must be passed in this
     * order. A swap still compiles but wires the wrong text to each field.
     */
    protected BaseOrderGoodsItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView goodsImage,
            ImageView activityImage,
            RelativeLayout itemLayout,
            TextView priceText,
            TextViewNotPaddingView titleText,
            TextView specText,
            TextView quantityText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.goodsImage = goodsImage;
        this.activityImage = activityImage;
        this.itemLayout = itemLayout;
        this.priceText = priceText;
        this.titleText = titleText;
        this.specText = specText;
        this.quantityText = quantityText;
    }

    public abstract void setGoodsInfo(@Nullable GoodsInfo goodsInfo);

    public abstract void setGoodsListView(@Nullable OrderDetailsGoodsListV2View goodsListView);

    public abstract void setPosition(@Nullable Integer position);
}
