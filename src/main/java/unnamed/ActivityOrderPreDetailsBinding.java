/*
 * Holds the views and bindable variables of the pre-details screen as the abstract base that a
 * data-binding subclass extends. Its constructor takes thirty-nine views in a fixed positional
 * order. It passes the root and observed-slot count to ViewDataBinding, then stores each view in a
 * final field, so no view can be replaced after construction. Five variables, two Integer values
 * and three objects, sit in protected fields read by plain getters. Writing them is left to
 * abstract setters in the subclass, which decides how each change reaches the views.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.elrotia.lite.bean.OrderPreDetailsBean;
import com.elrotia.lite.bean.PayMethodBean;
import com.elrotia.lite.view.OrderAddressV2View;
import com.elrotia.lite.view.OrderDetailsGoodsListV2View;
import com.elrotia.lite.view.TextViewNotPaddingView;

/**
 * Views and variables of layout activity_order_pre_details, in the order its generated binding OrderPreDetailsBinding passes them.
 */
public abstract class ActivityOrderPreDetailsBinding extends ViewDataBinding {
    @NonNull
    public final TextViewNotPaddingView nameView;

    @NonNull
    public final FrameLayout timeFrameLayout;

    @NonNull
    public final ImageView coinCheckImage;

    @NonNull
    public final ImageView payChannelView;

    @NonNull
    public final ImageView image;

    @NonNull
    public final LinearLayout placeOrderButton;

    @NonNull
    public final LinearLayout placeOrderReadyLayout;

    @NonNull
    public final RelativeLayout deliveryLayout;

    @NonNull
    public final RelativeLayout smallWarehouseRecycle;

    @NonNull
    public final LinearLayout discountLayout;

    @NonNull
    public final OrderAddressV2View addressView;

    @NonNull
    public final OrderDetailsGoodsListV2View goodsListView;

    /**
     * No adapter or items are set in this class; whatever fills this list does so through the
     * public field.
     */
    @NonNull
    public final RecyclerView payMethodRecycler;

    @NonNull
    public final RecyclerView timeFrameRecycler;

    @NonNull
    public final RelativeLayout payMethodLayout;

    @NonNull
    public final RelativeLayout promoLayout;

    @NonNull
    public final RelativeLayout redeemLayout;

    @NonNull
    public final RelativeLayout taxContainer;

    @NonNull
    public final RelativeLayout container;

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView codText;

    @NonNull
    public final TextViewNotPaddingView voucherContainer;

    @NonNull
    public final TextView availableVoucherText;

    @NonNull
    public final TextView postageAmountText;

    @NonNull
    public final TextView postageText;

    @NonNull
    public final TextViewNotPaddingView voucherSummaryText;

    @NonNull
    public final TextView codLayout;

    @NonNull
    public final TextViewNotPaddingView redeemContainer;

    @NonNull
    public final TextView name;

    @NonNull
    public final TextView vatText;

    @NonNull
    public final TextViewNotPaddingView codNoticeText;

    @NonNull
    public final TextViewNotPaddingView itemTotalText;

    @NonNull
    public final TextView percentText;

    @NonNull
    public final TextViewNotPaddingView ivSelect;

    @NonNull
    public final TextViewNotPaddingView serviceText;

    @NonNull
    public final TextView serviceFeeText;

    @NonNull
    public final TextView ivDeliveryLocal;

    @NonNull
    public final TextView view25;

    /**
     * Boxed, so null is a possible value distinct from any number; how null is shown depends on
     * the subclass's bindings.
     */
    @Bindable
    protected Integer deliveryType;

    @Bindable
    protected OrderPreDetailsBean orderDetails;

    @Bindable
    protected PayMethodBean payMethod;

    @Bindable
    protected Integer payType;

    /**
     * Nothing in this class calls into the presenter; the getter is its only reader here.
     */
    @Bindable
    protected OrderPreDetailsHandler presenter;

