/*
 * Holds the views and binding variables of one goods row in the flash-sale list: an image, a
 * FlashProgressView, price and title texts, a second price text, a status image and a status text.
 * The variables are the goods bean, a list click listener and the row position. Each is set
 * through an abstract setter that a generated subclass implements.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.elrotia.lite.bean.FlashSalesGoodsListBean;
import com.elrotia.lite.widget.FlashProgressView;

/**
 * Views and variables of layout item_flash_sales_new, in the order its generated binding FlashSalesGoodsItemBinding passes them.
 */
public abstract class FlashSalesGoodsItemBindingBase extends ViewDataBinding {
    @NonNull
    public final ImageView goodsImage;

    @NonNull
    public final FlashProgressView progressView;

    @NonNull
    public final TextView priceText;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView priceLine;

    @NonNull
    public final ImageView statusLine;

    @NonNull
    public final TextView statusText;

    /**
     * All three variables may be null, as the setters' parameters allow, so expressions reading
     * them must cope with a row that has no goods, handler or position yet.
     */
    @Bindable
    protected FlashSalesGoodsListBean goods;

    @Bindable
    protected OnListItemClickListener clickHandler;

    @Bindable
    protected Integer position;

    /**
     * Stores the seven views as given; a caller that swaps two views of the same type, such as
     * priceText and priceLine, would compile but bind the wrong view.
     */
    protected FlashSalesGoodsItemBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView goodsImage,
            FlashProgressView progressView,
            TextView priceText,
            TextView titleText,
            TextView priceLine,
            ImageView statusLine,
            TextView statusText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.goodsImage = goodsImage;
        this.progressView = progressView;
        this.priceText = priceText;
        this.titleText = titleText;
        this.priceLine = priceLine;
        this.statusLine = statusLine;
        this.statusText = statusText;
    }

    public abstract void setGoods(@Nullable FlashSalesGoodsListBean goods);

    public abstract void setPosition(@Nullable Integer position);

    public abstract void setClickHandler(@Nullable OnListItemClickListener clickHandler);
}
