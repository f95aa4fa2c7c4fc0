/*
 * Holds the 29 views of the pending payment details screen and four bound values: a Long balance,
 * an Integer order status, the payment details bean and an OrderPaymentPresenter. The views are
 * final and stored once by the constructor. Each bound value has a getter that returns its
 * protected field and an abstract setter that a subclass implements, so nothing in this class
 * assigns them.
 */
package unnamed;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Views and variables of layout activity_order_pending_payment_details, in the order its generated binding OrderPaymentDetailsBinding passes them.
 */
public abstract class OrderPaymentDetailsBindingBase extends ViewDataBinding {
    @NonNull
    public final com.elrotia.lite.view.MultiFunctionButtonView buttonView;

    @NonNull
    public final android.widget.FrameLayout frameLayout;

    /**
     * Six fields are LinearLayout, among them relativeDiscount and relativeStore; the declared
     * type, not the name, says what each view is.
     */
    @NonNull
    public final android.widget.LinearLayout linearAddress;

    @NonNull
    public final android.widget.LinearLayout linearContact;

    @NonNull
    public final android.widget.LinearLayout linearFooter;

    /**
     * Five fields are RelativeLayout, among them storeContainer and textView222.
     */
    @NonNull
    public final android.widget.RelativeLayout storeContainer;

    @NonNull
    public final android.widget.RelativeLayout relativeContact;

    @NonNull
    public final android.widget.RelativeLayout cancelCountdownHint;

    @NonNull
    public final android.widget.LinearLayout linearPay;

    @NonNull
    public final android.widget.LinearLayout relativeDiscount;

    @NonNull
    public final android.widget.RelativeLayout cancelledBanner;

    @NonNull
    public final android.widget.LinearLayout relativeStore;

    @NonNull
    public final com.elrotia.lite.view.OrderAddressV2View addressView;

    @NonNull
    public final com.elrotia.lite.view.OrderDetailsGoodsListV2View goodsListView;

    @NonNull
    public final android.widget.RelativeLayout textView222;

    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;

    /**
     * Six fields are plain TextView, linearPayment among them.
     */
    @NonNull
    public final android.widget.TextView cancelCountdownText;

    @NonNull
    public final android.widget.TextView contentView;

    @NonNull
    public final android.widget.TextView textNoticeTitle;

    /**
     * Six fields are TextViewNotPaddingView, among them scroll and the two dividers dividerStore
     * and dividerInfo.
     */
    @NonNull
    public final com.elrotia.lite.view.TextViewNotPaddingView scroll;

    @NonNull
    public final com.elrotia.lite.view.TextViewNotPaddingView tvAddressInfo;

    @NonNull
    public final com.elrotia.lite.view.TextViewNotPaddingView textPaidCod;

    @NonNull
    public final com.elrotia.lite.view.TextViewNotPaddingView textPaidOnline;

    @NonNull
    public final com.elrotia.lite.view.TextViewNotPaddingView dividerStore;

    @NonNull
    public final com.elrotia.lite.view.TextViewNotPaddingView dividerInfo;

    @NonNull
    public final android.widget.TextView dividerSubtotal;

    @NonNull
    public final android.widget.TextView dividerTaxation;

    @NonNull
    public final android.widget.TextView linearPayment;

    /**
     * Typed as plain View, so only View methods are available on it without a cast.
     */
    @NonNull
    public final android.view.View textView76;

    /**
     * Boxed Long: null before any set, and unboxing that null into a long throws
     * NullPointerException.
     */
    @Bindable
    protected Long mBalance;

    /**
     * The same holds for this Integer when it is unboxed into an int.
     */
    @Bindable
    protected Integer mOrderStatus;

    @Bindable
    protected com.elrotia.lite.bean.OrderPendingPaymentDetailsBean mPaymentDetails;

    /**
     * Typed as the OrderPaymentPresenter interface, so any implementation of it can be bound.
     */
    @Bindable
    protected OrderPaymentPresenter mPresenter;

