/*
 * Binds an order pre-details screen to its data using the Android data binding library. There are
 * five variables: order details, delivery type, pay method, pay type and a click presenter. Each
 * is set through its setter or setVariable, marks a bit in mDirtyFlags and requests a rebind.
 * executeBindings takes a locked snapshot of those bits, works out every text, color, drawable and
 * visibility from the variables and their nested beans, and writes only to the views whose input
 * bits are set. The details bean and its nested postage, redeem and address beans are registered
 * as observables, so their change events come back through onFieldChange and mark narrower bits.
 * Clicks on five views pass through BindingClickListener into onClick, which forwards them to the
 * presenter as it stands at click time.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.elrotia.lite.R;
import com.elrotia.lite.bean.OrderPreDetailsBean;
import com.elrotia.lite.bean.OrderTimeFrameBean;
import com.elrotia.lite.bean.PayMethodBean;
import com.elrotia.lite.bean.PostageInfo;
import com.elrotia.lite.bean.RedeemBean;
import com.elrotia.lite.bean.ShoppingAddressInfo;
import com.elrotia.lite.bean.StoresBean;
import com.elrotia.lite.bean.VATTaxBean;
import com.elrotia.lite.view.OrderAddressV2View;
import com.elrotia.lite.view.OrderDetailsGoodsListV2View;
import com.elrotia.lite.view.OrderNoticeV2View;
import com.elrotia.lite.view.TextViewNotPaddingView;

import java.util.List;

/**
 * Concrete binding for the layout. It holds, as fields, the expression views the superclass does
 * not expose, and uses the dirty bits below to decide which views a pass touches.
 */
public class OrderPreDetailsBinding extends ActivityOrderPreDetailsBinding implements BindingClickListener.ClickCallback {
    /**
     * No other layouts are included, so mapBindings receives null for included layouts.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    // binding index of each view that has an id but no binding expression
    static {
        // Indices 0 to 40 belong to views with binding expressions, so these id-only views
        // continue from 41 to 58. That is why mapBindings is asked for 59 slots.
        sViewsWithIds.put(R.id.toolbar, 41);
        sViewsWithIds.put(R.id.btn_no_skip, 42);
        sViewsWithIds.put(R.id.nestedScrollView, 43);
        sViewsWithIds.put(R.id.taxContainer, 44);
        sViewsWithIds.put(R.id.item_total_text, 45);
        sViewsWithIds.put(R.id.postageRecycle, 46);
        sViewsWithIds.put(R.id.percent_text, 47);
        sViewsWithIds.put(R.id.vat_text, 48);
        sViewsWithIds.put(R.id.smallWarehouseRecycle, 49);
        sViewsWithIds.put(R.id.codContainer, 50);
        sViewsWithIds.put(R.id.serviceText, 51);
        sViewsWithIds.put(R.id.serviceFeeText, 52);
        sViewsWithIds.put(R.id.shopping_total_text, 53);
        sViewsWithIds.put(R.id.voucherContainer, 54);
        sViewsWithIds.put(R.id.deduct_text, 55);
        sViewsWithIds.put(R.id.redeemContainer, 56);
        sViewsWithIds.put(R.id.redeemCoupon, 57);
        sViewsWithIds.put(R.id.btn_bottom_pay, 58);
    }

    /**
     * View fields are cast from fixed slots of the bindings array, so their slot numbers must
     * agree with the layout's binding tags and with sViewsWithIds.
     */
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final TextViewNotPaddingView discountText2;
    @NonNull
    public final RelativeLayout discountContainer;
    @NonNull
    public final TextView percentText;
    @NonNull
    public final TextViewNotPaddingView vatText;
    @NonNull
    public final RelativeLayout redeemContainer;
    @NonNull
    public final TextView deductText2;
    @NonNull
    public final TextView voucherCountText;
    @NonNull
    public final LinearLayout taxContainer;
    @NonNull
    public final OrderNoticeV2View noticeView2;
    @NonNull
    public final TextView prepaymentRatioText;
    @NonNull
    public final TextView shippingTipText;
    @NonNull
    public final LinearLayout codContainer2;
    @NonNull
    public final TextView serviceText2;
    @NonNull
    public final TextView payTotalText;
    @NonNull
    public final TextView serviceFeeText2;
    @NonNull
    public final TextView preAmountText;
    @NonNull
    public final TextView reduceMoneyText;
    @NonNull
    public final TextViewNotPaddingView itemTotalText;
    @NonNull
    public final RelativeLayout discountRow2;
    /**
     * Click listeners are built once in the constructor and attached only during a full rebind
     * (bit 0x800). The number passed to each listener becomes the sourceId that onClick sees.
     */
    @Nullable
    public final View.OnClickListener clickListener5;
    @Nullable
    public final View.OnClickListener clickListener1;
    @Nullable
    public final View.OnClickListener clickListener3;
    @Nullable
    public final View.OnClickListener clickListener4;
    @Nullable
    public final View.OnClickListener clickListener2;
    /**
     * Bit meanings, as set by the setters and change handlers: 0x1 postage info; 0x2 redeem bean
     * or details field 113; 0x4 order details; 0x8 address; 0x10 presenter; 0x20 delivery type;
     * 0x40 pay method; 0x80 pay type; 0x100 redeem field 68; 0x200 details field 142; 0x400
     * details field 141; 0x800 everything. The constructor's call to invalidateAll replaces the -1
     * start value.
     */
    public long mDirtyFlags = -1L;
    /**
     * Second dirty word. It is cleared together with the first and checked by hasPendingBindings.
     */
    public long mDirtyFlags2 = -1L;

