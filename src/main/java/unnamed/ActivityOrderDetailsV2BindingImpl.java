/*
 * Binds one order-details layout to three inputs: a click presenter, an integer status code and an
 * observable order object. It then turns their fields into visibility, text, money and colour
 * values for about fifty views. Setters and the change callbacks for the order object, its nested
 * COD payment bean and its address only set bits in two dirty-flag words, guarded by
 * synchronized(this). executeBindings copies and clears those words, recomputes only the value
 * groups whose masks overlap the copied bits, and writes just the matching views. The constructor
 * must finish with invalidateAll so that the first pass writes every view and attaches the twelve
 * debounced click listeners. Each click is passed through onClick to the presenter that is set
 * when the click happens.
 */
package unnamed;

import android.content.res.Resources;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.elrotia.lite.bean.GoodsInfo;
import com.elrotia.lite.bean.OrderDetailsInfo;
import com.elrotia.lite.bean.ShoppingAddressInfo;
import com.elrotia.lite.view.MultiFunctionButtonView;
import com.elrotia.lite.view.OrderAddressV2View;
import com.elrotia.lite.view.OrderDetailsGoodsListV2View;
import com.elrotia.lite.view.OrderNoticeV2View;
import com.elrotia.lite.view.TextViewNotPaddingView;

import java.util.List;

/**
 * Acts as the click callback for its own listeners: each BindingClickListener built in the
 * constructor carries a numeric source id, and onClick switches on that id to choose the presenter
 * method.
 */
public class ActivityOrderDetailsV2BindingImpl extends ActivityOrderDetailsV2Binding implements BindingClickListener.ClickCallback {

    /**
     * Null because the layout has no included sub-layouts, so mapBindings resolves no include
     * slots.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Filled by the static block with 24 view ids mapped to array slots 46 to 69. These views are
     * cast and handed to the super constructor, but no expression in executeBindings writes to
     * them.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Bit set of pending work: 0x1 to 0x200 are input bits set outside a pass, and executeBindings
     * adds branch bits to its local copy only. The field starts at -1 (all bits set) only until
     * invalidateAll, at the end of the constructor, replaces it with 0x200.
     */
    public long mDirtyFlags = -1L;
    /**
     * Second word for the branch bits that do not fit in the first 64. Outside a pass it is only
     * ever cleared (invalidateAll, executeBindings); branch bits are set only in the local copy.
     */
    public long mDirtyFlags_1 = -1L;
    // views
    @NonNull
    public final LinearLayout containerLayout;
    @NonNull
    public final RelativeLayout footerLayout;
    @NonNull
    public final TextViewNotPaddingView subtotalText;
    @NonNull
    public final TextViewNotPaddingView itemTotalText;
    @NonNull
    public final TextViewNotPaddingView postageText;
    @NonNull
    public final RelativeLayout postageLayout;
    @NonNull
    public final TextViewNotPaddingView couponText;
    @NonNull
    public final TextViewNotPaddingView paymentMethodText;
    @NonNull
    public final RelativeLayout statusLayout;
    @NonNull
    public final TextView taxRateText;
    @NonNull
    public final TextViewNotPaddingView vatText;
    @NonNull
    public final RelativeLayout preAmountLayout;
    @NonNull
    public final LinearLayout discountLayout;
    @NonNull
    public final TextViewNotPaddingView preAmountText;
    @NonNull
    public final LinearLayout dueLayout;
    @NonNull
    public final TextViewNotPaddingView orderCodeText;
    @NonNull
    public final TextViewNotPaddingView dueAmountText;
    @NonNull
    public final TextView codStatusText;
    @NonNull
    public final TextView paymentStatusText;
    @NonNull
    public final Button actionButton;
    @NonNull
    public final RelativeLayout cancelLayout;
    @NonNull
    public final TextView refundText;
    @NonNull
    public final TextView refundStatusText;
    @NonNull
    public final OrderNoticeV2View noticeView;
    @NonNull
    public final TextView paidTimeText;
    @NonNull
    public final MultiFunctionButtonView buttonView;
    @NonNull
    public final LinearLayout goodsLayout;
    @NonNull
    public final RelativeLayout refundLayout;
    @NonNull
    public final TextView paidAtText;
    @NonNull
    public final TextView orderTypeText;
    // listeners
    @Nullable
    public final View.OnClickListener callback1;
    @Nullable
    public final View.OnClickListener callback2;
    @Nullable
    public final View.OnClickListener callback3;
    @Nullable
    public final View.OnClickListener callback4;
    @Nullable
    public final View.OnClickListener callback5;
    @Nullable
    public final View.OnClickListener callback6;
    @Nullable
    public final View.OnClickListener callback7;
    @Nullable
    public final View.OnClickListener callback8;
    @Nullable
    public final View.OnClickListener callback9;
    @Nullable
    public final View.OnClickListener callback10;
    @Nullable
    public final View.OnClickListener callback11;
    @Nullable
    public final View.OnClickListener callback12;

    static {
        // Slots 0 to 45 hold the views that executeBindings writes or that the constructor clears
        // tags on, so these extra views start at 46. That gives the 70-slot array requested in the
        // first constructor.
        sViewsWithIds.put(2131363309, 46);
        sViewsWithIds.put(2131362681, 47);
        sViewsWithIds.put(2131362720, 48);
        sViewsWithIds.put(2131363444, 49);
        sViewsWithIds.put(2131362707, 50);
        sViewsWithIds.put(2131363496, 51);
        sViewsWithIds.put(2131363577, 52);
        sViewsWithIds.put(2131363602, 53);
        sViewsWithIds.put(2131363710, 54);
        sViewsWithIds.put(2131363550, 55);
        sViewsWithIds.put(2131362677, 56);
        sViewsWithIds.put(2131362721, 57);
        sViewsWithIds.put(2131363548, 58);
        sViewsWithIds.put(2131363547, 59);
        sViewsWithIds.put(2131363463, 60);
        sViewsWithIds.put(2131362511, 61);
        sViewsWithIds.put(2131363004, 62);
        sViewsWithIds.put(2131363043, 63);
        sViewsWithIds.put(2131363365, 64);
        sViewsWithIds.put(2131363801, 65);
        sViewsWithIds.put(2131363606, 66);
        sViewsWithIds.put(2131363366, 67);
        sViewsWithIds.put(2131362668, 68);
        sViewsWithIds.put(2131363771, 69);
    }

