/*
 * Declares one store's block of goods as a data binding. It holds fifteen final views, from the
 * store header down to the remark area. It has three bindable inputs, a StoresBean, an
 * OrderDetailsGoodsListV2View and the row position, and the generated subclass sets them through
 * the three abstract setters.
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
import androidx.recyclerview.widget.RecyclerView;
import com.elrotia.lite.bean.StoresBean;
import com.elrotia.lite.view.OrderDetailsGoodsListV2View;

/**
 * Views and variables of layout item_pre_order_goods_v2, in the order its generated binding StoreInfoBinding passes them.
 */
public abstract class BaseStoreInfoBinding extends ViewDataBinding {
    @NonNull
    public final ImageView storeIcon;

    @NonNull
    public final ImageView postageIcon;

    @NonNull
    public final ImageView expandArrow;

    @NonNull
    public final LinearLayout storeHeaderLayout;

    @NonNull
    public final RelativeLayout remarkLayout;

    @NonNull
    public final LinearLayout goodsLayout;

    @NonNull
    public final LinearLayout deliveryLayout;

    /**
     * deliveryRecycler and goodsRecycler are separate lists, so each needs its own adapter and
     * layout manager.
     */
    @NonNull
    public final RecyclerView deliveryRecycler;

    @NonNull
    public final RecyclerView goodsRecycler;

    @NonNull
    public final RelativeLayout expandButton;

    @NonNull
    public final TextView subtotalTitle;

    @NonNull
    public final TextView subtotalText;

    @NonNull
    public final TextView deliveryTitle;

    @NonNull
    public final TextView remarkTitle;

    @NonNull
    public final TextView storeNameText;

    @Bindable
    protected StoresBean store;

    /**
     * Passed in as a variable so that the layout's expressions can refer to the hosting goods list
     * view.
     */
    @Bindable
    protected OrderDetailsGoodsListV2View goodsListView;

    /**
     * A boxed Integer, so it stays null until setPosition is given a value.
     */
    @Bindable
    protected Integer position;

    /**
     * Every view is assigned exactly once to its final field. None is checked for null here, so
     * the subclass must pass each view in this order.
     */
    protected BaseStoreInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView storeIcon,
            ImageView postageIcon,
            ImageView expandArrow,
            LinearLayout storeHeaderLayout,
            RelativeLayout remarkLayout,
            LinearLayout goodsLayout,
            LinearLayout deliveryLayout,
            RecyclerView deliveryRecycler,
            RecyclerView goodsRecycler,
            RelativeLayout expandButton,
            TextView subtotalTitle,
            TextView subtotalText,
            TextView deliveryTitle,
            TextView remarkTitle,
            TextView storeNameText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.storeIcon = storeIcon;
        this.postageIcon = postageIcon;
        this.expandArrow = expandArrow;
        this.storeHeaderLayout = storeHeaderLayout;
        this.remarkLayout = remarkLayout;
        this.goodsLayout = goodsLayout;
        this.deliveryLayout = deliveryLayout;
        this.deliveryRecycler = deliveryRecycler;
        this.goodsRecycler = goodsRecycler;
        this.expandButton = expandButton;
        this.subtotalTitle = subtotalTitle;
        this.subtotalText = subtotalText;
        this.deliveryTitle = deliveryTitle;
        this.remarkTitle = remarkTitle;
        this.storeNameText = storeNameText;
    }

    public abstract void setStore(@Nullable StoresBean store);

    public abstract void setGoodsListView(@Nullable OrderDetailsGoodsListV2View goodsListView);

    public abstract void setPosition(@Nullable Integer position);
}