    /**
     * With runs of up to six views sharing a type, swapping two arguments of one type still
     * compiles but stores the views in the wrong fields, so callers must pass them in exactly this
     * order.
     */
    protected OrderPaymentDetailsBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
            com.elrotia.lite.view.MultiFunctionButtonView buttonView,
            android.widget.FrameLayout frameLayout,
            android.widget.LinearLayout linearAddress,
            android.widget.LinearLayout linearContact,
            android.widget.LinearLayout linearFooter,
            android.widget.RelativeLayout storeContainer,
            android.widget.RelativeLayout relativeContact,
            android.widget.RelativeLayout cancelCountdownHint,
            android.widget.LinearLayout linearPay,
            android.widget.LinearLayout relativeDiscount,
            android.widget.RelativeLayout cancelledBanner,
            android.widget.LinearLayout relativeStore,
            com.elrotia.lite.view.OrderAddressV2View addressView,
            com.elrotia.lite.view.OrderDetailsGoodsListV2View goodsListView,
            android.widget.RelativeLayout textView222,
            androidx.appcompat.widget.Toolbar toolbar,
            android.widget.TextView cancelCountdownText,
            android.widget.TextView contentView,
            android.widget.TextView textNoticeTitle,
            com.elrotia.lite.view.TextViewNotPaddingView scroll,
            com.elrotia.lite.view.TextViewNotPaddingView tvAddressInfo,
            com.elrotia.lite.view.TextViewNotPaddingView textPaidCod,
            com.elrotia.lite.view.TextViewNotPaddingView textPaidOnline,
            com.elrotia.lite.view.TextViewNotPaddingView dividerStore,
            com.elrotia.lite.view.TextViewNotPaddingView dividerInfo,
            android.widget.TextView dividerSubtotal,
            android.widget.TextView dividerTaxation,
            android.widget.TextView linearPayment,
            android.view.View textView76) {
        // super runs first, as Java requires, and takes the root view and the local field count
        // before any view is stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonView = buttonView;
        this.frameLayout = frameLayout;
        this.linearAddress = linearAddress;
        this.linearContact = linearContact;
        this.linearFooter = linearFooter;
        this.storeContainer = storeContainer;
        this.relativeContact = relativeContact;
        this.cancelCountdownHint = cancelCountdownHint;
        this.linearPay = linearPay;
        this.relativeDiscount = relativeDiscount;
        this.cancelledBanner = cancelledBanner;
        this.relativeStore = relativeStore;
        this.addressView = addressView;
        this.goodsListView = goodsListView;
        this.textView222 = textView222;
        this.toolbar = toolbar;
        this.cancelCountdownText = cancelCountdownText;
        this.contentView = contentView;
        this.textNoticeTitle = textNoticeTitle;
        this.scroll = scroll;
        this.tvAddressInfo = tvAddressInfo;
        this.textPaidCod = textPaidCod;
        this.textPaidOnline = textPaidOnline;
        this.dividerStore = dividerStore;
        this.dividerInfo = dividerInfo;
        this.dividerSubtotal = dividerSubtotal;
        this.dividerTaxation = dividerTaxation;
        this.linearPayment = linearPayment;
        this.textView76 = textView76;
    }

    /**
     * setBalance and the other three setters are abstract, so how a value reaches the views
     * depends on the subclass; the getters only read the fields back.
     */
    public abstract void setBalance(@Nullable Long balance);

    @Nullable
    public Long getBalance() {
        return mBalance;
    }

    public abstract void setOrderStatus(@Nullable Integer orderStatus);

    @Nullable
    public Integer getOrderStatus() {
        return mOrderStatus;
    }

    /**
     * Whatever bean a subclass stores here is what getPaymentDetails returns, with no copy made in
     * this class.
     */
    public abstract void setPaymentDetails(@Nullable com.elrotia.lite.bean.OrderPendingPaymentDetailsBean paymentDetails);

    @Nullable
    public com.elrotia.lite.bean.OrderPendingPaymentDetailsBean getPaymentDetails() {
        return mPaymentDetails;
    }

    public abstract void setPresenter(@Nullable OrderPaymentPresenter presenter);

    @Nullable
    public OrderPaymentPresenter getPresenter() {
        return mPresenter;
    }
}
