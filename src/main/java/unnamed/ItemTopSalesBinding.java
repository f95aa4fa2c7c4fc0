/*
 * Declares the views and bindable variables of one top-sales row: goods, event handler and list
 * position. A concrete subclass passes the five located views into the constructor and implements
 * the setters. Those setters store into the protected fields that the getters here simply return.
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
import com.elrotia.lite.widget.ShadowLayoutView;

/**
 * Binding parent of layout item_top_sales: one goods of the top sales list with its rank.
 */
public abstract class ItemTopSalesBinding extends ViewDataBinding {
    @NonNull
    public final ImageView goodsImage;

    @NonNull
    public final RelativeLayout itemLayout;

    @NonNull
    public final ShadowLayoutView tvItemSelectivesTopSalesRanking;

    @NonNull
    public final TextView titleView;

    @NonNull
    public final TextView priceView;

    @Bindable
    protected GoodsInfo goodsInfo;

    @Bindable
    protected OnListItemClickListener eventHandler;

    /**
     * Boxed so it can be null; the subclass turns it into the displayed rank, where a null
     * position unboxes to 0 and shows as rank 1.
     */
    @Bindable
    protected Integer position;

    /**
     * The ranking view is a ShadowLayoutView, separate from the rank text, which the subclass
     * holds itself.
     */
    protected ItemTopSalesBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView goodsImage,
            RelativeLayout itemLayout,
            ShadowLayoutView tvItemSelectivesTopSalesRanking,
            TextView titleView,
            TextView priceView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.goodsImage = goodsImage;
        this.itemLayout = itemLayout;
        this.tvItemSelectivesTopSalesRanking = tvItemSelectivesTopSalesRanking;
        this.titleView = titleView;
        this.priceView = priceView;
    }

    public abstract void setGoodsInfo(@Nullable GoodsInfo goodsInfo);

    @Nullable
    public GoodsInfo getGoodsInfo() {
        return goodsInfo;
    }

    public abstract void setEventHandler(@Nullable OnListItemClickListener eventHandler);

    @Nullable
    public OnListItemClickListener getEventHandler() {
        return eventHandler;
    }

    public abstract void setPosition(@Nullable Integer position);

    @Nullable
    public Integer getPosition() {
        return position;
    }
}
