/*
 * Abstract data-binding parent for one flash sale goods row. The constructor stores nine views
 * once as final public fields, among them separate buy and sold-out layouts and a
 * FlashProgressView. The goods, listener and position variables are protected fields; their
 * abstract setters leave storing and binding to a concrete subclass, and no getter is offered
 * here.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.elrotia.lite.bean.FlashSalesGoodsListBean;
import com.elrotia.lite.widget.FlashProgressView;

/**
 * Views and variables of layout item_flash_sales, in the order its generated binding FlashSalesItemBinding passes them.
 */
public abstract class AbstractFlashSalesBinding extends ViewDataBinding {
    @NonNull
    public final ImageView goodsImage;

    @NonNull
    public final LinearLayout buyLayout;

    @NonNull
    public final LinearLayout soldOutLayout;

    @NonNull
    public final FlashProgressView progressView;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView timeText;

    @NonNull
    public final ImageView statusImage;

    @NonNull
    public final TextView labelText;

    @NonNull
    public final RelativeLayout itemLayout;

    /**
     * Stays null until a subclass setter assigns it.
     */
    @Bindable
    protected FlashSalesGoodsListBean goods;

    @Bindable
    protected OnListItemClickListener listener;

    /**
     * Boxed Integer, so a position may be unset (null).
     */
    @Bindable
    protected Integer position;

    /**
     * Several parameters share a type (two LinearLayouts, three TextViews, two ImageViews), so a
     * swapped argument in the subclass call still compiles and binds the wrong view; keep this
     * order.
     */
    protected AbstractFlashSalesBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView goodsImage,
            LinearLayout buyLayout,
            LinearLayout soldOutLayout,
            FlashProgressView progressView,
            TextView titleText,
            TextView timeText,
            ImageView statusImage,
            TextView labelText,
            RelativeLayout itemLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.goodsImage = goodsImage;
        this.buyLayout = buyLayout;
        this.soldOutLayout = soldOutLayout;
        this.progressView = progressView;
        this.titleText = titleText;
        this.timeText = timeText;
        this.statusImage = statusImage;
        this.labelText = labelText;
        this.itemLayout = itemLayout;
    }

    public abstract void setGoods(@Nullable FlashSalesGoodsListBean goods);

    public abstract void setPosition(@Nullable Integer position);

    public abstract void setListener(@Nullable OnListItemClickListener listener);
}
