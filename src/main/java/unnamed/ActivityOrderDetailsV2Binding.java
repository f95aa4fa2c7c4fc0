/*
 * Declares the abstract data-binding base for the order details screen: one final reference per
 * layout view, plus three bindable inputs, the order info, a presenter and a status code. The
 * constructor takes every view already resolved and passes the root and the observable-slot count
 * to ViewDataBinding. Subclasses implement the three setters, which must store into the protected
 * fields, and the getters here just read them back. In the implementation shown, each setter marks
 * a dirty bit and requests a rebind, so views update on the next executeBindings rather than
 * inside the setter.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.elrotia.lite.bean.OrderDetailsInfo;
import com.elrotia.lite.view.MultiFunctionButtonView;
import com.elrotia.lite.view.OrderAddressV2View;
import com.elrotia.lite.view.OrderDetailsGoodsListV2View;
import com.elrotia.lite.view.TextViewNotPaddingView;

/**
 * Views and variables of layout activity_order_details_v2, in the order its generated binding ActivityOrderDetailsV2BindingImpl passes them.
 */
public abstract class ActivityOrderDetailsV2Binding extends ViewDataBinding {
    /**
     * Every view field is final and assigned exactly once in the constructor. Its value is
     * whatever the subclass cast out of its bindings array, so a wrong index there yields the
     * wrong view here.
     */
    @NonNull
    public final ImageView arrowImage;

    @NonNull
    public final LinearLayout content;

    @NonNull
    public final LinearLayout actionLayout;

    @NonNull
    public final LinearLayout cancelStatusLayout;

    @NonNull
    public final LinearLayout llGoodsOutStock;

    @NonNull
    public final ConstraintLayout codeTextLayout;

    @NonNull
    public final RelativeLayout refundSlipLayout;

    @NonNull
    public final RelativeLayout payMethodLayout;

    @NonNull
    public final RelativeLayout paymentStatusLayout;

    @NonNull
    public final RelativeLayout llExpand;

    @NonNull
    public final RelativeLayout payBtn;

    @NonNull
    public final LinearLayout llPriceDetail;

    @NonNull
    public final LinearLayout priceLayout;

    @NonNull
    public final OrderAddressV2View addressView;

    @NonNull
    public final OrderDetailsGoodsListV2View goodsListView;

    @NonNull
    public final RecyclerView outGoodsRecyclerView;

    @NonNull
    public final RelativeLayout rlSaleOrder;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView refundTvOd;

    @NonNull
    public final TextView tvCancelTime;

    @NonNull
    public final TextView codPaidText;

    @NonNull
    public final TextViewNotPaddingView tvGoodsOriginalPrice;

    @NonNull
    public final TextView tvInvoice;

    @NonNull
    public final TextView codeText;

    @NonNull
    public final TextViewNotPaddingView tvOrderAmount;

    @NonNull
    public final TextView outGoodCountTextView;

    @NonNull
    public final TextView outGoodsTip2;

    @NonNull
    public final TextViewNotPaddingView tvOutStockTotalAmount;

    @NonNull
    public final TextViewNotPaddingView deliveryText;

    @NonNull
    public final TextViewNotPaddingView saleOrderCodeText;

    @NonNull
    public final TextViewNotPaddingView tvPaidAmount;

    @NonNull
    public final TextViewNotPaddingView tvSubtotal;

    @NonNull
    public final TextView codPaidAmountText;

    @NonNull
    public final TextView saleOrderView;

    @NonNull
    public final MultiFunctionButtonView confirmBtn;

    @NonNull
    public final TextView shippingLayout;

    @NonNull
    public final TextView voucherLayout;

    @NonNull
    public final TextView tvTotal;

    @NonNull
    public final View viewLine;

    @NonNull
    public final View viewShadowBottom;

    /**
     * Only the subclass setter writes this field. getOrderDetailsInfo returns it as stored, so it
     * stays null until the first setOrderDetailsInfo call.
     */
    @Bindable
    protected OrderDetailsInfo orderDetailsInfo;

    /**
     * The implementation reads this field on each click rather than at bind time. Replacing it
     * takes effect on the next click, and a null presenter makes clicks do nothing.
     */
    @Bindable
    protected OrderDetailsView presenter;

    /**
     * This is a nullable boxed value. The implementation unboxes it with safeUnbox, so null
     * behaves like 0 in every status test.
     */
    @Bindable
    protected Integer statusCode;