    /**
     * Entry point for an inflated view tree. mapBindings walks the root, collects the 59 slot
     * views by their tags and by sViewsWithIds, then hands the array to the other constructor.
     */
    public OrderPreDetailsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 59, sIncludes, sViewsWithIds));
    }

    /**
     * The 4 passed to super is the number of observable local fields. It matches registration ids
     * 0 to 3, which updateRegistration and onFieldChange use.
     */
    public OrderPreDetailsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 4,
                (TextViewNotPaddingView) bindings[53],
                (FrameLayout) bindings[30],
                (ImageView) bindings[18],
                (ImageView) bindings[55],
                (ImageView) bindings[24],
                (LinearLayout) bindings[58],
                (LinearLayout) bindings[42],
                (RelativeLayout) bindings[5],
                (RelativeLayout) bindings[49],
                (LinearLayout) bindings[32],
                (OrderAddressV2View) bindings[2],
                (OrderDetailsGoodsListV2View) bindings[4],
                (RecyclerView) bindings[46],
                (RecyclerView) bindings[57],
                (RelativeLayout) bindings[17],
                (RelativeLayout) bindings[16],
                (RelativeLayout) bindings[21],
                (RelativeLayout) bindings[44],
                (RelativeLayout) bindings[23],
                (NestedScrollView) bindings[43],
                (Toolbar) bindings[41],
                (TextView) bindings[1],
                (TextViewNotPaddingView) bindings[54],
                (TextView) bindings[19],
                (TextView) bindings[22],
                (TextView) bindings[40],
                (TextViewNotPaddingView) bindings[14],
                (TextView) bindings[34],
                (TextViewNotPaddingView) bindings[56],
                (TextView) bindings[3],
                (TextView) bindings[48],
                (TextViewNotPaddingView) bindings[50],
                (TextViewNotPaddingView) bindings[45],
                (TextView) bindings[47],
                (TextViewNotPaddingView) bindings[8],
                (TextViewNotPaddingView) bindings[51],
                (TextView) bindings[52],
                (TextView) bindings[26],
                (TextView) bindings[25]
                );
        // The tags used to find expression views during mapping are cleared, so they do not stay
        // on the views after setup.
        this.payMethodLayout.setTag(null);
        this.coinCheckImage.setTag(null);
        this.image.setTag(null);
        this.discountLayout.setTag(null);
        this.container.setTag(null);
        // Slot 0 is the layout root.
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.discountText2 = (TextViewNotPaddingView) bindings[10];
        this.discountText2.setTag(null);
        this.discountContainer = (RelativeLayout) bindings[11];
        this.discountContainer.setTag(null);
        this.percentText = (TextView) bindings[12];
        this.percentText.setTag(null);
        this.vatText = (TextViewNotPaddingView) bindings[13];
        this.vatText.setTag(null);
        this.redeemContainer = (RelativeLayout) bindings[15];
        this.redeemContainer.setTag(null);
        this.deductText2 = (TextView) bindings[20];
        this.deductText2.setTag(null);
        this.voucherCountText = (TextView) bindings[27];
        this.voucherCountText.setTag(null);
        this.taxContainer = (LinearLayout) bindings[28];
        this.taxContainer.setTag(null);
        this.noticeView2 = (OrderNoticeV2View) bindings[29];
        this.noticeView2.setTag(null);
        this.prepaymentRatioText = (TextView) bindings[31];
        this.prepaymentRatioText.setTag(null);
        this.shippingTipText = (TextView) bindings[33];
        this.shippingTipText.setTag(null);
        this.codContainer2 = (LinearLayout) bindings[35];
        this.codContainer2.setTag(null);
        this.serviceText2 = (TextView) bindings[36];
        this.serviceText2.setTag(null);
        this.payTotalText = (TextView) bindings[37];
        this.payTotalText.setTag(null);
        this.serviceFeeText2 = (TextView) bindings[38];
        this.serviceFeeText2.setTag(null);
        this.preAmountText = (TextView) bindings[39];
        this.preAmountText.setTag(null);
        this.reduceMoneyText = (TextView) bindings[6];
        this.reduceMoneyText.setTag(null);
        this.itemTotalText = (TextViewNotPaddingView) bindings[7];
        this.itemTotalText.setTag(null);
        this.discountRow2 = (RelativeLayout) bindings[9];
        this.discountRow2.setTag(null);
        this.addressView.setTag(null);
        this.goodsListView.setTag(null);
        this.ivSelect.setTag(null);
        this.redeemLayout.setTag(null);
        this.deliveryLayout.setTag(null);
        this.promoLayout.setTag(null);
        this.availableVoucherText.setTag(null);
        this.codText.setTag(null);
        this.ivDeliveryLocal.setTag(null);
        this.codLayout.setTag(null);
        this.voucherSummaryText.setTag(null);
        this.postageText.setTag(null);
        this.name.setTag(null);
        this.postageAmountText.setTag(null);
        this.serviceFeeText.setTag(null);
        this.serviceText.setTag(null);
        // Stores this binding on the root view so the library can find it again from that view.
        setRootTag(root);
        // listeners
        clickListener5 = new BindingClickListener(this, 5);
        // The ids 1 to 5 given here are the cases handled in onClick; which view gets which
        // listener is decided in the full-rebind block of executeBindings.
        clickListener1 = new BindingClickListener(this, 1);
        clickListener3 = new BindingClickListener(this, 3);
        clickListener4 = new BindingClickListener(this, 4);
        clickListener2 = new BindingClickListener(this, 2);
        // Sets the full-rebind bit and schedules the first executeBindings, so every view is
        // filled once before any variable is set. Variables that are still null at that point bind
        // as zeros, nulls and false.
        invalidateAll();
    }

    /**
     * Dispatches the five listeners. Id 1 comes from availableVoucherText and calls
     * onCodHelpClick. Id 2 from ivSelect and id 3 from codText both call onCoinsClick. Id 4 from
     * promoLayout calls onVoucherClick, and id 5 from codLayout calls onPlaceOrderClick. The
     * presenter is read at click time, so a click while it is null does nothing.
     */
    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        switch (sourceId) {
            case 1: {
                // presenter
                OrderPreDetailsHandler presenter = this.presenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;

                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.onCodHelpClick();
                }
                break;
            }
            case 3: {
                // presenter
                OrderPreDetailsHandler presenter = this.presenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;

                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.onCoinsClick();
                }
                break;
            }
            case 4: {
                // presenter
                OrderPreDetailsHandler presenter = this.presenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;

                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.onVoucherClick();
                }
                break;
            }
            case 2: {
                // presenter
                OrderPreDetailsHandler presenter = this.presenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;

                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.onCoinsClick();
                }
                break;
            }
            case 5: {
                // presenter
                OrderPreDetailsHandler presenter = this.presenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;

                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.onPlaceOrderClick();
                }
                break;
            }
        }
    }

    /**
     * Works in three phases. First it snapshots and clears the dirty bits. Next it computes each
     * derived value whose input bits are set, leaving defaults otherwise. Last it writes to each
     * view group only when that group's mask matches. Extra high bits are ORed into the local copy
     * to record which branch a value took, and later steps test those bits to decide whether to
     * read a further field, so the steps that set and test them must keep their order.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags;
        // The bits are copied and cleared under the lock. A setter that runs during this pass
        // therefore sets fresh bits that schedule the next pass, instead of being wiped at the
        // end.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
            mDirtyFlags2 = 0L;
        }
        // The variables are read once into locals, so the whole pass works on one consistent set
        // even if a setter replaces a field meanwhile.
        Integer deliveryTypeValue = deliveryType;
        PayMethodBean payMethodValue = payMethod;
        Integer payTypeValue = payType;
        OrderPreDetailsBean details = orderDetails;
        int deliveryTypeInt;
        // Mask 0x82c covers details, address, delivery type and full rebind. The unbox helper
        // turns a null delivery type into 0.
        if ((dirtyFlags & 0x82cL) != 0L) {
            deliveryTypeInt = ViewDataBinding.safeUnbox(deliveryTypeValue);
        } else {
            deliveryTypeInt = 0;
        }
        // Only a pay method change or a full rebind (mask 0x840) recomputes the pay method values.
        // Otherwise they default to 0 and are checked again further down.
        long payMethodDirty = dirtyFlags & 0x840L;
        int payMethodVisibility;
        int payMethodId;
        int isPayMethod3;
        if (payMethodDirty != 0L) {
            if (payMethodValue != null) {
                payMethodId = payMethodValue.id;
            } else {
                payMethodId = 0;
            }
            // A null pay method counts as id 0, which gives isPayMethod3 0 and payMethodVisibility
            // 8. Id 3 gives visibility 0.
            if (payMethodId == 3) {
                isPayMethod3 = 1;
            } else {
                isPayMethod3 = 0;
            }
            if (payMethodDirty != 0L) {
                dirtyFlags |= isPayMethod3 != 0 ? Long.MIN_VALUE : 4611686018427387904L;
            }
            // 8 and 0 are View.GONE and View.VISIBLE, so payMethodLayout and codContainer2 are
            // shown only for pay method id 3.
            if (isPayMethod3 == 0) {
                payMethodVisibility = 8;
            } else {
                payMethodVisibility = 0;
            }
        } else {
            payMethodId = 0;
            isPayMethod3 = 0;
            payMethodVisibility = 0;
        }
        int payTypeInt;
        int isPayType7;
        String payButtonText;
        // Pay type is unboxed when pay method, pay type or full rebind is dirty, because the
        // container visibility further down needs both values.
        if ((dirtyFlags & 0x8c0L) != 0L) {
            payTypeInt = ViewDataBinding.safeUnbox(payTypeValue);
            if (payTypeInt == 7) {
                isPayType7 = 1;
            } else {
                isPayType7 = 0;
            }
            if ((dirtyFlags & 0x880L) != 0L) {
                if (isPayType7 != 0) {
                    // Bit 0x100000000000000 is recorded only when pay type is not 7. The step
                    // before the pay button drawable tests it to check for type 6.
                    dirtyFlags = dirtyFlags | 0x8000000000L | 0x200000000000000L;
                } else {
                    dirtyFlags = dirtyFlags | 0x4000000000L | 0x100000000000000L;
                }
            }
            if ((dirtyFlags & 0x8c0L) != 0L) {
                if (isPayType7 != 0) {
                    // Bit 0x400000000000000 (pay type not 7) later makes the pay method id be read
                    // again. This is needed because a pay-type-only change leaves payMethodId at
                    // its default 0.
                    dirtyFlags |= 0x800000000000000L;
                } else {
                    dirtyFlags |= 0x400000000000000L;
                }
            }
            if ((dirtyFlags & 0x880L) != 0L) {
                // The button text is one of two string resources, chosen by whether pay type is 7.
                // It is only needed when pay type or everything is dirty.
                payButtonText = codLayout.getResources().getString(isPayType7 != 0 ? 2131886601 : 2131886411);
            } else {
                payButtonText = null;
            }
        } else {
            payTypeInt = 0;
            payButtonText = null;
            isPayType7 = 0;
        }
        // taxRate stays at 0.0 when the tax bean is null, so formatPercent then receives zero.
        double taxRate = 0.0;
        boolean isAndroidCoins;
        boolean isAndroidVoucher;
        int hasTimeframe;
        int voucherIdsNull;
        int voucherIdsNotNull;
        List<Long> voucherIds;
        int noPostageDiscount;
        int postageInfoNull;
        boolean enable;
        int visible;
        int available;
        ShoppingAddressInfo address;
        int reasonType;
        String minUseCoinText;
        String availableVoucherString;
        int availableVoucherColor;
        int discountVisibility;
        double prepaymentRatio;
        int itemTotal;
        int preAmount;
        int platformCodVisibility;
        int dueAmount;
        List<String> notice;
        int redeemVisibility;
        int voucherAmount;
        List<StoresBean> stores;
        int postageDiscountRowVisibility;
        int taxVisibility;
        String postageNotice;
        int postageDiscount;
        int useCoinColor;
        int selectCoinVisibility;
        String useCoinText;
        int deductAmount;
        int discount;
        int voucherVisibility;
        String taxRateText;
        boolean isSelectCoin;
        OrderTimeFrameBean timeframe;
        boolean redeemDisabled;
        int postage;
        int vat;
        boolean notAndroidCoins;
        int payAmount;
        int coinVisibility;
        int orderTotal;
        // Mask 0xf2f gathers every bit that feeds from the details bean or its nested beans. When
        // none of them is set, all these values take the defaults in the final else branch.
        if ((dirtyFlags & 0xf2fL) != 0L) {
            long enableRedeemDirty = dirtyFlags & 0x806L;
            if (enableRedeemDirty != 0L) {
                boolean enableRedeem;
                if (details != null) {
                    enableRedeem = details.enableRedeem;
                } else {
                    enableRedeem = false;
                }
                // redeemDisabled feeds redeemNotEnabled further down, which also takes the redeem
                // bean's own enable flag into account.
                redeemDisabled = !enableRedeem;
                if (enableRedeemDirty != 0L) {
                    // Bit 0x40000000000000 is recorded when redemption is enabled. Only then is
                    // the redeem bean's enable flag checked below.
                    dirtyFlags |= redeemDisabled ? 36028797018963968L : 18014398509481984L;
                }
                // redeemLayout is hidden when details are dirty and enableRedeem is false. A null
                // details bean counts as false and so hides it.
                if ((dirtyFlags & 0x804L) != 0L && !enableRedeem) {
                    redeemVisibility = 8;
                } else {
                    redeemVisibility = 0;
                }
            } else {
                redeemVisibility = 0;
                redeemDisabled = false;
            }
            // The plain fields of the details bean are read only when the bean itself is dirty or
            // a full rebind is pending (mask 0x804).
            long detailsDirty = dirtyFlags & 0x804L;
            if (detailsDirty != 0L) {
                int availableVoucherCount;
                boolean platformCodEnabled;
                VATTaxBean tax;
                if (details != null) {
                    availableVoucherCount = details.availableVoucherCount;
                    tax = details.tax;
                    payAmount = details.payAmount;
                    prepaymentRatio = details.prepaymentRatio;
                    isAndroidCoins = details.isAndroidCoins;
                    itemTotal = details.itemTotal;
                    postage = details.postage;
                    preAmount = details.preAmount;
                    timeframe = details.timeframe;
                    platformCodEnabled = details.platformCodEnabled;
                    isAndroidVoucher = details.isAndroidVoucher;
                    dueAmount = details.dueAmount;
                    discount = details.discount;
                } else {
                    prepaymentRatio = 0.0;
                    timeframe = null;
                    tax = null;
                    availableVoucherCount = 0;
                    discount = 0;
                    payAmount = 0;
                    isAndroidCoins = false;
                    itemTotal = 0;
                    postage = 0;
                    preAmount = 0;
                    platformCodEnabled = false;
                    isAndroidVoucher = false;
                    dueAmount = 0;
                }
                if (detailsDirty != 0L) {
                    dirtyFlags |= platformCodEnabled ? 34359738368L : 17179869184L;
                }
                if ((dirtyFlags & 0x804L) != 0L) {
                    dirtyFlags |= isAndroidVoucher ? 2305843009213693952L : 1152921504606846976L;
                }
                int noAvailableVoucher = availableVoucherCount == 0 ? 1 : 0;
                // The count is built into the text, so 3 available vouchers become "(3 available)"
                // once the suffix is appended below.
                String voucherCountPrefix = "(" + availableVoucherCount;
                notAndroidCoins = !isAndroidCoins;
                if (timeframe != null) {
                    hasTimeframe = 1;
                } else {
                    hasTimeframe = 0;
                }
                // platformCodVisibility is later applied to availableVoucherText, which is shown
                // only when platformCodEnabled is true.
                if (platformCodEnabled) {
                    platformCodVisibility = 0;
                } else {
                    platformCodVisibility = 8;
                }
                voucherVisibility = isAndroidVoucher ? 0 : 8;
                // A discount of 0 or below hides discountLayout, while 1 or more shows it.
                int hasDiscount = discount > 0 ? 1 : 0;
                if ((dirtyFlags & 0x804L) != 0L) {
                    dirtyFlags |= notAndroidCoins ? 33554432L : 16777216L;
                }
                // Bit 0x80000 records a non-null timeframe, so its time options are read only in
                // that case.
                if ((dirtyFlags & 0x804L) != 0L) {
                    if (hasTimeframe != 0) {
                        dirtyFlags |= 0x80000L;
                    } else {
                        dirtyFlags |= 0x40000L;
                    }
                }
                long taxDirty = dirtyFlags & 0x804L;
                boolean taxSwitch;
                // A null tax bean gives vat 0 and taxSwitch false, which hides discountContainer.
                if (tax != null) {
                    taxRate = tax.taxRate;
                    vat = tax.vat;
                    taxSwitch = tax.taxSwitch;
                } else {
                    vat = 0;
                    taxSwitch = false;
                }
                if (taxDirty != 0L) {
                    dirtyFlags |= taxSwitch ? 8192L : 4096L;
                }
                // A count of zero picks one color resource and any other count picks the second.
                // The color is looked up through serviceFeeText's context.
                availableVoucherColor = ViewDataBinding.getColorFromResource(serviceFeeText, noAvailableVoucher != 0 ? 2131099854 : 2131099868);
                availableVoucherString = voucherCountPrefix + " available)";
                coinVisibility = notAndroidCoins ? 8 : 0;
                discountVisibility = hasDiscount != 0 ? 0 : 8;
                // The rate is formatted as percent text and then substituted into a format string
                // read from percentText's resources.
                String taxRateString = AppViewUtils.formatPercent(taxRate);
                if (taxSwitch) {
                    taxVisibility = 0;
                } else {
                    taxVisibility = 8;
                }
                taxRateText = String.format(percentText.getResources().getString(2131886741), taxRateString);
            } else {
                prepaymentRatio = 0.0;
                taxRateText = null;
                taxVisibility = 0;
                availableVoucherString = null;
                notAndroidCoins = false;
                hasTimeframe = 0;
                availableVoucherColor = 0;
                coinVisibility = 0;
                discountVisibility = 0;
                vat = 0;
                discount = 0;
                payAmount = 0;
                isAndroidCoins = false;
                itemTotal = 0;
                postage = 0;
                preAmount = 0;
                platformCodVisibility = 0;
                isAndroidVoucher = false;
                dueAmount = 0;
                voucherVisibility = 0;
                timeframe = null;
            }
            // Mask 0xc04 lets a change to details field 141 alone refresh voucherAmount without
            // running the rest of the details block.
            if ((dirtyFlags & 0xc04L) != 0L && details != null) {
                voucherAmount = details.voucherAmount;
            } else {
                voucherAmount = 0;
            }
            // Mask 0xa04 lets a change to details field 142 alone refresh the voucher-id outputs.
            long voucherIdsDirty = dirtyFlags & 0xa04L;
            if (voucherIdsDirty != 0L) {
                if (details != null) {
                    voucherIds = details.voucherIds;
                } else {
                    voucherIds = null;
                }
                if (voucherIds == null) {
                    voucherIdsNull = 1;
                } else {
                    voucherIdsNull = 0;
                }
                if (voucherIds != null) {
                    voucherIdsNotNull = 1;
                } else {
                    voucherIdsNotNull = 0;
                }
                if (voucherIdsDirty != 0L) {
                    // Bit 0x400000 and bit 0x200000000 are both set only when the id list is
                    // non-null. They gate the size() call below, so a null list is never
                    // dereferenced.
                    dirtyFlags |= voucherIdsNull != 0 ? 8388608L : 4194304L;
                }
                if ((dirtyFlags & 0xa04L) != 0L) {
                    dirtyFlags |= voucherIdsNotNull != 0 ? 8589934592L : 4294967296L;
                }
            } else {
                voucherIds = null;
                voucherIdsNull = 0;
                voucherIdsNotNull = 0;
            }
            // Notice, stores and order total also refresh on a delivery type change (mask 0x824),
            // because the notice and goods list bindings take the delivery type along with them.
            if ((dirtyFlags & 0x824L) != 0L && details != null) {
                notice = details.notice;
                stores = details.stores;
                orderTotal = details.orderTotal;
            } else {
                orderTotal = 0;
                notice = null;
                stores = null;
            }
            // The postage block runs on postage info changes (bit 0x1) as well as on details
            // changes (mask 0x805).
            long postageInfoDirty = dirtyFlags & 0x805L;
            if (postageInfoDirty != 0L) {
                PostageInfo postageInfo;
                if (details != null) {
                    postageInfo = details.postageInfo;
                } else {
                    postageInfo = null;
                }
                // Registers postageInfo as observable field 0, so its change events arrive in
                // onChangePostageInfo. This is redone on each pass so the listener follows
                // whichever bean details currently holds.
                updateRegistration(0, postageInfo);
                if (postageInfo != null) {
                    postageNotice = postageInfo.notice;
                    postageDiscount = postageInfo.discount;
                } else {
                    postageDiscount = 0;
                    postageNotice = null;
                }
                if (postageInfo == null) {
                    postageInfoNull = 1;
                } else {
                    postageInfoNull = 0;
                }
                if (postageInfoDirty != 0L) {
                    if (postageInfoNull != 0) {
                        // Bit 0x100000000000 marks non-null postage info, which later allows the
                        // notice to be checked for emptiness.
                        dirtyFlags |= 0x200000000000L;
                    } else {
                        dirtyFlags |= 0x100000000000L;
                    }
                }
                // A discount of 0 or -5 counts as no discount and hides discountRow2, while a
                // discount of 200 shows it.
                if (postageDiscount <= 0) {
                    noPostageDiscount = 1;
                } else {
                    noPostageDiscount = 0;
                }
                if ((dirtyFlags & 0x805L) != 0L) {
                    dirtyFlags |= noPostageDiscount != 0 ? 2147483648L : 1073741824L;
                }
                if (noPostageDiscount != 0) {
                    postageDiscountRowVisibility = 8;
                } else {
                    postageDiscountRowVisibility = 0;
                }
            } else {
                postageInfoNull = 0;
                postageDiscount = 0;
                noPostageDiscount = 0;
                postageDiscountRowVisibility = 0;
                postageNotice = null;
            }
            // The redeem block runs on a change to the redeem bean, details field 113, the details
            // bean itself or redeem field 68, or on a full rebind (mask 0x906).
            if ((dirtyFlags & 0x906L) != 0L) {
                RedeemBean redeem;
                if (details != null) {
                    redeem = details.redeem;
                } else {
                    redeem = null;
                }
                // Registers the redeem bean as observable field 1, so its changes are routed to
                // onChangeRedeem.
                updateRegistration(1, redeem);
                // The coin texts and colors need mask 0x806. A change to field 68 alone (bit
                // 0x100) skips them and refreshes only the select state.
                long redeemDirty = dirtyFlags & 0x806L;
                if (redeemDirty != 0L) {
                    int useCoin;
                    int minUseCoin;
                    if (redeem != null) {
                        useCoin = redeem.useCoin;
                        minUseCoin = redeem.minUseCoin;
                        enable = redeem.enable;
                        deductAmount = redeem.deductAmount;
                    } else {
                        deductAmount = 0;
                        useCoin = 0;
                        minUseCoin = 0;
                        enable = false;
                    }
                    if (redeemDirty != 0L) {
                        dirtyFlags |= enable ? 562949953421312L : 281474976710656L;
                    }
                    // visible is 0 here and in every default, so it only serves as the shown value
                    // for redeemContainer.
                    visible = 0;
                    // The coin count is boxed and inserted into a format resource. A null redeem
                    // bean gives 0.
                    useCoinText = String.format(codText.getResources().getString(2131887738), Integer.valueOf(useCoin));
                    minUseCoinText = String.format(ivDeliveryLocal.getResources().getString(2131887133), Integer.valueOf(minUseCoin));
                    // enable picks between two color resources for codText.
                    useCoinColor = ViewDataBinding.getColorFromResource(codText, enable ? 2131099729 : 2131100022);
                } else {
                    visible = 0;
                    minUseCoinText = null;
                    useCoinColor = 0;
                    useCoinText = null;
                    enable = false;
                    deductAmount = 0;
                }
                if (redeem != null) {
                    isSelectCoin = redeem.isSelectCoin;
                } else {
                    isSelectCoin = false;
                }
                if ((dirtyFlags & 0x906L) != 0L) {
                    dirtyFlags |= isSelectCoin ? 8796093022208L : 4398046511104L;
                }
                // isSelectCoin sets coinCheckImage's selected state, and deductText2 is shown only
                // when it is true.
                if (isSelectCoin) {
                    selectCoinVisibility = 0;
                } else {
                    selectCoinVisibility = 8;
                }
            } else {
                visible = 0;
                isSelectCoin = false;
                minUseCoinText = null;
                useCoinColor = 0;
                selectCoinVisibility = 0;
                useCoinText = null;
                enable = false;
                deductAmount = 0;
            }
            // COD info and address refresh on details, address or delivery type changes (mask
            // 0x82c), matching the arguments of bindAddressData.
            if ((dirtyFlags & 0x82cL) != 0L) {
                PayMethodBean codPaymentInfo;
                if (details != null) {
                    codPaymentInfo = details.codPaymentInfo;
                    address = details.address;
                } else {
                    codPaymentInfo = null;
                    address = null;
                }
                // Registers the address as observable field 3, so its changes are routed to
                // onChangeAddress.
                updateRegistration(3, address);
                if (codPaymentInfo != null) {
                    reasonType = codPaymentInfo.reasonType;
                    available = codPaymentInfo.available;
                } else {
                    available = 0;
                    reasonType = 0;
                }
            } else {
                address = null;
                available = 0;
                reasonType = 0;
            }
        } else {
            // Nothing related to details is dirty, so every derived value takes a default. The
            // write blocks that would use these values are skipped under the same masks.
            visible = 0;
            prepaymentRatio = 0.0;
            discountVisibility = 0;
            selectCoinVisibility = 0;
            taxVisibility = 0;
            timeframe = null;
            hasTimeframe = 0;
            vat = 0;
            notAndroidCoins = false;
            postage = 0;
            voucherVisibility = 0;
            coinVisibility = 0;
            discount = 0;
            preAmount = 0;
            isAndroidCoins = false;
            payAmount = 0;
            redeemDisabled = false;
            dueAmount = 0;
            postageNotice = null;
            isAndroidVoucher = false;
            voucherIds = null;
            voucherIdsNull = 0;
            voucherIdsNotNull = 0;
            noPostageDiscount = 0;
            postageInfoNull = 0;
            enable = false;
            orderTotal = 0;
            availableVoucherColor = 0;
            platformCodVisibility = 0;
            itemTotal = 0;
            postageDiscount = 0;
            postageDiscountRowVisibility = 0;
            deductAmount = 0;
            useCoinColor = 0;
            voucherAmount = 0;
            address = null;
            available = 0;
            reasonType = 0;
            minUseCoinText = null;
            availableVoucherString = null;
            redeemVisibility = 0;
            notice = null;
            stores = null;
            useCoinText = null;
            taxRateText = null;
            isSelectCoin = false;
        }
        // TextUtils.isEmpty is called only for non-null postage info, so a null notice and an
        // empty notice on existing info both count as empty.
        boolean postageNoticeEmpty = (dirtyFlags & 0x100000000000L) != 0L ? TextUtils.isEmpty(postageNotice) : false;
        int hasTimeOptions;
        List<OrderTimeFrameBean.TimeOptionsBean> timeOptions;
        // Time options are read only when a timeframe exists (bit 0x80000), so a null timeframe is
        // never dereferenced.
        if ((dirtyFlags & 0x80000L) != 0L) {
            if (timeframe != null) {
                timeOptions = timeframe.timeOptions;
            } else {
                timeOptions = null;
            }
            if (timeOptions != null) {
                hasTimeOptions = 1;
            } else {
                hasTimeOptions = 0;
            }
        } else {
            timeOptions = null;
            hasTimeOptions = 0;
        }
        int payType6Or7;
        // Bit 0x100000000000000 means pay type is not 7. This step checks for 6, and type 7 is
        // added further down, so the final value means pay type 6 or 7.
        if ((dirtyFlags & 0x100000000000000L) != 0L && payTypeInt == 6) {
            payType6Or7 = 1;
        } else {
            payType6Or7 = 0;
        }
        if ((dirtyFlags & 0x400000000000000L) != 0L) {
            // Reads the id again from the current pay method when this pass skipped the pay method
            // block, so a pay-type-only change still detects id 3.
            if ((payMethodValue != null ? payMethodValue.id : payMethodId) == 3) {
                isPayMethod3 = 1;
            } else {
                isPayMethod3 = 0;
            }
            if ((dirtyFlags & 0x840L) != 0L) {
                dirtyFlags |= isPayMethod3 != 0 ? Long.MIN_VALUE : 4611686018427387904L;
            }
        }
        int noVoucherSelected;
        boolean voucherSelected;
        // The voucher list size is read only under the non-null bits. Size above 0 means selected,
        // and size 0 means nothing selected.
        if ((dirtyFlags & 0x200400000L) != 0L) {
            int size;
            if (voucherIds != null) {
                size = voucherIds.size();
            } else {
                size = 0;
            }
            if ((dirtyFlags & 0x400000L) != 0L && size <= 0) {
                noVoucherSelected = 1;
            } else {
                noVoucherSelected = 0;
            }
            voucherSelected = (dirtyFlags & 0x200000000L) != 0L && size > 0;
        } else {
            voucherSelected = false;
            noVoucherSelected = 0;
        }
        boolean redeemNotEnabled;
        // When redemption is enabled, the redeem bean's enable flag decides. Together with the
        // step further down, redeemNotEnabled ends up true when either flag is off.
        if ((dirtyFlags & 0x40000000000000L) != 0L) {
            redeemNotEnabled = !enable;
        } else {
            redeemNotEnabled = false;
        }
        // A null postage info or a discount of 0 gives visibility 8 for discountText2, while a
        // discount of 150 gives 0.
        long postageDirty = dirtyFlags & 0x805L;
        int postageDiscountVisibility;
        if (postageDirty != 0L) {
            if (postageInfoNull != 0) {
                noPostageDiscount = 1;
            }
            if (postageDirty != 0L) {
                dirtyFlags |= noPostageDiscount != 0 ? 9007199254740992L : 4503599627370496L;
            }
            postageDiscountVisibility = noPostageDiscount != 0 ? 8 : 0;
        } else {
            postageDiscountVisibility = 0;
        }
        // taxContainer is shown only when a timeframe exists, its option list is non-null and that
        // list is non-empty. This step and two later ones narrow hasTimeOptions and then
        // hasTimeOptionItems, in that order.
        long timeframeDirty = dirtyFlags & 0x804L;
        if (timeframeDirty != 0L) {
            if (hasTimeframe == 0) {
                hasTimeOptions = 0;
            }
            if (timeframeDirty != 0L) {
                dirtyFlags |= hasTimeOptions != 0 ? 536870912L : 268435456L;
            }
        } else {
            hasTimeOptions = 0;
        }
        long voucherSelectDirty = dirtyFlags & 0xa04L;
        String voucherSelectText;
        int voucherAmountVisibility;
        if (voucherSelectDirty != 0L) {
            // A null id list counts as nothing selected, and the selected state is forced off.
            if (voucherIdsNull != 0) {
                noVoucherSelected = 1;
            }
            if (voucherIdsNotNull == 0) {
                voucherSelected = false;
            }
            if (voucherSelectDirty != 0L) {
                if (noVoucherSelected != 0) {
                    dirtyFlags = dirtyFlags | 0x800000000000L | 2251799813685248L;
                } else {
                    dirtyFlags = dirtyFlags | 0x400000000000L | 1125899906842624L;
                }
            }
            // serviceText gets one of two string resources. An empty id list has size 0, so
            // nothing is selected and voucherCountText is hidden.
            if (noVoucherSelected != 0) {
                voucherSelectText = serviceText.getResources().getString(2131887785);
            } else {
                voucherSelectText = serviceText.getResources().getString(2131887805);
            }
            voucherAmountVisibility = noVoucherSelected != 0 ? 8 : 0;
        } else {
            voucherSelected = false;
            voucherSelectText = null;
            voucherAmountVisibility = 0;
        }
        // Non-null info with the notice "" gives 8, non-null info with a non-empty notice gives 0,
        // and null info gives 8.
        int noticeVisibility;
        if ((dirtyFlags & 0x805L) != 0L) {
            noticeVisibility = (postageInfoNull != 0 || postageNoticeEmpty) ? 8 : 0;
        } else {
            noticeVisibility = 0;
        }
        // With enableRedeem true and redeem.enable false, redeemNotEnabled is true. With
        // enableRedeem false, it is true whatever the redeem bean holds.
        long redeemDisabledDirty = dirtyFlags & 0x806L;
        if (redeemDisabledDirty != 0L) {
            if (redeemDisabled) {
                redeemNotEnabled = true;
            }
            if (redeemDisabledDirty != 0L) {
                dirtyFlags |= redeemNotEnabled ? 131072L : 65536L;
            }
        } else {
            redeemNotEnabled = false;
        }
        long payButtonDirty = dirtyFlags & 0x880L;
        int payTextColor;
        Drawable drawable;
        if (payButtonDirty != 0L) {
            // Pay type 6 or 7 picks the first drawable for codLayout and the first color for
            // postageText. Any other pay type picks the second of each.
            if (isPayType7 != 0) {
                payType6Or7 = 1;
            }
            if (payButtonDirty != 0L) {
                dirtyFlags |= payType6Or7 != 0 ? 2097152L : 1048576L;
            }
            drawable = AppCompatResources.getDrawable(codLayout.getContext(), payType6Or7 != 0 ? 2131232025 : 2131231904);
            if (payType6Or7 != 0) {
                payTextColor = ViewDataBinding.getColorFromResource(postageText, 2131100084);
            } else {
                payTextColor = ViewDataBinding.getColorFromResource(postageText, 2131100119);
            }
        } else {
            payTextColor = 0;
            drawable = null;
        }
        long containerDirty = dirtyFlags & 0x8c0L;
        int containerVisibility;
        if (containerDirty != 0L) {
            // Pay type 7 hides container in the same way as pay method id 3. Pay type 7 with id 1
            // hides it, pay type 5 with id 3 hides it, and pay type 5 with id 1 shows it.
            if (isPayType7 != 0) {
                isPayMethod3 = 1;
            }
            if (containerDirty != 0L) {
                dirtyFlags |= isPayMethod3 != 0 ? 137438953472L : 68719476736L;
            }
            if (isPayMethod3 != 0) {
                containerVisibility = 8;
            } else {
                containerVisibility = 0;
            }
        } else {
            containerVisibility = 0;
        }
        int hasTimeOptionItems;
        // Bit 0x20000000 (non-null options) allows the size() call. An empty list gives 0, so
        // taxContainer stays hidden.
        if ((dirtyFlags & 0x20000000L) != 0L) {
            if (timeframe != null) {
                timeOptions = timeframe.timeOptions;
            }
            if ((timeOptions != null ? timeOptions.size() : 0) != 0) {
                hasTimeOptionItems = 1;
            } else {
                hasTimeOptionItems = 0;
            }
        } else {
            hasTimeOptionItems = 0;
        }
        // Bit 0x10000 (redemption not off) needs the real coin flag. It is read from details again
        // because a redeem-only pass left isAndroidCoins at its default.
        if ((dirtyFlags & 0x10000L) != 0L) {
            notAndroidCoins = !(details != null ? details.isAndroidCoins : isAndroidCoins);
            if ((dirtyFlags & 0x804L) != 0L) {
                dirtyFlags |= notAndroidCoins ? 33554432L : 16777216L;
            }
        }
        long coinsDirty = dirtyFlags & 0x806L;
        if (coinsDirty != 0L) {
            // From here on, notAndroidCoins is true when redemption is off or isAndroidCoins is
            // false.
            if (redeemNotEnabled) {
                notAndroidCoins = true;
            }
            if (coinsDirty != 0L) {
                dirtyFlags |= notAndroidCoins ? 2199023255552L : 1099511627776L;
            }
        } else {
            notAndroidCoins = false;
        }
        long timeOptionsDirty = dirtyFlags & 0x804L;
        int taxContainerVisibility;
        if (timeOptionsDirty != 0L) {
            if (hasTimeOptions == 0) {
                hasTimeOptionItems = 0;
            }
            if (timeOptionsDirty != 0L) {
                dirtyFlags |= hasTimeOptionItems != 0 ? 134217728L : 67108864L;
            }
            if (hasTimeOptionItems == 0) {
                taxContainerVisibility = 8;
            } else {
                taxContainerVisibility = 0;
            }
        } else {
            taxContainerVisibility = 0;
        }
        boolean notAndroidVoucher;
        // Bit 0x20000000000 is set only when notAndroidCoins is true. The voucher flag is then
        // read from details again, for the same redeem-only reason as the coin flag.
        if ((dirtyFlags & 0x20000000000L) != 0L) {
            if (details != null) {
                isAndroidVoucher = details.isAndroidVoucher;
            }
            if ((dirtyFlags & 0x804L) != 0L) {
                dirtyFlags |= isAndroidVoucher ? 2305843009213693952L : 1152921504606846976L;
            }
            notAndroidVoucher = !isAndroidVoucher;
        } else {
            notAndroidVoucher = false;
        }
        // redeemContainer is hidden only when the coin condition holds and isAndroidVoucher is
        // false. With isAndroidCoins true, both redeem flags on and isAndroidVoucher false, it
        // stays shown. With isAndroidCoins and isAndroidVoucher both false, it is hidden. With
        // isAndroidVoucher true, it is always shown.
        long redeemContainerDirty = dirtyFlags & 0x806L;
        int redeemContainerVisibility;
        if (redeemContainerDirty != 0L) {
            if (!notAndroidCoins) {
                notAndroidVoucher = false;
            }
            if (redeemContainerDirty != 0L) {
                dirtyFlags |= notAndroidVoucher ? 32768L : 16384L;
            }
            redeemContainerVisibility = notAndroidVoucher ? 8 : visible;
        } else {
            redeemContainerVisibility = 0;
        }
        // Apply phase: each block writes only when its mask matches, using values computed above
        // under the same mask.
        if ((dirtyFlags & 0x840L) != 0L) {
            payMethodLayout.setVisibility(payMethodVisibility);
            codContainer2.setVisibility(payMethodVisibility);
        }
        if ((dirtyFlags & 0x906L) != 0L) {
            BindingAdapters.setImageViewSelected(coinCheckImage, isSelectCoin);
            deductText2.setVisibility(selectCoinVisibility);
        }
        if ((dirtyFlags & 0xa04L) != 0L) {
            BindingAdapters.setImageViewSelected(image, voucherSelected);
            voucherCountText.setVisibility(voucherAmountVisibility);
            TextViewBindingAdapter.setText(serviceText, voucherSelectText);
        }
        // Outputs that depend only on details. Amounts go through the BindingAdapters money and
        // reduce formatters, and ivSelect and deliveryLayout share coinVisibility, so both are
        // hidden when isAndroidCoins is false.
        if ((dirtyFlags & 0x804L) != 0L) {
            discountLayout.setVisibility(discountVisibility);
            discountContainer.setVisibility(taxVisibility);
            TextViewBindingAdapter.setText(percentText, taxRateText);
            BindingAdapters.setMoneyText(vatText, vat);
            taxContainer.setVisibility(taxContainerVisibility);
            // The prepayment text is built from the ratio and the due amount together.
            BindingAdapters.setPrepaymentRatioAndDueAmount(prepaymentRatioText, prepaymentRatio, dueAmount);
            BindingAdapters.setMoneyText(payTotalText, payAmount);
            BindingAdapters.setMoneyText(preAmountText, preAmount);
            BindingAdapters.setReduceMoneyText(reduceMoneyText, discount);
            BindingAdapters.setMoneyText(itemTotalText, itemTotal);
            ivSelect.setVisibility(coinVisibility);
            redeemLayout.setVisibility(redeemVisibility);
            deliveryLayout.setVisibility(coinVisibility);
            promoLayout.setVisibility(voucherVisibility);
            availableVoucherText.setVisibility(platformCodVisibility);
            BindingAdapters.setMoneyText(voucherSummaryText, orderTotal);
            BindingAdapters.setMoneyText(postageText, payAmount);
            BindingAdapters.setMoneyText(postageAmountText, postage);
            serviceFeeText.setTextColor(availableVoucherColor);
            TextViewBindingAdapter.setText(serviceFeeText, availableVoucherString);
        }
        if ((dirtyFlags & 0x8c0L) != 0L) {
            container.setVisibility(containerVisibility);
        }
        // discountText2 shows the postage discount through the reduce formatter and is hidden,
        // along with discountRow2, when there is no discount. name shows the postage notice.
        if ((dirtyFlags & 0x805L) != 0L) {
            BindingAdapters.setReduceMoneyText(discountText2, postageDiscount);
            discountText2.setVisibility(postageDiscountVisibility);
            discountRow2.setVisibility(postageDiscountRowVisibility);
            TextViewBindingAdapter.setText(name, postageNotice);
            name.setVisibility(noticeVisibility);
        }
        if ((dirtyFlags & 0x806L) != 0L) {
            redeemContainer.setVisibility(redeemContainerVisibility);
            BindingAdapters.setReduceMoneyText(deductText2, deductAmount);
            TextViewBindingAdapter.setText(codText, useCoinText);
            codText.setTextColor(useCoinColor);
            TextViewBindingAdapter.setText(ivDeliveryLocal, minUseCoinText);
        }
        if ((dirtyFlags & 0xc04L) != 0L) {
            BindingAdapters.setReduceMoneyText(voucherCountText, voucherAmount);
        }
        // The notice view and the goods list are refreshed through static helpers that receive the
        // unboxed delivery type.
        if ((0x824L & dirtyFlags) != 0L) {
            OrderNoticeV2View.bindNoticeView(noticeView2, deliveryTypeInt, notice, orderTotal);
            OrderDetailsGoodsListV2View.bindGoodsList(goodsListView, deliveryTypeInt, stores);
        }
        // These texts are concatenated from string resources and depend on no variable, and the
        // listeners never change. Both are therefore set only on a full rebind.
        if ((0x800L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(shippingTipText, shippingTipText.getResources().getString(2131886292) + shippingTipText.getResources().getString(2131886671)
                    + shippingTipText.getResources().getString(2131887645) + shippingTipText.getResources().getString(2131887645));
            TextViewBindingAdapter.setText(serviceText2, serviceText2.getResources().getString(2131887713) + serviceText2.getResources().getString(2131886671));
            TextViewBindingAdapter.setText(serviceFeeText2, serviceFeeText2.getResources().getString(2131887252) + serviceFeeText2.getResources().getString(2131886671));
            BindingAdapters.setDebouncedClick(ivSelect, clickListener2);
            BindingAdapters.setDebouncedClick(promoLayout, clickListener4);
            BindingAdapters.setDebouncedClick(availableVoucherText, clickListener1);
            BindingAdapters.setDebouncedClick(codText, clickListener3);
            BindingAdapters.setDebouncedClick(codLayout, clickListener5);
        }
        // The address view receives the delivery type, the address, and the COD availability and
        // reason, which default to 0 when codPaymentInfo is null.
        if ((0x82cL & dirtyFlags) != 0L) {
            OrderAddressV2View.bindAddressData(addressView, deliveryTypeInt, address, available, reasonType);
        }
        // codLayout gets the drawable and text chosen from pay type, and postageText gets the
        // matching color. postageText's money text is written in the details block.
        if ((dirtyFlags & 0x880L) != 0L) {
            ViewBindingAdapter.setBackground(codLayout, drawable);
            TextViewBindingAdapter.setText(codLayout, payButtonText);
            postageText.setTextColor(payTextColor);
        }
    }

    /**
     * A nonzero value in either dirty word counts as pending. The check runs under the same lock
     * the setters use.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            if (mDirtyFlags2 != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Sets only bit 0x800, which every variable-input mask in executeBindings includes, so this
     * one bit forces a full pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x800L;
            mDirtyFlags2 = 0;
        }
        requestRebind();
    }

    /**
     * Routes each variable id to its typed setter. An unknown id returns false, and a value of the
     * wrong type throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (138 == variableId) {
            setPresenter((OrderPreDetailsHandler) variable);
        }
        else if (45 == variableId) {
            setDeliveryType((Integer) variable);
        }
        else if (95 == variableId) {
            setPayMethod((PayMethodBean) variable);
        }
        else if (99 == variableId) {
            setPayType((Integer) variable);
        }
        else if (34 == variableId) {
            setOrderDetails((OrderPreDetailsBean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Registers the new details as observable field 2 before storing it, so its changes arrive in
     * onChangeOrderDetails. Bit 0x4 then redoes every output derived from details.
     */
    @Override
    public void setOrderDetails(@Nullable OrderPreDetailsBean orderDetails) {
        updateRegistration(2, orderDetails);
        this.orderDetails = orderDetails;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Notifies listeners registered on this binding that variable 34 changed, then schedules
        // executeBindings.
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    /**
     * Bit 0x20 reaches the address, notice and goods list outputs through masks 0x82c and 0x824.
     */
    @Override
    public void setDeliveryType(@Nullable Integer deliveryType) {
        this.deliveryType = deliveryType;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    /**
     * Bit 0x40 reaches the pay method layouts and the container visibility.
     */
    @Override
    public void setPayMethod(@Nullable PayMethodBean payMethod) {
        this.payMethod = payMethod;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(95);
        super.requestRebind();
    }

    /**
     * Bit 0x80 reaches the pay button drawable, text and color, and the container visibility.
     */
    @Override
    public void setPayType(@Nullable Integer payType) {
        this.payType = payType;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(99);
        super.requestRebind();
    }

    /**
     * No mask in executeBindings tests bit 0x10. The presenter only matters when onClick reads it.
     */
    @Override
    public void setPresenter(@Nullable OrderPreDetailsHandler presenter) {
        this.presenter = presenter;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(138);
        super.requestRebind();
    }

    /**
     * localFieldId is the id that was given to updateRegistration: 0 for postage info, 1 for
     * redeem, 2 for details and 3 for address. Returning true tells the library to schedule a
     * rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePostageInfo((com.elrotia.lite.bean.PostageInfo) object, fieldId);
            case 1 :
                return onChangeRedeem((com.elrotia.lite.bean.RedeemBean) object, fieldId);
            case 2 :
                return onChangeOrderDetails((com.elrotia.lite.bean.OrderPreDetailsBean) object, fieldId);
            case 3 :
                return onChangeAddress((com.elrotia.lite.bean.ShoppingAddressInfo) object, fieldId);
            default :
                return false;
        }
    }

    /**
     * Only field id 0, a whole-object change, marks bit 0x1. Other field ids are ignored and
     * return false.
     */
    public final boolean onChangePostageInfo(com.elrotia.lite.bean.PostageInfo PostageInfo, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Field 0 marks 0x2, so every redeem output rebinds. Field 68 marks 0x100, which only reaches
     * the select-state outputs under mask 0x906.
     */
    public final boolean onChangeRedeem(com.elrotia.lite.bean.RedeemBean Redeem, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
            case 68: {
                synchronized(this) {
                    mDirtyFlags |= 0x100L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Field 0 redoes everything derived from details. Field 113 marks 0x2 for the redeem outputs,
     * 142 marks 0x200 for the voucher ids, and 141 marks 0x400 for the voucher amount.
     */
    public final boolean onChangeOrderDetails(com.elrotia.lite.bean.OrderPreDetailsBean OrderDetails, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
            case 113: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
            case 142: {
                synchronized(this) {
                    mDirtyFlags |= 0x200L;
                }
                return true;
            }
            case 141: {
                synchronized(this) {
                    mDirtyFlags |= 0x400L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Field 0 marks 0x8, which reaches only the address view under mask 0x82c.
     */
    public final boolean onChangeAddress(com.elrotia.lite.bean.ShoppingAddressInfo Address, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
}
