/*
 * Holds the views and variables of a paid order's head for a subclass that binds them. The
 * subclass constructor hands in the five views. mBean and mFragment stay null here until the
 * subclass setters fill them.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.elrotia.lite.bean.OrderPendingPaymentDetailsBean;
import com.elrotia.lite.part.order.fragment.OrderPayResultSuccessFragment;
import com.elrotia.lite.view.OrderPayGoodsListView;
import com.elrotia.lite.view.OrderPayStatusView;

/**
 * Binding of layout head_pay_result_success: the head of a paid bill: its status, the goods (expandable) and the header row.
 */
public abstract class HeadPayResultSuccessBinding extends ViewDataBinding {
    @NonNull
    public final ImageView expandIcon;

    @NonNull
    public final OrderPayGoodsListView goodsListView;

    @NonNull
    public final OrderPayStatusView payStatusView;

    @NonNull
    public final RelativeLayout header;

    @NonNull
    public final TextView tripleDots;

    /**
     * In the subclass this bean feeds the status view, the goods list and the expand icon's
     * visibility. A null bean is passed on to those views rather than skipped.
     */
    @Nullable
    protected OrderPendingPaymentDetailsBean mBean;

    /**
     * This is the target of expandIcon clicks, and a click while it is null does nothing.
     */
    @Nullable
    protected OrderPayResultSuccessFragment mFragment;

    protected HeadPayResultSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView expandIcon, OrderPayGoodsListView goodsListView, OrderPayStatusView payStatusView, RelativeLayout header, TextView tripleDots) {
        super(_bindingComponent, _root, _localFieldCount);
        this.expandIcon = expandIcon;
        this.goodsListView = goodsListView;
        this.payStatusView = payStatusView;
        this.header = header;
        this.tripleDots = tripleDots;
    }
}
