/*
 * Keeps an order-payment screen's views in step with four inputs: a payment-details bean, a
 * balance, an order status and a presenter. Each setter, and each change reported by the observed
 * bean or its address, sets a bit in mDirtyFlags and asks for a rebind. executeBindings then takes
 * and clears that mask under the object's lock, and recomputes only the view state that depends on
 * the changed bits. It reads amounts, pay method and status from the bean and turns them into
 * money texts and VISIBLE/GONE choices. Clicks reach onClick through numbered listeners and are
 * forwarded to whichever presenter is set at that moment.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.elrotia.lite.R;
import com.elrotia.lite.bean.OrderPendingPaymentDetailsBean;
import com.elrotia.lite.bean.ShoppingAddressInfo;
import com.elrotia.lite.bean.StoresBean;
import com.elrotia.lite.view.MultiFunctionButtonView;
import com.elrotia.lite.view.OrderAddressV2View;
import com.elrotia.lite.view.OrderDetailsGoodsListV2View;
import com.elrotia.lite.view.OrderNoticeV2View;
import com.elrotia.lite.view.TextViewNotPaddingView;

import java.util.List;

/**
 * The binding is its own click callback. Each BindingClickListener built in the constructor
 * carries a source id from 1 to 5 and calls back into onClick with it, so one switch serves all
 * five clickable views.
 */
public class OrderPaymentDetailsBinding extends OrderPaymentDetailsBindingBase implements BindingClickListener.ClickCallback{
    // views
    @NonNull
    public final LinearLayout linearContainer;
    /**
     * Shown only when the voucher total (redeem plus voucherAmount) is nonzero.
     */
    @NonNull
    public final RelativeLayout relativeShipping;
    /**
     * Shows the voucher total through setNegativeMoneyText. For example, redeem 300 plus
     * voucherAmount 200 is shown as the negative of 500.
     */
    @NonNull
    public final TextViewNotPaddingView textSubtotal;
    @NonNull
    public final TextViewNotPaddingView textPaymentMethod;
    /**
     * Visible only when the bean's taxSwitch is true. A null bean counts as false, so the row is
     * hidden.
     */
    @NonNull
    public final RelativeLayout relativeCod;
    /**
     * Its text is a resource format string filled with the tax rate after
     * AppViewUtils.formatPercent.
     */
    @NonNull
    public final TextView textTaxLabel;
    @NonNull
    public final TextViewNotPaddingView textVat;
    @NonNull
    public final RelativeLayout relativePostage;
    /**
     * Visible only when the pay method is 3 and the status is not 1. linearDue always gets the
     * same visibility.
     */
    @NonNull
    public final LinearLayout linearPreAmount;
    @NonNull
    public final TextViewNotPaddingView textPrepaymentLabel;
    @NonNull
    public final TextViewNotPaddingView textPreAmount;
    @NonNull
    public final LinearLayout linearDue;
    /**
     * Its text is one of two resource prefixes, picked by whether the status is 3, followed by a
     * shared suffix.
     */
    @NonNull
    public final TextViewNotPaddingView textStatusLabel;
    @NonNull
    public final TextViewNotPaddingView textDueAmount;
    @NonNull
    public final LinearLayout linearNeedPay;
    @NonNull
    public final TextViewNotPaddingView textTotalLabel;
    @NonNull
    public final TextViewNotPaddingView textNeedPayAmount;
    /**
     * Bound with the order status, the bean's notice list and its orderTotal whenever the bean,
     * the order status or everything is dirty.
     */
    @NonNull
    public final OrderNoticeV2View noticeView;
    /**
     * Uses the opposite visibility of linearPreAmount: hidden when the pay method is 3 and the
     * status is not 1.
     */
    @NonNull
    public final ConstraintLayout constraintStatus;
    @NonNull
    public final TextView textPrepaymentRatio;
    @NonNull
    public final TextView textTotalSummary;
    @NonNull
    public final TextViewNotPaddingView textDiscount;
    @NonNull
    public final LinearLayout linearDiscountRow;
    @NonNull
    public final TextView textCodLabel;
    @NonNull
    public final TextView textNeedPayValue;
    @NonNull
    public final TextView textOrderTotalLabel;
    @NonNull
    public final TextView textPreAmountValue;
    @NonNull
    public final TextViewNotPaddingView textItemTotal;
    /**
     * Hidden when the bean's postage is exactly 0, and shown for any other value, negative
     * included.
     */
    @NonNull
    public final RelativeLayout relativeOrderTotal;
    @NonNull
    public final TextViewNotPaddingView textPostage;
    /**
     * Hidden when postageDiscount is zero or negative. For example, 150 makes it visible.
     */
    @NonNull
    public final RelativeLayout relativePostageDiscount;
    @NonNull
    public final TextViewNotPaddingView textPostageDiscount;

