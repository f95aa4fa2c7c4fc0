/*
 * Declares the views and bindable variables of a paid-order row, filled by
 * ItemOrderHasPayListBindingImpl through this constructor and the three abstract setters. The Impl
 * shows the order code and sale order id from info, picking which code to show by the fragment's
 * order type. It shows moreLayout only when info has more than 3 items. Clicks on the row and on
 * recyclerView go to the fragment's onItemClick with position and info.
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
import androidx.recyclerview.widget.RecyclerView;
import com.elrotia.lite.bean.OrderHasPayListInfo;
import com.elrotia.lite.part.order.fragment.OrderHasPayListFragment;
import com.elrotia.lite.view.CommonRippleLayout;

/**
 * Views and variables of layout item_order_has_pay_list, in the order its generated binding ItemOrderHasPayListBindingImpl passes them.
 */
public abstract class ItemOrderHasPayListBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView goodsRecyclerView;

    @NonNull
    public final CommonRippleLayout orderDetailButton;

    @NonNull
    public final ImageView moreLayout;

    @NonNull
    public final RelativeLayout goodsImageLayout;

    @NonNull
    public final RelativeLayout recyclerView;

    @NonNull
    public final TextView orderCodeText;

    @NonNull
    public final TextView saleOrderIdText;

    @NonNull
    public final TextView timeText;

    @Bindable
    protected OrderHasPayListInfo mInfo;

    @Bindable
    protected Integer mPosition;

    /**
     * The Impl reads it for its order type while binding and calls it on click. A click is ignored
     * while it is null.
     */
    @Bindable
    protected OrderHasPayListFragment mFragment;

    /**
     * This parameter order is the one the Impl's constructor casts its bindings into, so changing
     * it here means changing that cast list as well.
     */
    protected ItemOrderHasPayListBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RecyclerView goodsRecyclerView,
            CommonRippleLayout orderDetailButton,
            ImageView moreLayout,
            RelativeLayout goodsImageLayout,
            RelativeLayout recyclerView,
            TextView orderCodeText,
            TextView saleOrderIdText,
            TextView timeText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.goodsRecyclerView = goodsRecyclerView;
        this.orderDetailButton = orderDetailButton;
        this.moreLayout = moreLayout;
        this.goodsImageLayout = goodsImageLayout;
        this.recyclerView = recyclerView;
        this.orderCodeText = orderCodeText;
        this.saleOrderIdText = saleOrderIdText;
        this.timeText = timeText;
    }

    public abstract void setInfo(@Nullable OrderHasPayListInfo info);

    public abstract void setPosition(@Nullable Integer position);

    public abstract void setFragment(@Nullable OrderHasPayListFragment fragment);
}