    /**
     * _localFieldCount tells ViewDataBinding how many observable slots to reserve. The
     * implementation passes 3 and registers objects in slots 0 to 2. The view parameters are
     * positional, so their order must match the casts the subclass makes.
     */
    protected ActivityOrderDetailsV2Binding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView arrowImage,
            LinearLayout content,
            LinearLayout actionLayout,
            LinearLayout cancelStatusLayout,
            LinearLayout llGoodsOutStock,
            ConstraintLayout codeTextLayout,
            RelativeLayout refundSlipLayout,
            RelativeLayout payMethodLayout,
            RelativeLayout paymentStatusLayout,
            RelativeLayout llExpand,
            RelativeLayout payBtn,
            LinearLayout llPriceDetail,
            LinearLayout priceLayout,
            OrderAddressV2View addressView,
            OrderDetailsGoodsListV2View goodsListView,
            RecyclerView outGoodsRecyclerView,
            RelativeLayout rlSaleOrder,
            Toolbar toolbar,
            TextView refundTvOd,
            TextView tvCancelTime,
            TextView codPaidText,
            TextViewNotPaddingView tvGoodsOriginalPrice,
            TextView tvInvoice,
            TextView codeText,
            TextViewNotPaddingView tvOrderAmount,
            TextView outGoodCountTextView,
            TextView outGoodsTip2,
            TextViewNotPaddingView tvOutStockTotalAmount,
            TextViewNotPaddingView deliveryText,
            TextViewNotPaddingView saleOrderCodeText,
            TextViewNotPaddingView tvPaidAmount,
            TextViewNotPaddingView tvSubtotal,
            TextView codPaidAmountText,
            TextView saleOrderView,
            MultiFunctionButtonView confirmBtn,
            TextView shippingLayout,
            TextView voucherLayout,
            TextView tvTotal,
            View viewLine,
            View viewShadowBottom) {
        // The base class is set up before any field is stored. No binding runs here, because the
        // subclass requests the first rebind only after its own fields and callbacks are assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.arrowImage = arrowImage;
        this.content = content;
        this.actionLayout = actionLayout;
        this.cancelStatusLayout = cancelStatusLayout;
        this.llGoodsOutStock = llGoodsOutStock;
        this.codeTextLayout = codeTextLayout;
        this.refundSlipLayout = refundSlipLayout;
        this.payMethodLayout = payMethodLayout;
        this.paymentStatusLayout = paymentStatusLayout;
        this.llExpand = llExpand;
        this.payBtn = payBtn;
        this.llPriceDetail = llPriceDetail;
        this.priceLayout = priceLayout;
        this.addressView = addressView;
        this.goodsListView = goodsListView;
        this.outGoodsRecyclerView = outGoodsRecyclerView;
        this.rlSaleOrder = rlSaleOrder;
        this.toolbar = toolbar;
        this.refundTvOd = refundTvOd;
        this.tvCancelTime = tvCancelTime;
        this.codPaidText = codPaidText;
        this.tvGoodsOriginalPrice = tvGoodsOriginalPrice;
        this.tvInvoice = tvInvoice;
        this.codeText = codeText;
        this.tvOrderAmount = tvOrderAmount;
        this.outGoodCountTextView = outGoodCountTextView;
        this.outGoodsTip2 = outGoodsTip2;
        this.tvOutStockTotalAmount = tvOutStockTotalAmount;
        this.deliveryText = deliveryText;
        this.saleOrderCodeText = saleOrderCodeText;
        this.tvPaidAmount = tvPaidAmount;
        this.tvSubtotal = tvSubtotal;
        this.codPaidAmountText = codPaidAmountText;
        this.saleOrderView = saleOrderView;
        this.confirmBtn = confirmBtn;
        this.shippingLayout = shippingLayout;
        this.voucherLayout = voucherLayout;
        this.tvTotal = tvTotal;
        this.viewLine = viewLine;
        this.viewShadowBottom = viewShadowBottom;
    }

    /**
     * Implementations must write the protected field so the getter sees the value. The one shown
     * also registers the object as local observable 1 first, so later property changes on it mark
     * views dirty.
     */
    public abstract void setOrderDetailsInfo(@Nullable OrderDetailsInfo orderDetailsInfo);

    @Nullable
    public OrderDetailsInfo getOrderDetailsInfo() {
        return orderDetailsInfo;
    }

    /**
     * The implementation stores the value and notifies property 138. The dirty bit it sets is in
     * no mask that executeBindings tests, so no view is redrawn.
     */
    public abstract void setPresenter(@Nullable OrderDetailsView presenter);

    @Nullable
    public OrderDetailsView getPresenter() {
        return presenter;
    }

    /**
     * The implementation marks bit 0x10. That bit redraws the status-dependent views but not the
     * amount summary.
     */
    public abstract void setStatusCode(@Nullable Integer statusCode);

    @Nullable
    public Integer getStatusCode() {
        return statusCode;
    }
}