    /**
     * Non-null after construction. It carries source id 5, is attached to linearPay, and leads to
     * the presenter's onCancelClick.
     */
    @Nullable
    public final View.OnClickListener mCancelClickListener;
    /**
     * Carries source id 3 and is attached to linearAddress. onClick routes id 3 to the presenter's
     * onCheckPayStatus.
     */
    @Nullable
    public final View.OnClickListener mAddressClickListener;
    /**
     * Carries source id 4 and is attached to linearContact. onClick routes id 4 to the presenter's
     * onRefundClick.
     */
    @Nullable
    public final View.OnClickListener mContactClickListener;
    /**
     * Carries source id 1 and is attached to relativeStore. It leads to the presenter's
     * onStoreClick.
     */
    @Nullable
    public final View.OnClickListener mStoreClickListener;
    /**
     * Carries source id 2 and is attached to buttonView, the multi-function button. It leads to
     * the presenter's onPayClick.
     */
    @Nullable
    public final View.OnClickListener mPayClickListener;
    /**
     * Starts with every bit set until the constructor's invalidateAll replaces it with 0x40. Every
     * read and write of this field outside field initialisation happens inside synchronized(this).
     */
    public long mDirtyFlags = -1L;
    /**
     * No included layouts, so mapBindings fills only the slots named here and those from the
     * layout's own binding tags.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids that carry no binding expression to slots 46 to 60 of the 61-slot bindings
     * array, so mapBindings can place those views there too.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The slot numbers must match the indices the second constructor casts. Slot 46 is passed
        // to the superclass as the Toolbar, so a mismatch fails with a ClassCastException while
        // the binding is being built.
        sViewsWithIds.put(R.id.toolbar, 46);
        sViewsWithIds.put(R.id.iv_store, 47);
        sViewsWithIds.put(R.id.scroll, 48);
        sViewsWithIds.put(R.id.iv_contact, 49);
        sViewsWithIds.put(R.id.tv_address_info, 50);
        sViewsWithIds.put(R.id.divider_store, 51);
        sViewsWithIds.put(R.id.divider_info, 52);
        sViewsWithIds.put(R.id.linear_payment, 53);
        sViewsWithIds.put(R.id.iv_pay_info, 54);
        sViewsWithIds.put(R.id.divider_shipping, 55);
        sViewsWithIds.put(R.id.textView76, 56);
        sViewsWithIds.put(R.id.divider_subtotal, 57);
        sViewsWithIds.put(R.id.divider_taxation, 58);
        sViewsWithIds.put(R.id.divider_total, 59);
        sViewsWithIds.put(R.id.textView222, 60);
    }

    /**
     * mapBindings walks the view tree under root once and returns an array of 61 views indexed by
     * slot. The other constructor then casts those entries into fields.
     */
    public OrderPaymentDetailsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 61, sIncludes, sViewsWithIds));
    }

    /**
     * The 2 passed to super is the number of observable local fields: the bean in slot 0 and its
     * address in slot 1, matching the cases in onFieldChange. The casts follow the superclass
     * constructor's parameter order, so reordering them hands views of the wrong type to the base
     * fields.
     */
    public OrderPaymentDetailsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
                , (com.elrotia.lite.view.MultiFunctionButtonView) bindings[45]
                , (android.widget.FrameLayout) bindings[35]
                , (android.widget.LinearLayout) bindings[32]
                , (android.widget.LinearLayout) bindings[31]
                , (android.widget.LinearLayout) bindings[30]
                , (android.widget.RelativeLayout) bindings[47]
                , (android.widget.RelativeLayout) bindings[3]
                , (android.widget.RelativeLayout) bindings[49]
                , (android.widget.LinearLayout) bindings[29]
                , (android.widget.LinearLayout) bindings[37]
                , (android.widget.RelativeLayout) bindings[54]
                , (android.widget.LinearLayout) bindings[33]
                , (com.elrotia.lite.view.OrderAddressV2View) bindings[1]
                , (com.elrotia.lite.view.OrderDetailsGoodsListV2View) bindings[2]
                , (android.widget.RelativeLayout) bindings[60]
                , (androidx.appcompat.widget.Toolbar) bindings[46]
                , (android.widget.TextView) bindings[59]
                , (android.widget.TextView) bindings[55]
                , (android.widget.TextView) bindings[39]
                , (com.elrotia.lite.view.TextViewNotPaddingView) bindings[48]
                , (com.elrotia.lite.view.TextViewNotPaddingView) bindings[50]
                , (com.elrotia.lite.view.TextViewNotPaddingView) bindings[18]
                , (com.elrotia.lite.view.TextViewNotPaddingView) bindings[17]
                , (com.elrotia.lite.view.TextViewNotPaddingView) bindings[51]
                , (com.elrotia.lite.view.TextViewNotPaddingView) bindings[52]
                , (android.widget.TextView) bindings[57]
                , (android.widget.TextView) bindings[58]
                , (android.widget.TextView) bindings[53]
                , (android.view.View) bindings[56]
        );
        // Clears the binding tags that mapBindings used to find these views, which leaves each
        // view's tag free for other use.
        this.buttonView.setTag(null);
        this.frameLayout.setTag(null);
        this.linearFooter.setTag(null);
        this.linearAddress.setTag(null);
        this.linearPay.setTag(null);
        this.relativeDiscount.setTag(null);
        this.relativeStore.setTag(null);
        this.relativeContact.setTag(null);
        this.linearContact.setTag(null);
        // Slot 0 is the root container of the layout.
        this.linearContainer = (android.widget.LinearLayout) bindings[0];
        this.linearContainer.setTag(null);
        this.relativeShipping = (android.widget.RelativeLayout) bindings[10];
        this.relativeShipping.setTag(null);
        this.textSubtotal = (com.elrotia.lite.view.TextViewNotPaddingView) bindings[11];
        this.textSubtotal.setTag(null);
        this.textPaymentMethod = (com.elrotia.lite.view.TextViewNotPaddingView) bindings[12];
        this.textPaymentMethod.setTag(null);
        this.relativeCod = (android.widget.RelativeLayout) bindings[13];
        this.relativeCod.setTag(null);
        this.textTaxLabel = (android.widget.TextView) bindings[14];
        this.textTaxLabel.setTag(null);
        this.textVat = (com.elrotia.lite.view.TextViewNotPaddingView) bindings[15];
        this.textVat.setTag(null);
        this.relativePostage = (android.widget.RelativeLayout) bindings[16];
        this.relativePostage.setTag(null);
        this.linearPreAmount = (android.widget.LinearLayout) bindings[19];
        this.linearPreAmount.setTag(null);
        this.textPrepaymentLabel = (com.elrotia.lite.view.TextViewNotPaddingView) bindings[20];
        this.textPrepaymentLabel.setTag(null);
        this.textPreAmount = (com.elrotia.lite.view.TextViewNotPaddingView) bindings[21];
        this.textPreAmount.setTag(null);
        this.linearDue = (android.widget.LinearLayout) bindings[22];
        this.linearDue.setTag(null);
        this.textStatusLabel = (com.elrotia.lite.view.TextViewNotPaddingView) bindings[23];
        this.textStatusLabel.setTag(null);
        this.textDueAmount = (com.elrotia.lite.view.TextViewNotPaddingView) bindings[24];
        this.textDueAmount.setTag(null);
        this.linearNeedPay = (android.widget.LinearLayout) bindings[25];
        this.linearNeedPay.setTag(null);
        this.textTotalLabel = (com.elrotia.lite.view.TextViewNotPaddingView) bindings[26];
        this.textTotalLabel.setTag(null);
        this.textNeedPayAmount = (com.elrotia.lite.view.TextViewNotPaddingView) bindings[27];
        this.textNeedPayAmount.setTag(null);
        this.noticeView = (com.elrotia.lite.view.OrderNoticeV2View) bindings[28];
        this.noticeView.setTag(null);
        this.constraintStatus = (androidx.constraintlayout.widget.ConstraintLayout) bindings[34];
        this.constraintStatus.setTag(null);
        this.textPrepaymentRatio = (android.widget.TextView) bindings[36];
        this.textPrepaymentRatio.setTag(null);
        this.textTotalSummary = (android.widget.TextView) bindings[38];
        this.textTotalSummary.setTag(null);
        this.textDiscount = (com.elrotia.lite.view.TextViewNotPaddingView) bindings[4];
        this.textDiscount.setTag(null);
        this.linearDiscountRow = (android.widget.LinearLayout) bindings[40];
        this.linearDiscountRow.setTag(null);
        this.textCodLabel = (android.widget.TextView) bindings[41];
        this.textCodLabel.setTag(null);
        this.textNeedPayValue = (android.widget.TextView) bindings[42];
        this.textNeedPayValue.setTag(null);
        this.textOrderTotalLabel = (android.widget.TextView) bindings[43];
        this.textOrderTotalLabel.setTag(null);
        this.textPreAmountValue = (android.widget.TextView) bindings[44];
        this.textPreAmountValue.setTag(null);
        this.textItemTotal = (com.elrotia.lite.view.TextViewNotPaddingView) bindings[5];
        this.textItemTotal.setTag(null);
        this.relativeOrderTotal = (android.widget.RelativeLayout) bindings[6];
        this.relativeOrderTotal.setTag(null);
        this.textPostage = (com.elrotia.lite.view.TextViewNotPaddingView) bindings[7];
        this.textPostage.setTag(null);
        this.relativePostageDiscount = (android.widget.RelativeLayout) bindings[8];
        this.relativePostageDiscount.setTag(null);
        this.textPostageDiscount = (com.elrotia.lite.view.TextViewNotPaddingView) bindings[9];
        this.textPostageDiscount.setTag(null);
        this.addressView.setTag(null);
        this.goodsListView.setTag(null);
        this.textPaidOnline.setTag(null);
        this.textPaidCod.setTag(null);
        this.textNoticeTitle.setTag(null);
        // Links root to this binding so the binding can later be looked up from the view.
        setRootTag(root);
        // listeners
        mCancelClickListener = new BindingClickListener(this, 5);
        // These ids must match the case labels in onClick. An id with no case makes that click do
        // nothing.
        mAddressClickListener = new BindingClickListener(this, 3);
        mContactClickListener = new BindingClickListener(this, 4);
        mStoreClickListener = new BindingClickListener(this, 1);
        mPayClickListener = new BindingClickListener(this, 2);
        // Must come after the listeners exist, because the first pass sees only bit 0x40, and that
        // is the one branch that attaches the listeners to their views.
        invalidateAll();
    }

    /**
     * Assigns 0x40 rather than ORing it in. Nothing is lost, because 0x40 is part of every mask
     * that executeBindings tests, so a full pass recomputes and reapplies every group.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    /**
     * Reports true from the moment any setter, field change or invalidateAll sets a bit until
     * executeBindings swaps the mask to zero.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Maps the numeric variable ids 138, 129, 34 and 45 to their setters. The cast throws
     * ClassCastException for a value of the wrong type. An unknown id returns false, so the caller
     * can tell the layout has no such variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (138 == variableId) {
            setPresenter((OrderPaymentPresenter) variable);
        }
        else if (129 == variableId) {
            setBalance((java.lang.Long) variable);
        }
        else if (34 == variableId) {
            setPaymentDetails((com.elrotia.lite.bean.OrderPendingPaymentDetailsBean) variable);
        }
        else if (45 == variableId) {
            setOrderStatus((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * updateRegistration(0, ...) moves observation from the old bean to the new one, so later
     * property changes on it arrive in onFieldChange case 0. Bit 0x1 then re-reads every
     * bean-derived group in the next pass.
     */
    @Override
    public void setPaymentDetails(@Nullable com.elrotia.lite.bean.OrderPendingPaymentDetailsBean PaymentDetails) {
        updateRegistration(0, PaymentDetails);
        this.mPaymentDetails = PaymentDetails;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }
    /**
     * Bit 0x4 is not part of any mask tested in executeBindings, so a presenter change alone
     * updates no view.
     */
    @Override
    public void setPresenter(@Nullable OrderPaymentPresenter Presenter) {
        // The presenter is not captured by the listeners. onClick reads mPresenter at
        // click time, so a new presenter takes effect on the next click without any rebinding.
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(138);
        super.requestRebind();
    }
    /**
     * The balance is not observed. Its bit 0x8 belongs only to mask 0x69, so it affects just the
     * visibility of buttonView and linearPay.
     */
    @Override
    public void setBalance(@Nullable Long Balance) {
        this.mBalance = Balance;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(129);
        super.requestRebind();
    }
    /**
     * Bit 0x10 feeds masks 0x51 and 0x53. It refreshes the notice view, the goods list, the notice
     * title and the address view, all of which take the unboxed status.
     */
    @Override
    public void setOrderStatus(@Nullable Integer OrderStatus) {
        this.mOrderStatus = OrderStatus;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot given to updateRegistration: 0 for the bean and 1 for its address.
     * Returning true tells the base class the change needs a rebind. Any other slot returns false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePaymentDetails((com.elrotia.lite.bean.OrderPendingPaymentDetailsBean) object, fieldId);
            case 1 :
                return onChangeAddress((com.elrotia.lite.bean.ShoppingAddressInfo) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 reports that the whole object changed and marks the full bean group 0x1. fieldId
     * 127 marks only 0x20, which refreshes the status-dependent groups 0x61 and 0x69. Changes to
     * any other property id are ignored and trigger no rebind.
     */
    public final boolean onChangePaymentDetails(com.elrotia.lite.bean.OrderPendingPaymentDetailsBean PaymentDetails, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 127) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Only whole-object notifications on the address count. They set 0x2, which rebinds just the
     * address view through mask 0x53. Changes to single address properties are ignored.
     */
    public final boolean onChangeAddress(com.elrotia.lite.bean.ShoppingAddressInfo Address, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    // dirty bits: 0x1 paymentDetails, 0x2 address, 0x4 presenter, 0x8 balance, 0x10 orderStatus, 0x20 status, 0x40 all
    @Override
    public void executeBindings() {
        // Reads and zeroes the shared mask inside the lock. A setter that runs during this pass
        // sets its bit again and schedules another pass instead of being lost.
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Inputs are copied into locals once, so one pass works on a single set of values even if
        // a setter runs mid-pass.
        Long balance = mBalance;
        OrderPendingPaymentDetailsBean paymentDetails = mPaymentDetails;
        Integer orderStatus = mOrderStatus;
        // Initialised because the null-bean branch below never assigns it. With no bean, the tax
        // label is formatted from a rate of 0.0.
        double paymentDetailsTaxRate = 0.0;
        String textNoticeTitleText = null;
        boolean payMethodIsTwo;
        int relativeDiscountVisibility;
        int paymentDetailsOnlinePaid;
        boolean onlinePaidPositive;
        boolean statusIsMinusOne;
        boolean statusIsOne;
        int paymentDetailsItemTotal;
        double paymentDetailsPrepaymentRatio;
        int paymentDetailsDiscount;
        int paymentDetailsPostageDiscount;
        int relativePostageDiscountVisibility;
        int paymentDetailsOrderTotal;
        List<String> paymentDetailsNotice;
        int linearFooterVisibility;
        int relativePostageVisibility;
        int relativeOrderTotalVisibility;
        List<StoresBean> paymentDetailsStores;
        ShoppingAddressInfo paymentDetailsAddress;
        String textStatusLabelText;
        int payMethodThreeVisibility;
        int paymentDetailsStatus;
        int relativeShippingVisibility;
        boolean statusNotOne;
        int relativeCodVisibility;
        int relativeContactVisibility;
        int voucherTotal;
        int paymentDetailsPostage;
        int paymentDetailsVat;
        int paymentDetailsPayMethod;
        boolean payMethodIsThree;
        String textTaxLabelText;
        int paymentDetailsPreAmount;
        int paymentDetailsDueAmount;
        int paymentDetailsNeedPayAmount;
        // 0x7b is every input bit except the presenter's. When none is set, the outer else zeroes
        // all derived locals. Those zeroes are never applied, because each view-updating block
        // below checks a mask that is then clear.
        if ((dirtyFlags & 0x7bL) != 0L) {
            // Group 0x41 means the bean was replaced or everything was invalidated. Only then are
            // amounts, pay method and the visibilities derived from them recomputed.
            long paymentDetailsDirty = dirtyFlags & 0x41L;
            if (paymentDetailsDirty != 0L) {
                boolean paymentDetailsTaxSwitch;
                int paymentDetailsRedeem;
                int paymentDetailsVoucherAmount;
                // With a null bean, every amount reads as 0, taxSwitch as false and the tax rate
                // stays 0.0.
                if (paymentDetails != null) {
                    paymentDetailsNeedPayAmount = paymentDetails.needPayAmount;
                    paymentDetailsPreAmount = paymentDetails.preAmount;
                    paymentDetailsVoucherAmount = paymentDetails.voucherAmount;
                    paymentDetailsDueAmount = paymentDetails.dueAmount;
                    paymentDetailsVat = paymentDetails.vat;
                    paymentDetailsPrepaymentRatio = paymentDetails.prepaymentRatio;
                    paymentDetailsRedeem = paymentDetails.redeem;
                    paymentDetailsTaxSwitch = paymentDetails.taxSwitch;
                    paymentDetailsPostageDiscount = paymentDetails.postageDiscount;
                    paymentDetailsItemTotal = paymentDetails.itemTotal;
                    paymentDetailsDiscount = paymentDetails.discount;
                    paymentDetailsTaxRate = paymentDetails.taxRate;
                    paymentDetailsPayMethod = paymentDetails.payMethod;
                    paymentDetailsPostage = paymentDetails.postage;
                } else {
                    paymentDetailsPrepaymentRatio = 0.0;
                    paymentDetailsPostageDiscount = 0;
                    paymentDetailsPayMethod = 0;
                    paymentDetailsPostage = 0;
                    paymentDetailsDueAmount = 0;
                    paymentDetailsVat = 0;
                    paymentDetailsVoucherAmount = 0;
                    paymentDetailsNeedPayAmount = 0;
                    paymentDetailsPreAmount = 0;
                    paymentDetailsRedeem = 0;
                    paymentDetailsItemTotal = 0;
                    paymentDetailsTaxSwitch = false;
                    paymentDetailsDiscount = 0;
                }
                if (paymentDetailsDirty != 0L) {
                    // The higher bits ORed into the local dirtyFlags record which branch each
                    // condition took. Later steps test some of them, for example 0x4000 and 0x200
                    // before reading codPaid. They are never written back to mDirtyFlags, so they
                    // last only for this pass.
                    dirtyFlags |= paymentDetailsTaxSwitch ? 4398046511104L : 2199023255552L;
                }
                voucherTotal = paymentDetailsRedeem + paymentDetailsVoucherAmount;
                // 0 and 8 are View.VISIBLE and View.GONE. Every visibility value in this method
                // takes one of these two.
                relativeCodVisibility = paymentDetailsTaxSwitch ? 0 : 8;
                boolean postageDiscountNotPositive = paymentDetailsPostageDiscount <= 0;
                boolean discountPositive = paymentDetailsDiscount > 0;
                String taxRateText = AppViewUtils.formatPercent(paymentDetailsTaxRate);
                payMethodIsThree = paymentDetailsPayMethod == 3;
                boolean payMethodNotThree = paymentDetailsPayMethod != 3;
                payMethodIsTwo = paymentDetailsPayMethod == 2;
                boolean postageZero = paymentDetailsPostage == 0;
                if ((dirtyFlags & 0x41L) != 0L) {
                    dirtyFlags |= postageDiscountNotPositive ? 274877906944L : 137438953472L;
                }
                if ((dirtyFlags & 0x41L) != 0L) {
                    dirtyFlags |= discountPositive ? 1125899906842624L : 562949953421312L;
                }
                if ((dirtyFlags & 0x41L) != 0L) {
                    if (payMethodIsThree) {
                        dirtyFlags |= 0x400000000L;
                        dirtyFlags |= 4503599627370496L;
                    } else {
                        dirtyFlags |= 0x200000000L;
                        dirtyFlags |= 2251799813685248L;
                    }
                }
                if ((dirtyFlags & 0x41L) != 0L) {
                    dirtyFlags |= payMethodNotThree ? 68719476736L : 34359738368L;
                }
                if ((dirtyFlags & 0x41L) != 0L) {
                    dirtyFlags |= payMethodIsTwo ? 16384L : 8192L;
                }
                if ((dirtyFlags & 0x41L) != 0L) {
                    dirtyFlags |= postageZero ? 65536L : 32768L;
                }
                boolean voucherTotalZero = voucherTotal == 0;
                // For example, postageDiscount 0 gives GONE, and 150 gives VISIBLE.
                relativePostageDiscountVisibility = postageDiscountNotPositive ? 8 : 0;
                relativeDiscountVisibility = discountPositive ? 0 : 8;
                // String.format ignores extra arguments, so a template without a specifier would
                // show no rate.
                textTaxLabelText = String.format(textTaxLabel.getResources().getString(2131886741), taxRateText);
                // Pay method 3 hides the contact row and relativePostage. It shows frameLayout,
                // linearNeedPay and linearDiscountRow, which share payMethodThreeVisibility. Any
                // other method gives the reverse.
                relativeContactVisibility = payMethodIsThree ? 8 : 0;
                payMethodThreeVisibility = payMethodIsThree ? 0 : 8;
                relativePostageVisibility = payMethodNotThree ? 0 : 8;
                // For example, postage 0 hides the order-total row, and postage 500 shows it.
                relativeOrderTotalVisibility = postageZero ? 8 : 0;
                if ((dirtyFlags & 0x41L) != 0L) {
                    dirtyFlags |= voucherTotalZero ? 4096L : 2048L;
                }
                // redeem 0 plus voucherAmount 0 hides the shipping row. Any nonzero sum, negative
                // included, shows it.
                relativeShippingVisibility = voucherTotalZero ? 8 : 0;
            } else {
                paymentDetailsPrepaymentRatio = 0.0;
                textTaxLabelText = null;
                paymentDetailsPostageDiscount = 0;
                relativeShippingVisibility = 0;
                relativeContactVisibility = 0;
                relativePostageVisibility = 0;
                payMethodThreeVisibility = 0;
                paymentDetailsPostage = 0;
                paymentDetailsDueAmount = 0;
                paymentDetailsVat = 0;
                relativeDiscountVisibility = 0;
                relativeOrderTotalVisibility = 0;
                paymentDetailsNeedPayAmount = 0;
                paymentDetailsPreAmount = 0;
                voucherTotal = 0;
                paymentDetailsItemTotal = 0;
                payMethodIsThree = false;
                relativeCodVisibility = 0;
                paymentDetailsDiscount = 0;
                paymentDetailsPayMethod = 0;
                payMethodIsTwo = false;
                relativePostageDiscountVisibility = 0;
            }
            // Group 0x51 re-reads stores, notice, onlinePaid and orderTotal when the order status
            // changes as well. The notice view and goods list are bound with both the status and
            // these values.
            if ((dirtyFlags & 0x51L) != 0L) {
                if (paymentDetails != null) {
                    paymentDetailsStores = paymentDetails.stores;
                    paymentDetailsNotice = paymentDetails.notice;
                    paymentDetailsOnlinePaid = paymentDetails.onlinePaid;
                    paymentDetailsOrderTotal = paymentDetails.orderTotal;
                } else {
                    paymentDetailsStores = null;
                    paymentDetailsNotice = null;
                    paymentDetailsOrderTotal = 0;
                    paymentDetailsOnlinePaid = 0;
                }
                // A positive onlinePaid selects the status-based notice title and makes
                // textPaidCod show onlinePaid instead of codPaid.
                onlinePaidPositive = paymentDetailsOnlinePaid > 0;
                if ((dirtyFlags & 0x41L) != 0L) {
                    dirtyFlags |= onlinePaidPositive ? 1024L : 512L;
                }
                if ((dirtyFlags & 0x51L) != 0L) {
                    if (onlinePaidPositive) {
                        dirtyFlags |= 0x1000000L;
                    } else {
                        dirtyFlags |= 0x800000L;
                    }
                }
            } else {
                paymentDetailsStores = null;
                paymentDetailsNotice = null;
                paymentDetailsOrderTotal = 0;
                paymentDetailsOnlinePaid = 0;
                onlinePaidPositive = false;
            }
            // Group 0x69 includes balance, because the button and pay-row visibility combine the
            // bean's status with the balance.
            long statusDirty = dirtyFlags & 0x69L;
            if (statusDirty != 0L) {
                if (paymentDetails != null) {
                    paymentDetailsStatus = paymentDetails.status;
                } else {
                    paymentDetailsStatus = 0;
                }
                // Statuses -1 and 1 drive the button logic. Status 2 and 3 are tested later for
                // the address row and the status label.
                statusIsMinusOne = paymentDetailsStatus == -1;
                statusIsOne = paymentDetailsStatus == 1;
                if (statusDirty != 0L) {
                    if (statusIsMinusOne) {
                        dirtyFlags |= 0x10000000L;
                    } else {
                        dirtyFlags |= 0x8000000L;
                    }
                }
                if ((dirtyFlags & 0x61L) != 0L) {
                    dirtyFlags |= statusIsMinusOne ? 1073741824L : 536870912L;
                }
                if ((dirtyFlags & 0x61L) != 0L) {
                    if (statusIsOne) {
                        dirtyFlags |= 0x40000L;
                    } else {
                        dirtyFlags |= 0x20000L;
                    }
                }
                if ((dirtyFlags & 0x69L) != 0L) {
                    if (statusIsOne) {
                        dirtyFlags |= 0x400000L;
                    } else {
                        dirtyFlags |= 0x200000L;
                    }
                }
                long statusTextDirty = dirtyFlags & 0x61L;
                if (statusTextDirty != 0L && !statusIsMinusOne) {
                    linearFooterVisibility = 8;
                } else {
                    linearFooterVisibility = 0;
                }
                if (statusTextDirty != 0L) {
                    // Status 3 picks one label prefix and every other status picks another. Both
                    // get the same suffix.
                    boolean statusIsThree = paymentDetailsStatus == 3;
                    statusNotOne = paymentDetailsStatus != 1;
                    if (statusTextDirty != 0L) {
                        dirtyFlags |= statusIsThree ? 1099511627776L : 549755813888L;
                    }
                    if ((dirtyFlags & 0x61L) != 0L) {
                        if (statusNotOne) {
                            dirtyFlags |= 0x1000000000000L;
                        } else {
                            dirtyFlags |= 0x800000000000L;
                        }
                    }
                    if (statusIsThree) {
                        textStatusLabelText = textStatusLabel.getResources().getString(2131886647) + textStatusLabel.getResources().getString(2131886671);
                    } else {
                        textStatusLabelText = textStatusLabel.getResources().getString(2131886764) + textStatusLabel.getResources().getString(2131886671);
                    }
                } else {
                    textStatusLabelText = null;
                    statusNotOne = false;
                }
            } else {
                textStatusLabelText = null;
                statusNotOne = false;
                paymentDetailsStatus = 0;
                linearFooterVisibility = 0;
                statusIsMinusOne = false;
                statusIsOne = false;
            }
            // Re-points observation slot 1 at the current bean's address whenever the bean, the
            // address or the order status is dirty. A null bean or address clears the slot.
            if ((dirtyFlags & 0x53L) != 0L) {
                if (paymentDetails != null) {
                    paymentDetailsAddress = paymentDetails.address;
                } else {
                    paymentDetailsAddress = null;
                }
                updateRegistration(1, paymentDetailsAddress);
            } else {
                paymentDetailsAddress = null;
            }
        } else {
            paymentDetailsPrepaymentRatio = 0.0;
            textTaxLabelText = null;
            paymentDetailsAddress = null;
            paymentDetailsStores = null;
            textStatusLabelText = null;
            paymentDetailsNotice = null;
            payMethodThreeVisibility = 0;
            relativeCodVisibility = 0;
            relativeShippingVisibility = 0;
            voucherTotal = 0;
            paymentDetailsStatus = 0;
            statusNotOne = false;
            paymentDetailsVat = 0;
            relativeContactVisibility = 0;
            relativeDiscountVisibility = 0;
            paymentDetailsPostage = 0;
            relativeOrderTotalVisibility = 0;
            payMethodIsThree = false;
            paymentDetailsDiscount = 0;
            paymentDetailsNeedPayAmount = 0;
            paymentDetailsDueAmount = 0;
            paymentDetailsPreAmount = 0;
            relativePostageVisibility = 0;
            paymentDetailsPayMethod = 0;
            payMethodIsTwo = false;
            paymentDetailsOnlinePaid = 0;
            onlinePaidPositive = false;
            statusIsMinusOne = false;
            statusIsOne = false;
            linearFooterVisibility = 0;
            relativePostageDiscountVisibility = 0;
            paymentDetailsPostageDiscount = 0;
            paymentDetailsOrderTotal = 0;
            paymentDetailsItemTotal = 0;
        }
        int orderStatusValue;
        // safeUnbox turns a null order status into 0. Mask 0x53 contains every bit of 0x51, so
        // this value is always computed whenever the notice, goods-list or address bindings run.
        if ((dirtyFlags & 0x53L) != 0L) {
            orderStatusValue = ViewDataBinding.safeUnbox(orderStatus);
        } else {
            orderStatusValue = 0;
        }
        // Bit 0x1000000 is set only when onlinePaid is positive in group 0x51. Order status 4 then
        // gives a single title string, and any other status a concatenation.
        long onlineTitleDirty = dirtyFlags & 0x1000000L;
        String textNoticeTitleOnline;
        if (onlineTitleDirty != 0L) {
            boolean orderStatusIsFour = orderStatusValue == 4;
            if (onlineTitleDirty != 0L) {
                dirtyFlags |= orderStatusIsFour ? 17592186044416L : 8796093022208L;
            }
            if (orderStatusIsFour) {
                textNoticeTitleOnline = textNoticeTitle.getResources().getString(2131887210);
            } else {
                textNoticeTitleOnline = textNoticeTitle.getResources().getString(2131887713) + textNoticeTitle.getResources().getString(2131886671);
            }
        } else {
            textNoticeTitleOnline = null;
        }
        // starts as "status is 2" and later also covers status 1
        boolean statusIsOneOrTwo = (dirtyFlags & 0x20000L) != 0L && paymentDetailsStatus == 2;
        int paymentDetailsCodPaid;
        if ((dirtyFlags & 0x4200L) != 0L && paymentDetails != null) {
            paymentDetailsCodPaid = paymentDetails.codPaid;
        } else {
            paymentDetailsCodPaid = 0;
        }
        boolean balancePositive;
        boolean balanceNotPositive;
        // 0x8000000 records a status other than -1, and 0x400000 records status 1. A null balance
        // unboxes to 0, so it counts as not positive.
        if ((dirtyFlags & 0x8400000L) != 0L) {
            long balanceValue = ViewDataBinding.safeUnbox(balance);
            // balanceNotPositive can be true only for a status other than -1, and balancePositive
            // only for status 1. For example, status 1 with balance 500 makes balancePositive
            // true.
            balanceNotPositive = (dirtyFlags & 0x8000000L) != 0L && balanceValue <= 0L;
            balancePositive = (dirtyFlags & 0x400000L) != 0L && balanceValue > 0L;
        } else {
            balanceNotPositive = false;
            balancePositive = false;
        }
        // Bit 0x1000000000000 marks a status other than 1. When only the status changed, the 0x41
        // group above zeroed payMethod, so the bean is re-read here to get the real pay method.
        if ((dirtyFlags & 0x1000000000000L) != 0L) {
            if (paymentDetails != null) {
                paymentDetailsPayMethod = paymentDetails.payMethod;
            }
            payMethodIsThree = paymentDetailsPayMethod == 3;
            if ((dirtyFlags & 0x41L) != 0L) {
                if (payMethodIsThree) {
                    dirtyFlags |= 0x400000000L;
                    dirtyFlags |= 4503599627370496L;
                } else {
                    dirtyFlags |= 0x200000000L;
                    dirtyFlags |= 2251799813685248L;
                }
            }
        }
        int textPaidCodAmount;
        int textPaidOnlineAmount;
        // For example, onlinePaid 0 and codPaid 800 make textPaidCod show 800. Pay method 2 also
        // makes textPaidOnline show the 800.
        if ((dirtyFlags & 0x41L) != 0L) {
            textPaidCodAmount = onlinePaidPositive ? paymentDetailsOnlinePaid : paymentDetailsCodPaid;
            textPaidOnlineAmount = payMethodIsTwo ? paymentDetailsCodPaid : paymentDetailsOnlinePaid;
        } else {
            textPaidOnlineAmount = 0;
            textPaidCodAmount = 0;
        }
        long statusViewsDirty = dirtyFlags & 0x61L;
        int constraintStatusVisibility;
        int linearAddressVisibility;
        int linearPreAmountVisibility;
        // The address row is visible for status 1 or 2. For example, status 2 with pay method 3
        // shows the address, prepayment and due rows and hides constraintStatus.
        if (statusViewsDirty != 0L) {
            if (statusIsOne) {
                statusIsOneOrTwo = true;
            }
            // from here on: pay method 3 and status other than 1
            if (!statusNotOne) {
                payMethodIsThree = false;
            }
            if (statusViewsDirty != 0L) {
                dirtyFlags |= statusIsOneOrTwo ? 67108864L : 33554432L;
            }
            if ((dirtyFlags & 0x61L) != 0L) {
                if (payMethodIsThree) {
                    dirtyFlags |= 0x100000000L;
                    dirtyFlags |= 70368744177664L;
                } else {
                    dirtyFlags |= 0x80000000L;
                    dirtyFlags |= 35184372088832L;
                }
            }
            linearAddressVisibility = statusIsOneOrTwo ? 0 : 8;
            linearPreAmountVisibility = payMethodIsThree ? 0 : 8;
            constraintStatusVisibility = payMethodIsThree ? 8 : 0;
        } else {
            constraintStatusVisibility = 0;
            linearAddressVisibility = 0;
            linearPreAmountVisibility = 0;
        }
        long buttonsDirty = dirtyFlags & 0x69L;
        int buttonViewVisibility;
        int linearPayVisibility;
        // buttonView is visible only for status 1 with a positive balance. linearPay is hidden for
        // status -1 or a balance of zero or less. For example, status 2 with balance 500 hides the
        // button and shows the pay row, while status 1 with balance 0 hides both.
        if (buttonsDirty != 0L) {
            if (!statusIsOne) {
                balancePositive = false;
            }
            if (statusIsMinusOne) {
                balanceNotPositive = true;
            }
            if (buttonsDirty != 0L) {
                dirtyFlags |= balancePositive ? 256L : 128L;
            }
            if ((dirtyFlags & 0x69L) != 0L) {
                dirtyFlags |= balanceNotPositive ? 1048576L : 524288L;
            }
            buttonViewVisibility = balancePositive ? 0 : 8;
            linearPayVisibility = balanceNotPositive ? 8 : 0;
        } else {
            buttonViewVisibility = 0;
            linearPayVisibility = 0;
        }
        // A positive onlinePaid uses the title chosen from the order status. Otherwise a fixed
        // resource string is shown.
        long noticeDirty = dirtyFlags & 0x51L;
        if (noticeDirty != 0L) {
            if (onlinePaidPositive) {
                textNoticeTitleText = textNoticeTitleOnline;
            } else {
                textNoticeTitleText = textNoticeTitle.getResources().getString(2131886293);
            }
        }
        // Runs only after invalidateAll. Click listeners are attached through the debounced-click
        // adapter and fixed label texts are set here, so a single variable change never repeats
        // this work.
        if ((dirtyFlags & 0x40L) != 0L) {
            BindingAdapters.setDebouncedClick(buttonView, mPayClickListener);
            MultiFunctionButtonView.bindButtonText(buttonView, buttonView.getResources().getString(2131887263));
            BindingAdapters.setDebouncedClick(this.linearAddress, mAddressClickListener);
            BindingAdapters.setDebouncedClick(linearPay, mCancelClickListener);
            BindingAdapters.setDebouncedClick(this.relativeStore, mStoreClickListener);
            BindingAdapters.setDebouncedClick(linearContact, mContactClickListener);
            TextViewBindingAdapter.setText(textPrepaymentLabel, textPrepaymentLabel.getResources().getString(2131886287) + textPrepaymentLabel.getResources().getString(2131886671));
            TextViewBindingAdapter.setText(textTotalLabel, textTotalLabel.getResources().getString(2131887713) + textTotalLabel.getResources().getString(2131886671));
            TextViewBindingAdapter.setText(textTotalSummary, textTotalSummary.getResources().getString(2131886292) + textTotalSummary.getResources().getString(2131886671)
                    + textTotalSummary.getResources().getString(2131887645) + textTotalSummary.getResources().getString(2131887645));
            TextViewBindingAdapter.setText(textCodLabel, textCodLabel.getResources().getString(2131887713) + textCodLabel.getResources().getString(2131886671));
            TextViewBindingAdapter.setText(textOrderTotalLabel, textOrderTotalLabel.getResources().getString(2131887252) + textOrderTotalLabel.getResources().getString(2131886671));
        }
        // Applied whenever the bean, the status, the balance or everything is dirty, in line with
        // the 0x69 group that computed the values.
        if ((dirtyFlags & 0x69L) != 0L) {
            buttonView.setVisibility(buttonViewVisibility);
            linearPay.setVisibility(linearPayVisibility);
        }
        if ((dirtyFlags & 0x41L) != 0L) {
            frameLayout.setVisibility(payMethodThreeVisibility);
            relativeDiscount.setVisibility(relativeDiscountVisibility);
            relativeContact.setVisibility(relativeContactVisibility);
            relativeShipping.setVisibility(relativeShippingVisibility);
            // The voucher total is shown as a negative amount, and setPaymentMethodName turns the
            // numeric pay method into display text.
            BindingAdapters.setNegativeMoneyText(textSubtotal, voucherTotal);
            BindingAdapters.setPaymentMethodName(textPaymentMethod, paymentDetailsPayMethod);
            relativeCod.setVisibility(relativeCodVisibility);
            TextViewBindingAdapter.setText(textTaxLabel, textTaxLabelText);
            BindingAdapters.setMoneyText(textVat, paymentDetailsVat);
            relativePostage.setVisibility(relativePostageVisibility);
            BindingAdapters.setMoneyText(textPreAmount, paymentDetailsPreAmount);
            BindingAdapters.setMoneyText(textDueAmount, paymentDetailsDueAmount);
            // linearNeedPay and linearDiscountRow share frameLayout's visibility: visible only for
            // pay method 3.
            linearNeedPay.setVisibility(payMethodThreeVisibility);
            BindingAdapters.setMoneyText(textNeedPayAmount, paymentDetailsNeedPayAmount);
            // Gets both the prepayment ratio and the due amount. With a null bean, both are 0.
            BindingAdapters.setPrepaymentRatioAndDueAmount(textPrepaymentRatio, paymentDetailsPrepaymentRatio, paymentDetailsDueAmount);
            BindingAdapters.setReduceMoneyText(textDiscount, paymentDetailsDiscount);
            linearDiscountRow.setVisibility(payMethodThreeVisibility);
            BindingAdapters.setMoneyText(textNeedPayValue, paymentDetailsNeedPayAmount);
            BindingAdapters.setMoneyText(textPreAmountValue, paymentDetailsPreAmount);
            BindingAdapters.setMoneyText(textItemTotal, paymentDetailsItemTotal);
            relativeOrderTotal.setVisibility(relativeOrderTotalVisibility);
            BindingAdapters.setMoneyText(textPostage, paymentDetailsPostage);
            relativePostageDiscount.setVisibility(relativePostageDiscountVisibility);
            BindingAdapters.setNegativeMoneyText(textPostageDiscount, paymentDetailsPostageDiscount);
            BindingAdapters.setMoneyText(textPaidOnline, textPaidOnlineAmount);
            BindingAdapters.setMoneyText(textPaidCod, textPaidCodAmount);
        }
        // These views depend on the bean's status, so a status-only property change (0x20) updates
        // them without touching the amount views.
        if ((dirtyFlags & 0x61L) != 0L) {
            linearFooter.setVisibility(linearFooterVisibility);
            this.linearAddress.setVisibility(linearAddressVisibility);
            linearPreAmount.setVisibility(linearPreAmountVisibility);
            // Shares linearPreAmount's visibility, so the due row and the prepayment row always
            // appear together.
            linearDue.setVisibility(linearPreAmountVisibility);
            TextViewBindingAdapter.setText(textStatusLabel, textStatusLabelText);
            constraintStatus.setVisibility(constraintStatusVisibility);
        }
        // Runs when the bean, the order status or everything is dirty. A null order status reaches
        // these views as 0.
        if (noticeDirty != 0L) {
            OrderNoticeV2View.bindNoticeView(noticeView, orderStatusValue, paymentDetailsNotice, paymentDetailsOrderTotal);
            OrderDetailsGoodsListV2View.bindGoodsList(goodsListView, orderStatusValue, paymentDetailsStores);
            TextViewBindingAdapter.setText(textNoticeTitle, textNoticeTitleText);
        }
        if ((dirtyFlags & 0x53L) != 0L) {
            // Runs for changes to the bean, its address, the order status or everything. A null
            // bean passes a null address.
            OrderAddressV2View.bindAddressData(this.addressView, orderStatusValue, paymentDetailsAddress, 0, 0);
        }
    }

    /**
     * sourceId is the number given to each BindingClickListener in the constructor. The presenter
     * is read at click time, so a click with no presenter set, or with an unknown id, does
     * nothing.
     */
    @Override
    public final void onClick(int sourceId, View view) {
        switch (sourceId) {
            case 1: {
                OrderPaymentPresenter presenter = mPresenter;
                if (presenter != null) {
                    presenter.onStoreClick();
                }
                break;
            }
            case 2: {
                OrderPaymentPresenter presenter = mPresenter;
                if (presenter != null) {
                    presenter.onPayClick();
                }
                break;
            }
            case 3: {
                OrderPaymentPresenter presenter = mPresenter;
                if (presenter != null) {
                    presenter.onCheckPayStatus();
                }
                break;
            }
            case 4: {
                OrderPaymentPresenter presenter = mPresenter;
                if (presenter != null) {
                    presenter.onRefundClick();
                }
                break;
            }
            case 5: {
                OrderPaymentPresenter presenter = mPresenter;
                if (presenter != null) {
                    presenter.onCancelClick();
                }
                break;
            }
        }
    }
}
