/*
 * Binds the payment summary header for a cash-on-delivery order. From the bound PlaceOrderBean it
 * fills the code label, date, money amounts, tax label, notice and address, and shows or hides the
 * coupon, VAT, discount and postage-discount rows. Both the order and its address are observed:
 * setOrder registers the order in slot 0, and executeBindings registers the current address in
 * slot 1, so field changes of either return as dirty bits. Bit 0x1 means the order changed, 0x2
 * that only the address side changed, and 0x10 a full invalidation. Order views are redrawn on
 * 0x11, the address view on 0x13.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elrotia.lite.bean.PlaceOrderBean;
import com.elrotia.lite.bean.ShoppingAddressInfo;
import com.elrotia.lite.manager.AccountManager;
import com.elrotia.lite.part.pay.activity.PayOrderDetailsActivity;
import com.elrotia.lite.view.OrderAddressV2View;
import com.elrotia.lite.view.OrderNoticeV2View;
import com.elrotia.lite.view.TextViewNotPaddingView;

import java.util.List;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.DataBindingComponent;

public class HeadPayCodSuccessBindingImpl extends HeadPayCodSuccessBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Ten views found by id fill slots 18 to 27; slots 0 to 17 are the tagged views, 28 in all, as
     * passed to mapBindings.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362356, 18);
        sViewsWithIds.put(2131363444, 19);
        sViewsWithIds.put(2131362707, 20);
        sViewsWithIds.put(2131363496, 21);
        sViewsWithIds.put(2131363578, 22);
        sViewsWithIds.put(2131363602, 23);
        sViewsWithIds.put(2131363710, 24);
        sViewsWithIds.put(2131361989, 25);
        sViewsWithIds.put(2131363601, 26);
        sViewsWithIds.put(2131363440, 27);
    }

    /**
     * All bits start set; the constructor's invalidateAll then narrows them to 0x10.
     */
    public long mDirtyFlags = -1L;

    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final TextView subtotalLabel;

    @NonNull
    public final RelativeLayout couponRow;

    @NonNull
    public final TextViewNotPaddingView couponValue;

    @NonNull
    public final RelativeLayout vatRow;

    @NonNull
    public final TextView vatLabel;

    @NonNull
    public final TextViewNotPaddingView vatValue;

    @NonNull
    public final OrderNoticeV2View noticeView;

    @NonNull
    public final TextView totalLabel;

    @NonNull
    public final TextView dateView;

    @NonNull
    public final TextView discountView;

    @NonNull
    public final TextViewNotPaddingView shippingValue;

    @NonNull
    public final RelativeLayout postageRow;

    @NonNull
    public final TextViewNotPaddingView postageValue;

    public HeadPayCodSuccessBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }

    public HeadPayCodSuccessBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2: slot 0 observes the order and slot 1 its address. The fourteen
        // views passed here become base-class fields.
        super(bindingComponent, root, 2
                , (TextViewNotPaddingView) bindings[25]
                , (RecyclerView) bindings[18]
                , (RelativeLayout) bindings[4]
                , (RelativeLayout) bindings[20]
                , (OrderAddressV2View) bindings[3]
                , (TextViewNotPaddingView) bindings[15]
                , (TextView) bindings[27]
                , (TextView) bindings[19]
                , (TextViewNotPaddingView) bindings[21]
                , (TextViewNotPaddingView) bindings[7]
                , (TextViewNotPaddingView) bindings[22]
                , (TextViewNotPaddingView) bindings[26]
                , (TextViewNotPaddingView) bindings[23]
                , (TextView) bindings[24]
        );
        // Base-class views such as discountLayout, addressView, dueAmountView and
        // postageAmountView have their tags cleared here and below, the same as this class's own
        // views.
        this.discountLayout.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.subtotalLabel = (TextView) bindings[1];
        this.subtotalLabel.setTag(null);
        this.couponRow = (RelativeLayout) bindings[10];
        this.couponRow.setTag(null);
        this.couponValue = (TextViewNotPaddingView) bindings[11];
        this.couponValue.setTag(null);
        this.vatRow = (RelativeLayout) bindings[12];
        this.vatRow.setTag(null);
        this.vatLabel = (TextView) bindings[13];
        this.vatLabel.setTag(null);
        this.vatValue = (TextViewNotPaddingView) bindings[14];
        this.vatValue.setTag(null);
        this.noticeView = (OrderNoticeV2View) bindings[16];
        this.noticeView.setTag(null);
        this.totalLabel = (TextView) bindings[17];
        this.totalLabel.setTag(null);
        this.dateView = (TextView) bindings[2];
        this.dateView.setTag(null);
        this.discountView = (TextView) bindings[5];
        this.discountView.setTag(null);
        this.shippingValue = (TextViewNotPaddingView) bindings[6];
        this.shippingValue.setTag(null);
        this.postageRow = (RelativeLayout) bindings[8];
        this.postageRow.setTag(null);
        this.postageValue = (TextViewNotPaddingView) bindings[9];
        this.postageValue.setTag(null);
        this.addressView.setTag(null);
        this.dueAmountView.setTag(null);
        this.postageAmountView.setTag(null);
        setRootTag(root);
        // Leaves only 0x10. It lies inside both masks 0x11 and 0x13, so the first pass binds every
        // view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Ids 77, 106 and 78 go to the order, activity and index setters; any other id returns
        // false.
        if (77 == variableId) {
            setOrder((PlaceOrderBean) variable);
        } else if (106 == variableId) {
            setActivity((PayOrderDetailsActivity) variable);
        } else if (78 == variableId) {
            setIndex((Integer) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setOrder(@Nullable PlaceOrderBean Order) {
        // Registers the new order in observable slot 0 before storing it, so this order's field
        // changes reach onOrderChanged in place of the previously registered one.
        updateRegistration(0, Order);
        this.order = Order;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(77);
        super.requestRebind();
    }

    public void setIndex(@Nullable Integer Index) {
    }

    public void setActivity(@Nullable PayOrderDetailsActivity activity) {
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onOrderChanged((PlaceOrderBean) object, fieldId);
            case 1:
                return onAddressChanged((ShoppingAddressInfo) object, fieldId);
        }
        return false;
    }

    /**
     * Field id 0 sets 0x1, which redraws every order view. Field id 7 sets only 0x2, which
     * re-reads and re-registers the address without rewriting the order-derived views. Other field
     * ids are ignored.
     */
    public final boolean onOrderChanged(PlaceOrderBean Order, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 7) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        } else {
            return false;
        }
    }

    /**
     * A field id 0 change of the registered address sets 0x2, so only the address view is redrawn.
     */
    public final boolean onAddressChanged(ShoppingAddressInfo ShippingAddressInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Copies and clears under the lock; bits set by a field change during this pass remain for
        // the next one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PlaceOrderBean order = this.order;
        int discount;
        String taxRateText;
        String createdDate;
        int discountVisibility;
        int dueAmount;
        int itemTotal;
        int orderAmount;
        int postageDiscount;
        int couponVisibility;
        List<String> notice;
        ShoppingAddressInfo address;
        int postage;
        int vat;
        int vatVisibility;
        int couponAmount;
        String codeText;
        int postageDiscountVisibility;
        // Mask 0x13 covers the order bit, the address bit and full invalidation. The order's own
        // values are read only under 0x11.
        if ((dirtyFlags & 0x13L) != 0) {
            long orderChanged = dirtyFlags & 0x11L;
            if (orderChanged != 0) {
                int redeem;
                int voucherAmount;
                String code;
                boolean taxSwitch;
                String timeCreated;
                double taxRate;
                // With no order, every amount is 0, the texts are null and taxSwitch is false, so
                // the coupon, VAT, discount and postage-discount rows all end up hidden.
                if (order != null) {
                    notice = order.notice;
                    postage = order.postage;
                    discount = order.discount;
                    redeem = order.redeem;
                    voucherAmount = order.voucherAmount;
                    dueAmount = order.dueAmount;
                    code = order.code;
                    itemTotal = order.itemTotal;
                    taxRate = order.taxRate;
                    vat = order.vat;
                    orderAmount = order.orderAmount;
                    postageDiscount = order.postageDiscount;
                    taxSwitch = order.taxSwitch;
                    timeCreated = order.timeCreated;
                } else {
                    timeCreated = null;
                    notice = null;
                    taxRate = 0.0;
                    discount = 0;
                    redeem = 0;
                    code = null;
                    dueAmount = 0;
                    postage = 0;
                    voucherAmount = 0;
                    itemTotal = 0;
                    orderAmount = 0;
                    vat = 0;
                    postageDiscount = 0;
                    taxSwitch = false;
                }
                if (orderChanged != 0) {
                    dirtyFlags |= taxSwitch ? 0x40L : 0x20L;
                }
                // Only a positive discount shows discountLayout; discountView shows the amount
                // through setReduceMoneyText.
                boolean hasDiscount = discount > 0;
                // redeemed amount plus voucher amount
                couponAmount = redeem + voucherAmount;
                // The label text is a string resource followed directly by the order code.
                codeText = subtotalLabel.getResources().getString(2131887221) + code;
                String rateText = AppViewUtils.formatPercent(taxRate);
                // A postage discount of 0 or less hides postageRow; a positive one shows, negated,
                // in postageValue.
                boolean noPostageDiscount = postageDiscount <= 0;
                vatVisibility = taxSwitch ? View.VISIBLE : View.GONE;
                createdDate = DateTimeUtils.formatDateTime(timeCreated);
                if ((dirtyFlags & 0x11L) != 0) {
                    dirtyFlags |= hasDiscount ? 0x400L : 0x200L;
                }
                if ((dirtyFlags & 0x11L) != 0) {
                    dirtyFlags |= noPostageDiscount ? 0x100L : 0x80L;
                }
                discountVisibility = hasDiscount ? View.VISIBLE : View.GONE;
                // For example, redeem 300 and voucherAmount 200 give couponAmount 500: the coupon
                // row shows, and couponValue shows 500 as a negative amount. If both are 0, the
                // row is hidden.
                boolean noCoupon = couponAmount == 0;
                // The tax label is a format string resource filled with the rate from
                // AppViewUtils.formatPercent.
                taxRateText = String.format(vatLabel.getResources().getString(2131886741), rateText);
                postageDiscountVisibility = noPostageDiscount ? View.GONE : View.VISIBLE;
                if ((dirtyFlags & 0x11L) != 0) {
                    dirtyFlags |= noCoupon ? 0x1000L : 0x800L;
                }
                couponVisibility = noCoupon ? View.GONE : View.VISIBLE;
            } else {
                createdDate = null;
                taxRateText = null;
                postageDiscountVisibility = 0;
                discount = 0;
                couponAmount = 0;
                discountVisibility = 0;
                vatVisibility = 0;
                dueAmount = 0;
                postage = 0;
                itemTotal = 0;
                orderAmount = 0;
                vat = 0;
                postageDiscount = 0;
                couponVisibility = 0;
                notice = null;
                codeText = null;
            }
            // Re-reads the address whenever the order or the address side changed, and registers
            // it in slot 1 so its own field changes set 0x2. A null order registers null, which
            // stops observing the earlier address.
            if (order != null) {
                address = order.address;
            } else {
                address = null;
            }
            updateRegistration(1, address);
        } else {
            // No relevant bit is set, so nothing below binds and these defaults never reach a
            // view.
            vat = 0;
            createdDate = null;
            taxRateText = null;
            postageDiscountVisibility = 0;
            itemTotal = 0;
            discount = 0;
            codeText = null;
            couponVisibility = 0;
            orderAmount = 0;
            couponAmount = 0;
            notice = null;
            vatVisibility = 0;
            discountVisibility = 0;
            address = null;
            postage = 0;
            dueAmount = 0;
            postageDiscount = 0;
        }
        // totalText is built only when order views will be bound. It is the account's country
        // symbol, then a string resource, then discount appended as a number.
        long orderFlags = dirtyFlags & 0x11L;
        String totalText;
        if (orderFlags != 0) {
            AccountManager accountManager = AccountManager.getInstance();
            String countrySymbol;
            if (accountManager != null) {
                countrySymbol = accountManager.getCountrySymbol();
            } else {
                countrySymbol = null;
            }
            String totalPrefix = countrySymbol + totalLabel.getResources().getString(2131887645);
            totalText = totalPrefix + discount;
        } else {
            totalText = null;
        }
        // The views are written under the same mask that produced their values, so they always get
        // values read from the current order.
        if (orderFlags != 0) {
            discountLayout.setVisibility(discountVisibility);
            TextViewBindingAdapter.setText(subtotalLabel, codeText);
            couponRow.setVisibility(couponVisibility);
            BindingAdapters.setNegativeMoneyText(couponValue, couponAmount);
            vatRow.setVisibility(vatVisibility);
            TextViewBindingAdapter.setText(vatLabel, taxRateText);
            BindingAdapters.setMoneyText(vatValue, vat);
            // The notice list and orderAmount go to the notice view; the two 0 arguments are
            // passed as they are.
            OrderNoticeV2View.bindNoticeView(noticeView, 0, notice, orderAmount);
            TextViewBindingAdapter.setText(totalLabel, totalText);
            TextViewBindingAdapter.setText(dateView, createdDate);
            BindingAdapters.setReduceMoneyText(discountView, discount);
            BindingAdapters.setMoneyText(shippingValue, itemTotal);
            postageRow.setVisibility(postageDiscountVisibility);
            BindingAdapters.setNegativeMoneyText(postageValue, postageDiscount);
            BindingAdapters.setMoneyText(dueAmountView, dueAmount);
            BindingAdapters.setMoneyText(postageAmountView, postage);
        }
        // Runs on 0x13, so a change on the address side alone redraws just the address view.
        if ((dirtyFlags & 0x13L) != 0) {
            OrderAddressV2View.bindAddressData(addressView, 0, address, 0, 0);
        }
    }
}