    /**
     * Views arrive by position, not by name. A subclass that swaps two views of the same type
     * still compiles but binds the wrong widgets; codText and codLayout, both TextView, are one
     * such pair.
     */
    protected ActivityOrderPreDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextViewNotPaddingView nameView,
            FrameLayout timeFrameLayout,
            ImageView coinCheckImage,
            ImageView payChannelView,
            ImageView image,
            LinearLayout placeOrderButton,
            LinearLayout placeOrderReadyLayout,
            RelativeLayout deliveryLayout,
            RelativeLayout smallWarehouseRecycle,
            LinearLayout discountLayout,
            OrderAddressV2View addressView,
            OrderDetailsGoodsListV2View goodsListView,
            RecyclerView payMethodRecycler,
            RecyclerView timeFrameRecycler,
            RelativeLayout payMethodLayout,
            RelativeLayout promoLayout,
            RelativeLayout redeemLayout,
            RelativeLayout taxContainer,
            RelativeLayout container,
            NestedScrollView scrollView,
            Toolbar toolbar,
            TextView codText,
            TextViewNotPaddingView voucherContainer,
            TextView availableVoucherText,
            TextView postageAmountText,
            TextView postageText,
            TextViewNotPaddingView voucherSummaryText,
            TextView codLayout,
            TextViewNotPaddingView redeemContainer,
            TextView name,
            TextView vatText,
            TextViewNotPaddingView codNoticeText,
            TextViewNotPaddingView itemTotalText,
            TextView percentText,
            TextViewNotPaddingView ivSelect,
            TextViewNotPaddingView serviceText,
            TextView serviceFeeText,
            TextView ivDeliveryLocal,
            TextView view25) {
        // super must run first; it records the root and allocates _localFieldCount observer slots,
        // which a subclass fills later through updateRegistration.
        super(_bindingComponent, _root, _localFieldCount);
        // Each assignment is the only write to its final field, so these lines must stay in step
        // with both the field list and the parameter list.
        this.nameView = nameView;
        this.timeFrameLayout = timeFrameLayout;
        this.coinCheckImage = coinCheckImage;
        this.payChannelView = payChannelView;
        this.image = image;
        this.placeOrderButton = placeOrderButton;
        this.placeOrderReadyLayout = placeOrderReadyLayout;
        this.deliveryLayout = deliveryLayout;
        this.smallWarehouseRecycle = smallWarehouseRecycle;
        this.discountLayout = discountLayout;
        this.addressView = addressView;
        this.goodsListView = goodsListView;
        this.payMethodRecycler = payMethodRecycler;
        this.timeFrameRecycler = timeFrameRecycler;
        this.payMethodLayout = payMethodLayout;
        this.promoLayout = promoLayout;
        this.redeemLayout = redeemLayout;
        this.taxContainer = taxContainer;
        this.container = container;
        this.scrollView = scrollView;
        this.toolbar = toolbar;
        this.codText = codText;
        this.voucherContainer = voucherContainer;
        this.availableVoucherText = availableVoucherText;
        this.postageAmountText = postageAmountText;
        this.postageText = postageText;
        this.voucherSummaryText = voucherSummaryText;
        this.codLayout = codLayout;
        this.redeemContainer = redeemContainer;
        this.name = name;
        this.vatText = vatText;
        this.codNoticeText = codNoticeText;
        this.itemTotalText = itemTotalText;
        this.percentText = percentText;
        this.ivSelect = ivSelect;
        this.serviceText = serviceText;
        this.serviceFeeText = serviceFeeText;
        this.ivDeliveryLocal = ivDeliveryLocal;
        this.view25 = view25;
    }

    /**
     * Storage, change notification and rebinding are left to the subclass. In the sibling
     * ActivityOrderListBindingImpl, a setter stores the field, sets a dirty bit, calls
     * notifyPropertyChanged and requests a rebind.
     */
    public abstract void setDeliveryType(@Nullable Integer deliveryType);

    @Nullable
    public Integer getDeliveryType() {
        // Returns the stored value as is, so it can return a value that is set but not yet bound
        // to the views.
        return deliveryType;
    }

    public abstract void setOrderDetails(@Nullable OrderPreDetailsBean orderDetails);

    @Nullable
    public OrderPreDetailsBean getOrderDetails() {
        // Returns null until a value is set, since the field has no initial value.
        return orderDetails;
    }

    public abstract void setPayMethod(@Nullable PayMethodBean payMethod);

    @Nullable
    public PayMethodBean getPayMethod() {
        return payMethod;
    }

    public abstract void setPayType(@Nullable Integer payType);

    @Nullable
    public Integer getPayType() {
        return payType;
    }

    /**
     * Typed as OrderPreDetailsHandler, unlike the OrderListView presenter of the list screen, so
     * presenters are not interchangeable between these bindings.
     */
    public abstract void setPresenter(@Nullable OrderPreDetailsHandler presenter);

    @Nullable
    public OrderPreDetailsHandler getPresenter() {
        return presenter;
    }
}
