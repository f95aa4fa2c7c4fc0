/*
 * Declares the order-summary views as final fields, plus the nullable order that a subclass binds.
 * A subclass assigns the fields through the protected constructor, with each argument going to the
 * field of the same name. The class itself has no binding logic. Its subclass reads order during
 * its binding pass and writes the amounts, the row visibilities and the address into these views.
 */
package unnamed;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.elrotia.lite.bean.PlaceOrderBean;
import com.elrotia.lite.view.OrderAddressV2View;
import com.elrotia.lite.view.TextViewNotPaddingView;

/**
 * Binding of layout head_pay_cod_success: the summary of an order to confirm: address, stores, goods count, the amounts (subtotal, shipping, coupon, VAT, due) and the place-order button.
 */
public abstract class HeadPayCodSuccessBinding extends ViewDataBinding {
    @NonNull
    public final TextViewNotPaddingView btnPlaceOrder;

    @NonNull
    public final RecyclerView storesRecyclerView;

    /**
     * Shown only when the order's discount is above zero, and set to GONE otherwise.
     */
    @NonNull
    public final RelativeLayout discountLayout;

    @NonNull
    public final RelativeLayout llExpand;

    /**
     * The address is rebound on any order or address change, since a new order can carry a
     * different address.
     */
    @NonNull
    public final OrderAddressV2View addressView;

    /**
     * Receives the order's postage as money text.
     */
    @NonNull
    public final TextViewNotPaddingView postageAmountView;

    @NonNull
    public final TextView countText;

    @NonNull
    public final TextView tvGoodsOriginalPrice;

    @NonNull
    public final TextViewNotPaddingView tvOrderAmount;

    /**
     * Receives the order's due amount as money text.
     */
    @NonNull
    public final TextViewNotPaddingView dueAmountView;

    @NonNull
    public final TextViewNotPaddingView tvPayableAmount;

    @NonNull
    public final TextViewNotPaddingView tvShippingFee;

    @NonNull
    public final TextViewNotPaddingView tvSubtotal;

    @NonNull
    public final TextView tvTotal;

    /**
     * Protected so that the subclass setter can assign it; while it is null, the subclass binds
     * zeros and null text.
     */
    @Nullable
    protected PlaceOrderBean order;

    /**
     * _localFieldCount goes straight to ViewDataBinding and has to cover every local id the
     * subclass registers; the subclass passes 2, one for the order and one for its address.
     */
    protected HeadPayCodSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount, TextViewNotPaddingView btnPlaceOrder, RecyclerView storesRecyclerView, RelativeLayout discountLayout, RelativeLayout llExpand, OrderAddressV2View addressView, TextViewNotPaddingView postageAmountView, TextView countText, TextView tvGoodsOriginalPrice, TextViewNotPaddingView tvOrderAmount, TextViewNotPaddingView dueAmountView, TextViewNotPaddingView tvPayableAmount, TextViewNotPaddingView tvShippingFee, TextViewNotPaddingView tvSubtotal, TextView tvTotal) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnPlaceOrder = btnPlaceOrder;
        this.storesRecyclerView = storesRecyclerView;
        this.discountLayout = discountLayout;
        this.llExpand = llExpand;
        this.addressView = addressView;
        this.postageAmountView = postageAmountView;
        this.countText = countText;
        this.tvGoodsOriginalPrice = tvGoodsOriginalPrice;
        this.tvOrderAmount = tvOrderAmount;
        this.dueAmountView = dueAmountView;
        this.tvPayableAmount = tvPayableAmount;
        this.tvShippingFee = tvShippingFee;
        this.tvSubtotal = tvSubtotal;
        this.tvTotal = tvTotal;
    }
}
