/*
 * Declares the view references and bindable variables of one goods card. A concrete subclass fills
 * the view fields through the constructor and implements the three setters, which store the
 * variables and schedule rebinding. The getters only return the protected fields that those
 * setters write.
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
 * Binding parent of layout item_today_deal_all: one goods of the selected goods list.
 */
public abstract class ItemTodayDealAllBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imageView;

    @NonNull
    public final RelativeLayout rootLayout;

    @NonNull
    public final ShadowLayoutView showTagLayout;

    @NonNull
    public final TextView title;

    @NonNull
    public final TextView priceZoneHost;

    @NonNull
    public final TextView priceView;

    @Bindable
    protected GoodsInfo mGoods;

    @Bindable
    protected OnListItemClickListener mHandler;

    /**
     * _localFieldCount is how many observable objects the subclass may register. The six views
     * arrive already located in the inflated layout and are kept for the binding's whole life.
     */
    protected ItemTodayDealAllBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView imageView,
            RelativeLayout rootLayout,
            ShadowLayoutView showTagLayout,
            TextView title,
            TextView priceZoneHost,
            TextView priceView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.rootLayout = rootLayout;
        this.showTagLayout = showTagLayout;
        this.title = title;
        this.priceZoneHost = priceZoneHost;
        this.priceView = priceView;
    }

    public abstract void setGoodsInfo(@Nullable GoodsInfo goodsInfo);

    @Nullable
    public GoodsInfo getGoodsInfo() {
        return mGoods;
    }

    public abstract void setHandler(@Nullable OnListItemClickListener handler);

    @Nullable
    public OnListItemClickListener getHandler() {
        return mHandler;
    }

    /**
     * Unlike goods and handler, position has no backing field or getter here, so any storage is
     * left to the subclass.
     */
    public abstract void setPosition(@Nullable Integer position);
}