    /**
     * mapBindings walks the inflated tree under root and returns a 70-element array with each
     * found view in its slot. It uses the tagged views and the sViewsWithIds table, and leaves a
     * slot null when a view is absent.
     */
    public ActivityOrderDetailsV2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 70, sIncludes, sViewsWithIds));
    }
    /**
     * Every cast below reads a fixed slot, so a layout edit that moves a view to another slot or
     * changes its type fails here with a ClassCastException.
     */
    public ActivityOrderDetailsV2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable local fields, matching the local ids 0, 1 and 2 used
        // by updateRegistration and onFieldChange. The views passed after it populate the
        // inherited fields, such as addressView and goodsListView, that this class tags and binds
        // later.
        super(bindingComponent, root, 3
            , (ImageView) bindings[61]
            , (LinearLayout) bindings[68]
            , (LinearLayout) bindings[40]
            , (LinearLayout) bindings[42]
            , (LinearLayout) bindings[56]
            , (ConstraintLayout) bindings[28]
            , (RelativeLayout) bindings[47]
            , (RelativeLayout) bindings[10]
            , (RelativeLayout) bindings[35]
            , (RelativeLayout) bindings[50]
            , (RelativeLayout) bindings[48]
            , (LinearLayout) bindings[57]
            , (LinearLayout) bindings[41]
            , (OrderAddressV2View) bindings[8]
            , (OrderDetailsGoodsListV2View) bindings[9]
            , (RecyclerView) bindings[62]
            , (RelativeLayout) bindings[63]
            , (Toolbar) bindings[46]
            , (TextView) bindings[64]
            , (TextView) bindings[67]
            , (TextView) bindings[31]
            , (TextViewNotPaddingView) bindings[49]
            , (TextView) bindings[60]
            , (TextView) bindings[30]
            , (TextViewNotPaddingView) bindings[51]
            , (TextView) bindings[59]
            , (TextView) bindings[58]
            , (TextViewNotPaddingView) bindings[55]
            , (TextViewNotPaddingView) bindings[22]
            , (TextViewNotPaddingView) bindings[21]
            , (TextViewNotPaddingView) bindings[52]
            , (TextViewNotPaddingView) bindings[53]
            , (TextView) bindings[36]
            , (TextView) bindings[66]
            , (MultiFunctionButtonView) bindings[43]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[54]
            , (View) bindings[69]
            , (View) bindings[65]
            );
        // Inherited view fields are cleared of their binding tags here just like the fields
        // declared in this class; the tags are only needed by mapBindings to find views during the
        // call above.
        this.paymentStatusLayout.setTag(null);
        this.actionLayout.setTag(null);
        this.payMethodLayout.setTag(null);
        this.shippingLayout.setTag(null);
        this.cancelStatusLayout.setTag(null);
        this.priceLayout.setTag(null);
        // Each declared view field is assigned from its slot and then untagged. The array index is
        // the only link to the layout, so slot numbers here and in the super call must not
        // overlap.
        this.containerLayout = (LinearLayout) bindings[0];
        this.containerLayout.setTag(null);
        this.footerLayout = (RelativeLayout) bindings[1];
        this.footerLayout.setTag(null);
        this.subtotalText = (TextViewNotPaddingView) bindings[11];
        this.subtotalText.setTag(null);
        this.itemTotalText = (TextViewNotPaddingView) bindings[12];
        this.itemTotalText.setTag(null);
        this.postageText = (TextViewNotPaddingView) bindings[13];
        this.postageText.setTag(null);
        this.postageLayout = (RelativeLayout) bindings[14];
        this.postageLayout.setTag(null);
        this.couponText = (TextViewNotPaddingView) bindings[15];
        this.couponText.setTag(null);
        this.paymentMethodText = (TextViewNotPaddingView) bindings[16];
        this.paymentMethodText.setTag(null);
        this.statusLayout = (RelativeLayout) bindings[17];
        this.statusLayout.setTag(null);
        this.taxRateText = (TextView) bindings[18];
        this.taxRateText.setTag(null);
        this.vatText = (TextViewNotPaddingView) bindings[19];
        this.vatText.setTag(null);
        this.preAmountLayout = (RelativeLayout) bindings[20];
        this.preAmountLayout.setTag(null);
        this.discountLayout = (LinearLayout) bindings[23];
        this.discountLayout.setTag(null);
        this.preAmountText = (TextViewNotPaddingView) bindings[24];
        this.preAmountText.setTag(null);
        this.dueLayout = (LinearLayout) bindings[25];
        this.dueLayout.setTag(null);
        this.orderCodeText = (TextViewNotPaddingView) bindings[26];
        this.orderCodeText.setTag(null);
        this.dueAmountText = (TextViewNotPaddingView) bindings[27];
        this.dueAmountText.setTag(null);
        this.codStatusText = (TextView) bindings[29];
        this.codStatusText.setTag(null);
        this.paymentStatusText = (TextView) bindings[32];
        this.paymentStatusText.setTag(null);
        this.actionButton = (Button) bindings[33];
        this.actionButton.setTag(null);
        this.cancelLayout = (RelativeLayout) bindings[34];
        this.cancelLayout.setTag(null);
        this.refundText = (TextView) bindings[37];
        this.refundText.setTag(null);
        this.refundStatusText = (TextView) bindings[38];
        this.refundStatusText.setTag(null);
        this.noticeView = (OrderNoticeV2View) bindings[39];
        this.noticeView.setTag(null);
        this.paidTimeText = (TextView) bindings[4];
        this.paidTimeText.setTag(null);
        this.buttonView = (MultiFunctionButtonView) bindings[44];
        this.buttonView.setTag(null);
        this.goodsLayout = (LinearLayout) bindings[45];
        this.goodsLayout.setTag(null);
        this.refundLayout = (RelativeLayout) bindings[5];
        this.refundLayout.setTag(null);
        this.paidAtText = (TextView) bindings[6];
        this.paidAtText.setTag(null);
        this.orderTypeText = (TextView) bindings[7];
        this.orderTypeText.setTag(null);
        this.addressView.setTag(null);
        this.goodsListView.setTag(null);
        this.codPaidText.setTag(null);
        this.voucherLayout.setTag(null);
        this.codPaidAmountText.setTag(null);
        this.deliveryText.setTag(null);
        this.refundSlipLayout.setTag(null);
        this.codeTextLayout.setTag(null);
        this.saleOrderCodeText.setTag(null);
        this.codeText.setTag(null);
        // Links the root view to this binding so the binding can later be fetched from the view.
        setRootTag(root);
        // listeners
        callback1 = new BindingClickListener(this, 1);
        callback2 = new BindingClickListener(this, 2);
        callback3 = new BindingClickListener(this, 11);
        callback4 = new BindingClickListener(this, 12);
        callback5 = new BindingClickListener(this, 3);
        callback6 = new BindingClickListener(this, 4);
        callback7 = new BindingClickListener(this, 5);
        callback8 = new BindingClickListener(this, 6);
        callback9 = new BindingClickListener(this, 9);
        callback10 = new BindingClickListener(this, 10);
        callback11 = new BindingClickListener(this, 7);
        callback12 = new BindingClickListener(this, 8);
        // Must stay last in the constructor: it replaces the all-ones start value with 0x200 and
        // schedules the first pass. Every view-writing mask in executeBindings includes 0x200, so
        // that pass binds all views, including the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Written under the same monitor that setters and executeBindings use, so a concurrent
        // setter cannot lose a bit between the read and the write.
        synchronized(this) {
                mDirtyFlags = 0x200L;
                mDirtyFlags_1 = 0x0L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            if (mDirtyFlags_1 != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            if (138 == variableId) {
                setPresenter((OrderDetailsView) variable);
            }
            else if (45 == variableId) {
                setStatusCode((Integer) variable);
            }
            else if (34 == variableId) {
                setOrderDetailsInfo((OrderDetailsInfo) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setPresenter(@Nullable OrderDetailsView presenter) {
        this.presenter = presenter;
        synchronized(this) {
                mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(138);
        super.requestRebind();
    }
    @Override
    public void setStatusCode(@Nullable Integer statusCode) {
        this.statusCode = statusCode;
        synchronized(this) {
                mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }
    @Override
    public void setOrderDetailsInfo(@Nullable OrderDetailsInfo orderDetailsInfo) {
        // Re-registers observation on local field 1 before storing the object, so property changes
        // on the new order arrive in onFieldChange and the old order stops reporting. Passing null
        // simply leaves nothing observed.
        updateRegistration(1, orderDetailsInfo);
        this.orderDetailsInfo = orderDetailsInfo;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    // 0 = codPayment, 1 = orderDetailsInfo, 2 = address
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Called by the binding framework with the local id given to updateRegistration (0 for COD
        // payment, 1 for the order, 2 for the address). Returning true makes the framework
        // schedule a rebind with the bits just set.
        switch (localFieldId) {
            case 0 :
                return onChangeCodPayment((OrderDetailsInfo.CodPaymentBean) object, fieldId);
            case 1 :
                return onChangeInfo((OrderDetailsInfo) object, fieldId);
            case 2 :
                return onChangeAddress((ShoppingAddressInfo) object, fieldId);
        }
        return false;
    }
    /**
     * Property id 0 stands for the whole object and sets 0x2, which reaches nearly every group.
     * The other ids set narrower bits: 127 sets 0x40, which drives the order-status and pay-method
     * views; 19 sets 0x80, which reaches only codStatusText; 12 sets 0x100, which reaches only
     * actionLayout's cancel visibility. Any other id returns false and causes no rebind.
     */
    public final boolean onChangeInfo(OrderDetailsInfo Info, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 127) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 19) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 12) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 0 sets 0x1, which rebinds the paid/unpaid views and actionButton's online-pay visibility.
     * Id 20 sets 0x20, which appears only in mask 0x223 and so rebinds just the paid/unpaid text,
     * colour and paymentStatusText visibility.
     */
    public final boolean onChangeCodPayment(OrderDetailsInfo.CodPaymentBean CodPayment, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 20) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * The address exposes no finer property ids here; any whole-object change sets 0x4 and re-runs
     * bindAddressData through mask 0x216.
     */
    public final boolean onChangeAddress(ShoppingAddressInfo Address, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    // Dirty bits: 0x1 codPayment, 0x2 orderDetailsInfo, 0x4 address, 0x8 presenter,
    // 0x10 statusCode, 0x200 full rebind; the higher bits cache intermediate results.
    @Override
    public void executeBindings() {
        long dirtyFlags;
        long dirtyFlags_1;
        // Copying and clearing under the lock means a setter that fires during the pass sets fresh
        // bits and triggers another pass rather than being lost. Everything after this works on
        // the local copies only.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
            dirtyFlags_1 = mDirtyFlags_1;
            mDirtyFlags_1 = 0L;
        }
        // Both inputs are read once so the whole pass uses one status code and one order even if a
        // setter runs in between.
        Integer statusCodeValue = statusCode;
        OrderDetailsInfo info = orderDetailsInfo;
        int statusCodeIsFour;
        int statusCodeIsOneByPayMethod;
        int statusCodeIsOne;
        int statusCodeIsTwo;
        int statusCodeInt;
        // Mask 0x256 covers the order, status code, address and property-127 bits. The groups
        // keyed 0x212, 0x216, 0x210 and 0x252 are all subsets of it, so statusCodeInt has been
        // unboxed whenever those groups pass it to views.
        if ((0x256L & dirtyFlags) != 0L) {
            statusCodeInt = ViewDataBinding.safeUnbox(statusCodeValue);
            long noticeDirty = dirtyFlags & 0x212L;
            if (noticeDirty != 0L) {
                if (statusCodeInt == 2) {
                    statusCodeIsTwo = 1;
                } else {
                    statusCodeIsTwo = 0;
                }
                if (statusCodeInt == 1) {
                    statusCodeIsOne = 1;
                } else {
                    statusCodeIsOne = 0;
                }
                if (noticeDirty != 0L) {
                    dirtyFlags |= statusCodeIsTwo != 0 ? 2048L : 1024L;
                }
                if ((dirtyFlags & 0x212L) != 0L) {
                    dirtyFlags_1 |= statusCodeIsOne != 0 ? 512L : 256L;
                }
            } else {
                statusCodeIsTwo = 0;
                statusCodeIsOne = 0;
            }
            if ((dirtyFlags & 0x210L) != 0L) {
                if (statusCodeInt == 4) {
                    statusCodeIsFour = 1;
                } else {
                    statusCodeIsFour = 0;
                }
                if ((dirtyFlags_1 & 8L) != 0L) {
                    dirtyFlags |= statusCodeIsFour != 0 ? 137438953472L : 68719476736L;
                }
                if ((dirtyFlags & 0x210L) != 0L) {
                    dirtyFlags |= statusCodeIsFour != 0 ? Long.MIN_VALUE : 4611686018427387904L;
                }
            } else {
                statusCodeIsFour = 0;
            }
            long payMethodDirty = dirtyFlags & 0x252L;
            if (payMethodDirty != 0L) {
                if (statusCodeInt == 1) {
                    statusCodeIsOneByPayMethod = 1;
                } else {
                    statusCodeIsOneByPayMethod = 0;
                }
                if (payMethodDirty != 0L) {
                    if (statusCodeIsOneByPayMethod != 0) {
                        dirtyFlags |= 0x200000L;
                    } else {
                        dirtyFlags |= 0x100000L;
                    }
                }
            } else {
                statusCodeIsOneByPayMethod = 0;
            }
        } else {
            statusCodeInt = 0;
            statusCodeIsTwo = 0;
            statusCodeIsOne = 0;
            statusCodeIsFour = 0;
            statusCodeIsOneByPayMethod = 0;
        }
        int onlinePaid;
        boolean codeEmpty;
        int hasOnlinePaid;
        int codPaymentNull;
        int codPaymentNonNull;
        int cancelApplied;
        int refundSlipPending;
        int notCodPayMethod;
        int payMethodIsOne;
        int postage;
        int paidAtVisibility;
        int deductionVisibility;
        int preAmount;
        int orderType;
        int itemTotal;
        List<String> delivery;
        List<GoodsInfo> items;
        int codeVisibility;
        String codPackageStatusText;
        int codOnlyVisibility;
        String invoiceText;
        boolean saleOrderCodeEmpty;
        String saleOrderCode;
        int deductionAmount;
        int vat;
        int payMethodIsTwo;
        int payMethod;
        int payMethodIsCod;
        String code;
        OrderDetailsInfo.CodPaymentBean codPayment;
        ShoppingAddressInfo address;
        int closedVisibility;
        int refundStatus;
        String taxRateLabel;
        String statusLabel;
        int taxVisibility;
        String paidAtFormatted;
        int discountVisibility;
        int dueAmount;
        int discount;
        int orderStatus;
        int refundMethod;
        // Mask 0x3f7 is every input bit except the presenter's 0x8, so a presenter-only change
        // skips all order reads and leaves every derived value at its default.
        if ((dirtyFlags & 0x3f7L) != 0L) {
            long infoDirty = dirtyFlags & 0x202L;
            if (infoDirty != 0L) {
                int voucherAmount;
                int redeem;
                boolean taxSwitch;
                OrderDetailsInfo.RefundSlipBean refundSlip;
                String paidAt;
                double taxRate;
                // With a null order, every amount becomes 0 and every string null. The discount,
                // deduction, tax and paid-at rows then resolve to GONE below.
                if (info != null) {
                    saleOrderCode = info.saleOrderCode;
                    refundSlip = info.refundSlip;
                    voucherAmount = info.voucherAmount;
                    vat = info.vat;
                    paidAt = info.paidAt;
                    itemTotal = info.itemTotal;
                    postage = info.postage;
                    preAmount = info.preAmount;
                    dueAmount = info.dueAmount;
                    redeem = info.redeem;
                    taxSwitch = info.taxSwitch;
                    orderType = info.orderType;
                    discount = info.discount;
                    taxRate = info.taxRate;
                } else {
                    paidAt = null;
                    refundSlip = null;
                    saleOrderCode = null;
                    taxRate = 0.0;
                    voucherAmount = 0;
                    vat = 0;
                    postage = 0;
                    preAmount = 0;
                    dueAmount = 0;
                    redeem = 0;
                    taxSwitch = false;
                    orderType = 0;
                    itemTotal = 0;
                    discount = 0;
                }
                if (infoDirty != 0L) {
                    // The tax-switch branch bits are recorded here, and taxVisibility below turns
                    // the switch into VISIBLE or GONE for statusLayout.
                    if (taxSwitch) {
                        dirtyFlags_1 |= 0x20000L;
                    } else {
                        dirtyFlags_1 |= 0x10000L;
                    }
                }
                invoiceText = this.saleOrderCodeText.getResources().getString(2131887221) + saleOrderCode;
                saleOrderCodeEmpty = TextUtils.isEmpty(saleOrderCode);
                paidAtFormatted = DateTimeUtils.formatDateTime(paidAt);
                boolean paidAtEmpty = TextUtils.isEmpty(paidAt);
                // The deduction row sums two sources; for example redeem 200 plus voucherAmount
                // 300 gives 500, which is shown through setReduceMoneyText on couponText and makes
                // postageLayout VISIBLE. A sum of exactly 0 hides it.
                deductionAmount = redeem + voucherAmount;
                taxVisibility = taxSwitch ? View.VISIBLE : View.GONE;
                int hasDiscount;
                // Only a strictly positive discount counts, so a negative or zero discount hides
                // shippingLayout. The raw value is still passed to subtotalText.
                if (discount > 0) {
                    hasDiscount = 1;
                } else {
                    hasDiscount = 0;
                }
                String taxRatePercent = AppViewUtils.formatPercent(taxRate);
                if (infoDirty != 0L) {
                    // The empty-or-not result is kept as a second-word branch bit;
                    // footerVisibility and hideSaleOrderCode below use the boolean itself.
                    dirtyFlags_1 |= saleOrderCodeEmpty ? 536870912L : 268435456L;
                }
                if (infoDirty != 0L) {
                    if (hasDiscount != 0) {
                        dirtyFlags_1 |= 0x2000000L;
                    } else {
                        dirtyFlags_1 |= 0x1000000L;
                    }
                }
                // A missing refund slip yields status 0 and method 0. Status 0 counts as pending
                // under the next rule, so refund views stay hidden.
                if (refundSlip != null) {
                    refundStatus = refundSlip.status;
                    refundMethod = refundSlip.refundMethod;
                } else {
                    refundMethod = 0;
                    refundStatus = 0;
                }
                boolean hasPaidAt = !paidAtEmpty;
                int noDeduction;
                if (deductionAmount == 0) {
                    noDeduction = 1;
                } else {
                    noDeduction = 0;
                }
                discountVisibility = hasDiscount != 0 ? View.VISIBLE : View.GONE;
                taxRateLabel = String.format(taxRateText.getResources().getString(2131886741), taxRatePercent);
                if (refundStatus <= 1) {
                    refundSlipPending = 1;
                } else {
                    refundSlipPending = 0;
                }
                if (infoDirty != 0L) {
                    dirtyFlags |= hasPaidAt ? 8589934592L : 4294967296L;
                }
                if ((dirtyFlags & 0x202L) != 0L) {
                    dirtyFlags |= noDeduction != 0 ? 140737488355328L : 70368744177664L;
                }
                if ((dirtyFlags & 0x202L) != 0L) {
                    dirtyFlags |= refundSlipPending != 0 ? 536870912L : 268435456L;
                }
                // refundLayout shows the paid time only when paidAt is non-empty. The same check
                // decides the branch bit set above.
                paidAtVisibility = hasPaidAt ? View.VISIBLE : View.GONE;
                deductionVisibility = noDeduction != 0 ? View.GONE : View.VISIBLE;
            } else {
                taxRateLabel = null;
                invoiceText = null;
                saleOrderCode = null;
                paidAtFormatted = null;
                refundMethod = 0;
                refundSlipPending = 0;
                refundStatus = 0;
                saleOrderCodeEmpty = false;
                deductionAmount = 0;
                vat = 0;
                postage = 0;
                paidAtVisibility = 0;
                deductionVisibility = 0;
                preAmount = 0;
                dueAmount = 0;
                taxVisibility = 0;
                discountVisibility = 0;
                orderType = 0;
                itemTotal = 0;
                discount = 0;
            }
            // Mask 0x212 (order, status code, full) reads the fields that the notice view, goods
            // list and code label need together.
            if ((dirtyFlags & 0x212L) != 0L) {
                if (info != null) {
                    code = info.code;
                    onlinePaid = info.onlinePaid;
                    items = info.items;
                    delivery = info.delivery;
                } else {
                    code = null;
                    delivery = null;
                    items = null;
                    onlinePaid = 0;
                }
                long codeDirty = dirtyFlags & 0x202L;
                // The code text's own visibility depends only on the order (0x202): an empty or
                // null code hides codeText. A status-code-only change leaves it untouched.
                if (codeDirty != 0L) {
                    codeEmpty = TextUtils.isEmpty(code);
                    if (codeDirty != 0L) {
                        dirtyFlags |= codeEmpty ? 9007199254740992L : 4503599627370496L;
                    }
                    if (codeEmpty) {
                        codeVisibility = View.GONE;
                    } else {
                        codeVisibility = View.VISIBLE;
                    }
                } else {
                    codeVisibility = 0;
                    codeEmpty = false;
                }
                if (onlinePaid > 0) {
                    hasOnlinePaid = 1;
                } else {
                    hasOnlinePaid = 0;
                }
                if ((dirtyFlags & 0x202L) != 0L) {
                    dirtyFlags |= hasOnlinePaid != 0 ? 8796093022208L : 4398046511104L;
                }
                if ((dirtyFlags & 0x212L) != 0L) {
                    if (hasOnlinePaid != 0) {
                        dirtyFlags_1 |= 8L;
                    } else {
                        dirtyFlags_1 |= 4L;
                    }
                }
            } else {
                code = null;
                delivery = null;
                items = null;
                onlinePaid = 0;
                codeVisibility = 0;
                hasOnlinePaid = 0;
                codeEmpty = false;
            }
            if ((dirtyFlags & 0x223L) != 0L) {
                if (info != null) {
                    codPayment = info.codPayment;
                } else {
                    codPayment = null;
                }
                // Re-registers on every pass that touches the COD bean, so observation follows
                // whatever object the order currently holds. A null bean leaves local field 0
                // unobserved, and onChangeCodPayment then stops firing.
                updateRegistration(0, codPayment);
                if (codPayment != null) {
                    codPaymentNonNull = 1;
                } else {
                    codPaymentNonNull = 0;
                }
                if (codPayment == null) {
                    codPaymentNull = 1;
                } else {
                    codPaymentNull = 0;
                }
                if ((dirtyFlags & 0x203L) != 0L) {
                    if (codPaymentNonNull != 0) {
                        dirtyFlags |= 0x20000L;
                    } else {
                        dirtyFlags |= 0x10000L;
                    }
                }
                long codPaymentDirty = dirtyFlags & 0x223L;
                if (codPaymentDirty != 0L) {
                    if (codPaymentNonNull != 0) {
                        dirtyFlags_1 |= 0x2000L;
                    } else {
                        dirtyFlags_1 |= 0x1000L;
                    }
                }
                if (codPaymentDirty != 0L) {
                    if (codPaymentNull != 0) {
                        dirtyFlags |= 0x2000000L;
                    } else {
                        dirtyFlags |= 0x1000000L;
                    }
                }
            } else {
                codPayment = null;
                codPaymentNonNull = 0;
                codPaymentNull = 0;
            }
            // Mask 0x282 includes the property-19 bit, so this getter re-runs without a full order
            // rebind; a null order gives null text.
            if ((dirtyFlags & 0x282L) != 0L && info != null) {
                codPackageStatusText = info.getCodPackageStatusText();
            } else {
                codPackageStatusText = null;
            }
            long cancelDirty = dirtyFlags & 0x312L;
            if (cancelDirty != 0L) {
                int applyCancelStatus;
                if (info != null) {
                    applyCancelStatus = info.applyCancelStatus;
                } else {
                    applyCancelStatus = 0;
                }
                // Only applyCancelStatus equal to 1 counts as applied. Other values fall through
                // to the status-code-1 test via bit 44.
                if (applyCancelStatus == 1) {
                    cancelApplied = 1;
                } else {
                    cancelApplied = 0;
                }
                if (cancelDirty != 0L) {
                    if (cancelApplied != 0) {
                        dirtyFlags |= 0x200000000000L;
                    } else {
                        dirtyFlags |= 0x100000000000L;
                    }
                }
            } else {
                cancelApplied = 0;
            }
            long orderStatusDirty = dirtyFlags & 0x242L;
            if (orderStatusDirty != 0L) {
                if (info != null) {
                    orderStatus = info.status;
                } else {
                    orderStatus = 0;
                }
                int isClosed;
                // Order status -1 shows paymentStatusLayout. Status 6 switches the first part of
                // the orderCodeText label; the second part is the same resource string in both
                // cases.
                if (orderStatus == -1) {
                    isClosed = 1;
                } else {
                    isClosed = 0;
                }
                int isStatusSix;
                if (orderStatus == 6) {
                    isStatusSix = 1;
                } else {
                    isStatusSix = 0;
                }
                if (orderStatusDirty != 0L) {
                    dirtyFlags |= isClosed != 0 ? 2147483648L : 1073741824L;
                }
                if ((dirtyFlags & 0x242L) != 0L) {
                    if (isStatusSix != 0) {
                        dirtyFlags_1 |= 0x80000L;
                    } else {
                        dirtyFlags_1 |= 0x40000L;
                    }
                }
                closedVisibility = isClosed != 0 ? View.VISIBLE : View.GONE;
                if (isStatusSix != 0) {
                    statusLabel = orderCodeText.getResources().getString(2131886647) + orderCodeText.getResources().getString(2131886671);
                } else {
                    statusLabel = orderCodeText.getResources().getString(2131886764) + orderCodeText.getResources().getString(2131886671);
                }
            } else {
                statusLabel = null;
                orderStatus = 0;
                closedVisibility = 0;
            }
            if ((dirtyFlags & 0x216L) != 0L) {
                if (info != null) {
                    address = info.address;
                } else {
                    address = null;
                }
                // The address is re-registered under local id 2 whenever its group is dirty, so
                // replacing the order's address moves observation to the new object.
                updateRegistration(2, address);
            } else {
                address = null;
            }
            if ((dirtyFlags & 0x252L) != 0L) {
                if (info != null) {
                    payMethod = info.payMethod;
                } else {
                    payMethod = 0;
                }
                long payInfoDirty = dirtyFlags & 0x202L;
                if (payInfoDirty != 0L) {
                    if (payMethod != 3) {
                        notCodPayMethod = 1;
                    } else {
                        notCodPayMethod = 0;
                    }
                    if (payMethod == 3) {
                        payMethodIsCod = 1;
                    } else {
                        payMethodIsCod = 0;
                    }
                    if (payInfoDirty != 0L) {
                        if (notCodPayMethod != 0) {
                            dirtyFlags |= 0x8000L;
                            dirtyFlags_1 |= 0x800000L;
                        } else {
                            dirtyFlags |= 0x4000L;
                            dirtyFlags_1 |= 0x400000L;
                        }
                    }
                    if ((dirtyFlags & 0x202L) != 0L) {
                        if (payMethodIsCod != 0) {
                            dirtyFlags |= 0x2000L;
                        } else {
                            dirtyFlags |= 0x1000L;
                        }
                    }
                    if (notCodPayMethod != 0) {
                        codOnlyVisibility = View.GONE;
                    } else {
                        codOnlyVisibility = View.VISIBLE;
                    }
                } else {
                    notCodPayMethod = 0;
                    payMethodIsCod = 0;
                    codOnlyVisibility = 0;
                }
                long payStatusDirty = dirtyFlags & 0x242L;
                if (payStatusDirty != 0L) {
                    // Pay method 1 sets 0x80000, which opens the order-status 5 and 7 checks that
                    // decide buttonView. Any other method sets 0x40000, and buttonView stays
                    // hidden.
                    if (payMethod == 1) {
                        payMethodIsOne = 1;
                    } else {
                        payMethodIsOne = 0;
                    }
                    if (payStatusDirty != 0L) {
                        if (payMethodIsOne != 0) {
                            dirtyFlags |= 0x80000L;
                        } else {
                            dirtyFlags |= 0x40000L;
                        }
                    }
                } else {
                    payMethodIsOne = 0;
                }
                long payNoticeDirty = dirtyFlags & 0x212L;
                if (payNoticeDirty != 0L) {
                    if (payMethod == 2) {
                        payMethodIsTwo = 1;
                    } else {
                        payMethodIsTwo = 0;
                    }
                    if (payNoticeDirty != 0L) {
                        dirtyFlags |= payMethodIsTwo != 0 ? 562949953421312L : 281474976710656L;
                    }
                } else {
                    payMethodIsTwo = 0;
                }
            } else {
                codOnlyVisibility = 0;
                notCodPayMethod = 0;
                payMethodIsOne = 0;
                payMethod = 0;
                payMethodIsCod = 0;
                payMethodIsTwo = 0;
            }
        } else {
            codPayment = null;
            code = null;
            statusLabel = null;
            saleOrderCode = null;
            address = null;
            invoiceText = null;
            paidAtFormatted = null;
            taxRateLabel = null;
            delivery = null;
            items = null;
            codPackageStatusText = null;
            discount = 0;
            refundMethod = 0;
            closedVisibility = 0;
            payMethod = 0;
            payMethodIsCod = 0;
            discountVisibility = 0;
            payMethodIsTwo = 0;
            saleOrderCodeEmpty = false;
            refundStatus = 0;
            dueAmount = 0;
            codOnlyVisibility = 0;
            vat = 0;
            taxVisibility = 0;
            deductionAmount = 0;
            onlinePaid = 0;
            hasOnlinePaid = 0;
            codeEmpty = false;
            codPaymentNull = 0;
            orderStatus = 0;
            codPaymentNonNull = 0;
            cancelApplied = 0;
            refundSlipPending = 0;
            notCodPayMethod = 0;
            payMethodIsOne = 0;
            codeVisibility = 0;
            orderType = 0;
            paidAtVisibility = 0;
            itemTotal = 0;
            postage = 0;
            preAmount = 0;
            deductionVisibility = 0;
        }
        long dueDirty = dirtyFlags & 0x202L;
        int codPayMethodVisibility;
        if (dueDirty != 0L) {
            int codOrPayMethodTwo;
            // Pay method 3 or 2 shows both payMethodLayout and dueLayout; for example, method 1
            // hides both and method 2 shows both.
            if (payMethodIsCod != 0) {
                codOrPayMethodTwo = 1;
            } else {
                codOrPayMethodTwo = payMethodIsTwo;
            }
            if (dueDirty != 0L) {
                dirtyFlags |= codOrPayMethodTwo != 0 ? 34359738368L : 17179869184L;
            }
            if (codOrPayMethodTwo == 0) {
                codPayMethodVisibility = View.GONE;
            } else {
                codPayMethodVisibility = View.VISIBLE;
            }
        } else {
            codPayMethodVisibility = 0;
        }
        int notPayMethodTwo;
        if ((dirtyFlags_1 & 0x800000L) != 0L && payMethod != 2) {
            notPayMethodTwo = 1;
        } else {
            notPayMethodTwo = 0;
        }
        boolean onlinePay;
        if ((dirtyFlags & 0x20000L) != 0L && codPayment != null) {
            onlinePay = codPayment.isOnlinePay();
        } else {
            onlinePay = false;
        }
        String payStatusText;
        if ((dirtyFlags & 0x100000000000L) == 0L && (dirtyFlags_1 & 8L) == 0L) {
            payStatusText = null;
        } else {
            statusCodeInt = ViewDataBinding.safeUnbox(statusCodeValue);
            long onlinePaidFlag = dirtyFlags_1 & 8L;
            // With a positive online-paid amount, status code 4 picks one resource string and any
            // other code picks a second one, both shown in deliveryText.
            if (onlinePaidFlag != 0L) {
                if (statusCodeInt == 4) {
                    statusCodeIsFour = 1;
                } else {
                    statusCodeIsFour = 0;
                }
                if (onlinePaidFlag != 0L) {
                    dirtyFlags |= statusCodeIsFour != 0 ? 137438953472L : 68719476736L;
                }
                if ((dirtyFlags & 0x210L) != 0L) {
                    dirtyFlags |= statusCodeIsFour != 0 ? Long.MIN_VALUE : 4611686018427387904L;
                }
                if (statusCodeIsFour != 0) {
                    payStatusText = deliveryText.getResources().getString(2131887210);
                } else {
                    payStatusText = deliveryText.getResources().getString(2131887209);
                }
            } else {
                payStatusText = null;
            }
            if ((dirtyFlags & 0x100000000000L) != 0L) {
                if (statusCodeInt == 1) {
                    statusCodeIsOne = 1;
                } else {
                    statusCodeIsOne = 0;
                }
                if ((dirtyFlags & 0x212L) != 0L) {
                    dirtyFlags_1 |= statusCodeIsOne != 0 ? 512L : 256L;
                }
            }
        }
        long codPaymentNullFlag = dirtyFlags & 0x1000000L;
        int codPaymentUnpaid;
        int codPaymentPaid;
        if (codPaymentNullFlag == 0L && (dirtyFlags_1 & 0x2000L) == 0L) {
            codPaymentPaid = 0;
            codPaymentUnpaid = 0;
        } else {
            int codPaymentState;
            if (codPayment != null) {
                codPaymentState = codPayment.getCodPaymentState();
            } else {
                codPaymentState = 0;
            }
            if (codPaymentNullFlag != 0L && codPaymentState != 2) {
                codPaymentUnpaid = 1;
            } else {
                codPaymentUnpaid = 0;
            }
            if ((dirtyFlags_1 & 0x2000L) != 0L && codPaymentState == 2) {
                codPaymentPaid = 1;
            } else {
                codPaymentPaid = 0;
            }
        }
        String saleOrderCreatedAt;
        int orderStatusIsOne;
        int orderStatusIsFive;
        String createdAt;
        int codPaid;
        // Mask 0x2040000280c00 gathers the branch bits set above (0x400, 0x800, 0x80000, 0x200000,
        // bits 42 and 49). Each field below is read only if its own bit asks for it.
        if ((dirtyFlags & 0x2040000280c00L) != 0L) {
            if ((dirtyFlags & 0x800L) != 0L && info != null) {
                saleOrderCreatedAt = info.saleOrderCreatedAt;
            } else {
                saleOrderCreatedAt = null;
            }
            if ((dirtyFlags & 0x2040000000000L) != 0L && info != null) {
                codPaid = info.codPaid;
            } else {
                codPaid = 0;
            }
            if ((dirtyFlags & 0x400L) != 0L && info != null) {
                createdAt = info.createdAt;
            } else {
                createdAt = null;
            }
            // The order status is read again because a status-code-only change can set 0x200000
            // without running the 0x242 block, which would leave orderStatus at 0.
            if ((dirtyFlags & 0x280000L) != 0L) {
                if (info != null) {
                    orderStatus = info.status;
                }
                long statusOneFlag = dirtyFlags & 0x200000L;
                if (statusOneFlag != 0L) {
                    if (orderStatus == 1) {
                        orderStatusIsOne = 1;
                    } else {
                        orderStatusIsOne = 0;
                    }
                    if (statusOneFlag != 0L) {
                        dirtyFlags |= orderStatusIsOne != 0 ? 576460752303423488L : 288230376151711744L;
                    }
                } else {
                    orderStatusIsOne = 0;
                }
                long statusFiveFlag = dirtyFlags & 0x80000L;
                if (statusFiveFlag != 0L) {
                    if (orderStatus == 5) {
                        orderStatusIsFive = 1;
                    } else {
                        orderStatusIsFive = 0;
                    }
                    if (statusFiveFlag != 0L) {
                        dirtyFlags |= orderStatusIsFive != 0 ? 144115188075855872L : 72057594037927936L;
                    }
                } else {
                    orderStatusIsFive = 0;
                }
            } else {
                orderStatusIsFive = 0;
                orderStatusIsOne = 0;
            }
        } else {
            saleOrderCreatedAt = null;
            createdAt = null;
            orderStatusIsFive = 0;
            codPaid = 0;
            orderStatusIsOne = 0;
        }
        int noRefundMethod;
        if ((dirtyFlags & 0x10000000L) != 0L && refundMethod <= 0) {
            noRefundMethod = 1;
        } else {
            noRefundMethod = 0;
        }
        String createdAtFormatted;
        int noticePaidAmount;
        if ((dirtyFlags & 0x212L) != 0L) {
            if (statusCodeIsTwo != 0) {
                // For status code 2 the sale-order creation time replaces the order creation time,
                // so paidTimeText shows whichever was chosen by bits 0x800 and 0x400.
                createdAt = saleOrderCreatedAt;
            }
            // For example, pay method 2 with codPaid 800 passes 800 to the notice view; pay method
            // 1 with onlinePaid 1500 passes 1500.
            noticePaidAmount = payMethodIsTwo != 0 ? codPaid : onlinePaid;
            if (hasOnlinePaid == 0) {
                // With no positive online-paid amount, a fixed resource string replaces any
                // pay-status text chosen above, so deliveryText has one of three texts.
                payStatusText = deliveryText.getResources().getString(2131886293);
            }
            createdAtFormatted = DateTimeUtils.formatDateTime(createdAt);
        } else {
            createdAtFormatted = null;
            payStatusText = null;
            noticePaidAmount = 0;
        }
        long onlinePayDirty = dirtyFlags & 0x203L;
        int onlinePayVisibility;
        if (onlinePayDirty != 0L) {
            if (codPaymentNonNull == 0) {
                onlinePay = false;
            }
            if (onlinePayDirty != 0L) {
                // This branch bit is recorded but not read again; the boolean itself sets
                // actionButton's visibility below.
                dirtyFlags_1 |= onlinePay ? 2147483648L : 1073741824L;
            }
            onlinePayVisibility = onlinePay ? View.VISIBLE : View.GONE;
        } else {
            onlinePayVisibility = 0;
        }
        long codPaymentDirty = dirtyFlags & 0x223L;
        int codPaidColor;
        String codPaidLabel;
        int unpaidVisibility;
        if (codPaymentDirty != 0L) {
            // A null bean counts as unpaid, and paid needs a present bean with state 2. For
            // example, state 2 gives "Paid" and hides paymentStatusText; state 1 or a null bean
            // gives "Unpaid" and shows it.
            if (codPaymentNull != 0) {
                codPaymentUnpaid = 1;
            }
            if (codPaymentNonNull == 0) {
                codPaymentPaid = 0;
            }
            if (codPaymentDirty != 0L) {
                if (codPaymentUnpaid != 0) {
                    dirtyFlags_1 |= 0x200000L;
                } else {
                    dirtyFlags_1 |= 0x100000L;
                }
            }
            if (codPaymentDirty != 0L) {
                long paidFlag;
                if (codPaymentPaid != 0) {
                    dirtyFlags |= 0x8000000000000L;
                    paidFlag = 2048L;
                } else {
                    dirtyFlags |= 0x4000000000000L;
                    paidFlag = 1024L;
                }
                dirtyFlags_1 |= paidFlag;
            }
            unpaidVisibility = codPaymentUnpaid != 0 ? View.VISIBLE : View.GONE;
            // The text colour comes from one of two colour resources, chosen by the same paid flag
            // as the label, so text and colour always agree.
            codPaidColor = ViewDataBinding.getColorFromResource(codPaidText, codPaymentPaid != 0 ? 2131099781 : 2131099834);
            codPaidLabel = codPaymentPaid != 0 ? "Paid" : "Unpaid";
        } else {
            codPaidLabel = null;
            codPaidColor = 0;
            unpaidVisibility = 0;
        }
        long refundDirty = dirtyFlags & 0x202L;
        int refundVisibility;
        int otherPayVisibility;
        if (refundDirty != 0L) {
            if (refundSlipPending != 0) {
                noRefundMethod = 1;
            }
            if (hasOnlinePaid != 0) {
                // codPaidAmountText shows the online-paid amount when it is positive and otherwise
                // the order's codPaid; for example, onlinePaid 0 with codPaid 800 shows 800.
                codPaid = onlinePaid;
            }
            if (notCodPayMethod == 0) {
                notPayMethodTwo = 0;
            }
            if (refundDirty != 0L) {
                dirtyFlags |= noRefundMethod != 0 ? 549755813888L : 274877906944L;
            }
            if ((dirtyFlags & 0x202L) != 0L) {
                dirtyFlags_1 |= notPayMethodTwo != 0 ? 134217728L : 67108864L;
            }
            refundVisibility = noRefundMethod != 0 ? View.GONE : View.VISIBLE;
            otherPayVisibility = notPayMethodTwo != 0 ? View.VISIBLE : View.GONE;
        } else {
            refundVisibility = 0;
            otherPayVisibility = 0;
            codPaid = 0;
        }
        long cancelDirty = dirtyFlags & 0x312L;
        int cancelVisibility;
        if (cancelDirty != 0L) {
            int showCancel;
            // actionLayout is VISIBLE when a cancel is applied or the status code is 1; for
            // example, applyCancelStatus 0 with status code 3 hides it.
            if (cancelApplied != 0) {
                showCancel = 1;
            } else {
                showCancel = statusCodeIsOne;
            }
            if (cancelDirty != 0L) {
                dirtyFlags |= showCancel == 0 ? 4194304L : 8388608L;
            }
            cancelVisibility = showCancel != 0 ? View.VISIBLE : View.GONE;
        } else {
            cancelVisibility = 0;
        }
        // The second half of each OR rule is evaluated first, gated by the branch bit that says
        // the first half was false. The first half is then merged in the blocks that follow.
        int statusSevenOrFive;
        if ((dirtyFlags & 0x100000000000000L) != 0L && orderStatus == 7) {
            statusSevenOrFive = 1;
        } else {
            statusSevenOrFive = 0;
        }
        int statusTwoOrOne;
        if ((dirtyFlags & 0x400000000000000L) != 0L && orderStatus == 2) {
            statusTwoOrOne = 1;
        } else {
            statusTwoOrOne = 0;
        }
        int statusCodeFourOrFive;
        if ((dirtyFlags & 0x4000000000000000L) != 0L && statusCodeInt == 5) {
            statusCodeFourOrFive = 1;
        } else {
            statusCodeFourOrFive = 0;
        }
        int statusCodeOneOrFour;
        if ((dirtyFlags_1 & 0x100L) != 0L && statusCodeInt == 4) {
            statusCodeOneOrFour = 1;
        } else {
            statusCodeOneOrFour = 0;
        }
        if ((dirtyFlags & 0x80000L) != 0L) {
            if (orderStatusIsFive != 0) {
                statusSevenOrFive = 1;
            }
        } else {
            statusSevenOrFive = 0;
        }
        long orderStatusOneFlag = dirtyFlags & 0x200000L;
        if (orderStatusOneFlag != 0L) {
            if (orderStatusIsOne != 0) {
                statusTwoOrOne = 1;
            }
            if (orderStatusOneFlag != 0L) {
                dirtyFlags |= statusTwoOrOne != 0 ? 2199023255552L : 1099511627776L;
            }
        } else {
            statusTwoOrOne = 0;
        }
        long statusCodeDirty = dirtyFlags & 0x210L;
        int statusCodeVisibility;
        if (statusCodeDirty != 0L) {
            // cancelLayout is hidden for status code 4 or 5; for example, code 4 gives GONE and
            // code 3 gives VISIBLE.
            if (statusCodeIsFour != 0) {
                statusCodeFourOrFive = 1;
            }
            if (statusCodeDirty != 0L) {
                dirtyFlags_1 |= statusCodeFourOrFive != 0 ? 128L : 64L;
            }
            statusCodeVisibility = statusCodeFourOrFive != 0 ? View.GONE : View.VISIBLE;
        } else {
            statusCodeVisibility = 0;
        }
        long codeLabelDirty = dirtyFlags & 0x212L;
        String codeLabel;
        if (codeLabelDirty != 0L) {
            if (statusCodeIsOne != 0) {
                statusCodeOneOrFour = 1;
            }
            if (codeLabelDirty != 0L) {
                long flagsWithLabel;
                long labelFlag;
                if (statusCodeOneOrFour != 0) {
                    flagsWithLabel = dirtyFlags_1 | 2L;
                    labelFlag = 32L;
                } else {
                    flagsWithLabel = dirtyFlags_1 | 1L;
                    labelFlag = 16L;
                }
                dirtyFlags_1 = flagsWithLabel | labelFlag;
            }
            Resources resources;
            int labelRes;
            // Status code 1 or 4 prefixes the order code with one resource string, and any other
            // code uses a second one; the result goes to codeText.
            if (statusCodeOneOrFour != 0) {
                resources = codeText.getResources();
                labelRes = 2131887221;
            } else {
                resources = codeText.getResources();
                labelRes = 2131887622;
            }
            codeLabel = resources.getString(labelRes) + code;
        } else {
            codeLabel = null;
            statusCodeOneOrFour = 0;
        }
        long buttonDirty = dirtyFlags & 0x242L;
        int buttonVisibility;
        if (buttonDirty != 0L) {
            if (payMethodIsOne == 0) {
                statusSevenOrFive = 0;
            }
            if (buttonDirty != 0L) {
                dirtyFlags |= statusSevenOrFive != 0 ? 2305843009213693952L : 1152921504606846976L;
            }
            // buttonView is VISIBLE only for pay method 1 with order status 5 or 7; for example,
            // method 1 with status 6 hides it.
            if (statusSevenOrFive == 0) {
                buttonVisibility = View.GONE;
            } else {
                buttonVisibility = View.VISIBLE;
            }
        } else {
            buttonVisibility = 0;
        }
        if ((dirtyFlags_1 & 1L) != 0L) {
            // Re-checks emptiness from the order itself because a status-code-only change skips
            // the 0x202 block, where saleOrderCode would otherwise still be null.
            saleOrderCodeEmpty = TextUtils.isEmpty(info != null ? info.saleOrderCode : saleOrderCode);
        }
        int orderStatusOneToThree;
        if ((dirtyFlags & 0x10000000000L) != 0L && orderStatus == 3) {
            orderStatusOneToThree = 1;
        } else {
            orderStatusOneToThree = 0;
        }
        // orderStatusOneToThree is 1 for order status 1, 2 or 3, and only when status code 1 set
        // 0x200000; other status codes leave it 0.
        if ((dirtyFlags & 0x200000L) != 0L) {
            if (statusTwoOrOne != 0) {
                orderStatusOneToThree = 1;
            }
        } else {
            orderStatusOneToThree = 0;
        }
        long saleOrderCodeDirty = dirtyFlags & 0x212L;
        int saleOrderCodeVisibility;
        if (saleOrderCodeDirty != 0L) {
            boolean hideSaleOrderCode;
            // saleOrderCodeText is hidden for status code 1 or 4, or when the sale order code is
            // empty; otherwise it shows invoiceText.
            if (statusCodeOneOrFour != 0) {
                hideSaleOrderCode = true;
            } else {
                hideSaleOrderCode = saleOrderCodeEmpty;
            }
            if (saleOrderCodeDirty != 0L) {
                dirtyFlags |= hideSaleOrderCode ? 36028797018963968L : 18014398509481984L;
            }
            if (hideSaleOrderCode) {
                saleOrderCodeVisibility = View.GONE;
            } else {
                saleOrderCodeVisibility = View.VISIBLE;
            }
        } else {
            saleOrderCodeVisibility = 0;
        }
        long codeLayoutDirty = dirtyFlags & 0x252L;
        int codeLayoutVisibility;
        if (codeLayoutDirty != 0L) {
            // codeTextLayout is VISIBLE only for status code 1 with order status 1 to 3; for
            // example, status code 1 with order status 4 hides it.
            if (statusCodeIsOneByPayMethod == 0) {
                orderStatusOneToThree = 0;
            }
            if (codeLayoutDirty != 0L) {
                dirtyFlags |= orderStatusOneToThree != 0 ? 134217728L : 67108864L;
            }
            if (orderStatusOneToThree == 0) {
                codeLayoutVisibility = View.GONE;
            } else {
                codeLayoutVisibility = View.VISIBLE;
            }
        } else {
            codeLayoutVisibility = 0;
        }
        long summaryDirty = dirtyFlags & 0x202L;
        int footerVisibility;
        if (summaryDirty != 0L) {
            // footerLayout is hidden only when both the sale order code and the order code are
            // empty; one of them is enough to show it.
            footerVisibility = (saleOrderCodeEmpty && codeEmpty) ? View.GONE : View.VISIBLE;
        } else {
            footerVisibility = 0;
        }
        // Views are written only for groups whose mask overlaps this pass's bits; a view outside
        // every dirty group keeps its previous state.
        if ((dirtyFlags & 0x242L) != 0L) {
            this.paymentStatusLayout.setVisibility(closedVisibility);
            TextViewBindingAdapter.setText(this.orderCodeText, statusLabel);
            this.buttonView.setVisibility(buttonVisibility);
        }
        // Listeners do not depend on any variable, so they are attached only on a full rebind;
        // source ids map here, for example actionLayout to 9, buttonView to 11 and goodsLayout to
        // 12.
        if ((0x200L & dirtyFlags) != 0L) {
            BindingAdapters.setDebouncedClick(this.actionLayout, callback9);
            BindingAdapters.setDebouncedClick(this.cancelStatusLayout, callback7);
            BindingAdapters.setDebouncedClick(this.priceLayout, callback12);
            BindingAdapters.setDebouncedClick(this.paymentStatusText, callback2);
            BindingAdapters.setDebouncedClick(this.actionButton, callback5);
            BindingAdapters.setDebouncedClick(this.cancelLayout, callback6);
            BindingAdapters.setDebouncedClick(this.refundText, callback8);
            BindingAdapters.setDebouncedClick(this.refundStatusText, callback11);
            BindingAdapters.setDebouncedClick(this.buttonView, callback3);
            BindingAdapters.setDebouncedClick(this.goodsLayout, callback4);
            BindingAdapters.setDebouncedClick(this.voucherLayout, callback1);
            BindingAdapters.setDebouncedClick(this.codeTextLayout, callback10);
        }
        if ((dirtyFlags & 0x312L) != 0L) {
            this.actionLayout.setVisibility(cancelVisibility);
        }
        // This group depends only on the order (0x202). payMethodLayout and dueLayout share one
        // visibility, and refundText and refundSlipLayout share another.
        if (summaryDirty != 0L) {
            this.payMethodLayout.setVisibility(codPayMethodVisibility);
            this.shippingLayout.setVisibility(discountVisibility);
            this.footerLayout.setVisibility(footerVisibility);
            BindingAdapters.setReduceMoneyText(this.subtotalText, discount);
            BindingAdapters.setMoneyText(this.itemTotalText, itemTotal);
            BindingAdapters.setMoneyText(this.postageText, postage);
            this.postageLayout.setVisibility(deductionVisibility);
            BindingAdapters.setReduceMoneyText(this.couponText, deductionAmount);
            BindingAdapters.setPayMethod(this.paymentMethodText, payMethod);
            this.statusLayout.setVisibility(taxVisibility);
            TextViewBindingAdapter.setText(this.taxRateText, taxRateLabel);
            BindingAdapters.setMoneyText(this.vatText, vat);
            this.preAmountLayout.setVisibility(otherPayVisibility);
            this.discountLayout.setVisibility(codOnlyVisibility);
            BindingAdapters.setMoneyText(this.preAmountText, preAmount);
            this.dueLayout.setVisibility(codPayMethodVisibility);
            BindingAdapters.setMoneyText(this.dueAmountText, dueAmount);
            this.refundText.setVisibility(refundVisibility);
            // The refund method and refund status are passed as raw integers; the adapters turn
            // them into text on refundText and refundStatusText.
            BindingAdapters.setOrderRefundMethod(this.refundText, refundMethod);
            BindingAdapters.setOrderRefundMethodText(this.refundStatusText, refundStatus);
            this.refundLayout.setVisibility(paidAtVisibility);
            TextViewBindingAdapter.setText(this.paidAtText, paidAtFormatted);
            BindingAdapters.setSoOrderTypeText(this.orderTypeText, orderType);
            BindingAdapters.setMoneyText(this.codPaidAmountText, codPaid);
            this.refundSlipLayout.setVisibility(refundVisibility);
            TextViewBindingAdapter.setText(this.saleOrderCodeText, invoiceText);
            this.codeText.setVisibility(codeVisibility);
        }
        // Only codStatusText follows property 19 (0x80), so that change rewrites this single view.
        if ((0x282L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.codStatusText, codPackageStatusText);
        }
        if ((dirtyFlags & 0x223L) != 0L) {
            this.paymentStatusText.setVisibility(unpaidVisibility);
            TextViewBindingAdapter.setText(this.codPaidText, codPaidLabel);
            this.codPaidText.setTextColor(codPaidColor);
        }
        if ((0x203L & dirtyFlags) != 0L) {
            this.actionButton.setVisibility(onlinePayVisibility);
        }
        if ((dirtyFlags & 0x210L) != 0L) {
            this.cancelLayout.setVisibility(statusCodeVisibility);
        }
        // The notice view, goods list and address view all get the unboxed status code; a null
        // code arrives as 0.
        if ((dirtyFlags & 0x212L) != 0L) {
            OrderNoticeV2View.bindNoticeView(this.noticeView, statusCodeInt, delivery, noticePaidAmount);
            TextViewBindingAdapter.setText(this.paidTimeText, createdAtFormatted);
            OrderDetailsGoodsListV2View.bindGoodsList(this.goodsListView, statusCodeInt, items);
            TextViewBindingAdapter.setText(this.deliveryText, payStatusText);
            this.saleOrderCodeText.setVisibility(saleOrderCodeVisibility);
            TextViewBindingAdapter.setText(this.codeText, codeLabel);
        }
        if ((0x216L & dirtyFlags) != 0L) {
            // The two trailing zeros are fixed arguments, so only the status code and the address
            // object vary between calls.
            OrderAddressV2View.bindAddressData(this.addressView, statusCodeInt, address, 0, 0);
        }
        if ((dirtyFlags & 0x252L) != 0L) {
            this.codeTextLayout.setVisibility(codeLayoutVisibility);
        }
    }
    // callback impl #1-12
    @Override
    public final void onClick(int sourceId , View callbackArg_0) {
        // Source ids come from the constructor: 1 voucherLayout, 2 paymentStatusText, 3
        // actionButton, 4 cancelLayout, 5 cancelStatusLayout, 6 refundText, 7 refundStatusText, 8
        // priceLayout, 9 actionLayout, 10 codeTextLayout, 11 buttonView, 12 goodsLayout. An
        // unknown id does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // presenter
                OrderDetailsView presenter = this.presenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;



                // A click that arrives before setPresenter, or after the presenter is set to null,
                // is ignored, because every case checks the local copy first.
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {



                    presenter.showPaymentPending();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // presenter
                OrderDetailsView presenter = this.presenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {



                    presenter.showEmpty();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // presenter
                OrderDetailsView presenter = this.presenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {



                    presenter.refreshOrder();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // presenter
                OrderDetailsView presenter = this.presenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {



                    presenter.onBackPressed();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // presenter
                OrderDetailsView presenter = this.presenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {



                    presenter.showLoading4();
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // presenter
                OrderDetailsView presenter = this.presenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {



                    // Source ids 6, 7 and 8 (refundText, refundStatusText and priceLayout) all
                    // call the same presenter method, so those three views behave alike on click.
                    presenter.showCancelButton();
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                // presenter
                OrderDetailsView presenter = this.presenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {



                    presenter.showCancelButton();
                }
                break;
            }
            case 8: {
                // localize variables for thread safety
                // presenter
                OrderDetailsView presenter = this.presenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {



                    presenter.showCancelButton();
                }
                break;
            }
            case 9: {
                // localize variables for thread safety
                // presenter
                OrderDetailsView presenter = this.presenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {



                    // Source id 9 is actionLayout, the row whose visibility follows the
                    // applied-cancel or status-code-1 rule.
                    presenter.hideCancelButton();
                }
                break;
            }
            case 10: {
                // localize variables for thread safety
                // presenter
                OrderDetailsView presenter = this.presenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {



                    // Source id 10 is codeTextLayout, which is only visible for status code 1 with
                    // order status 1 to 3, so this case runs only from that state.
                    presenter.hideProgress();
                }
                break;
            }
            case 11: {
                // localize variables for thread safety
                // presenter
                OrderDetailsView presenter = this.presenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {



                    // Source id 11 comes from callback3, attached to buttonView, which is visible
                    // only for pay method 1 with order status 5 or 7.
                    presenter.showRetry();
                }
                break;
            }
            case 12: {
                // localize variables for thread safety
                // presenter
                OrderDetailsView presenter = this.presenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {



                    // Source id 12 comes from callback4, attached to goodsLayout; the id differs
                    // from the field number, so check both when rewiring.
                    presenter.showDeliveryEmpty();
                }
                break;
            }
        }
    }
}
