/*
 * Fills an order details screen from three bound variables: an order info object, an integer pay
 * count that selects the status texts, buttons and which code is shown, and a list state that
 * receives clicks. Setters and onFieldChange raise low bits in mDirtyFlags for what changed.
 * executeBindings snapshots and clears those bits, recomputes only the expressions whose masks
 * overlap them, then writes views under the same masks. The order's address, its pre-order data
 * and that data's redeem object are registered as observed fields from inside executeBindings, so
 * their later changes return through onFieldChange. Click listeners are attached once and forward
 * by id to whatever list state is set at click time.
 */
package unnamed;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.elrotia.lite.R;
import com.elrotia.lite.bean.OrderHasPayListInfo;
import com.elrotia.lite.bean.OrderPreDetailsBean;
import com.elrotia.lite.bean.OrderTimeFrameBean;
import com.elrotia.lite.bean.RedeemBean;
import com.elrotia.lite.bean.ShoppingAddressInfo;
import com.elrotia.lite.manager.AccountManager;
import com.elrotia.lite.view.MultiFunctionButtonView;

import java.util.List;

public class ActivityOrderDetailsBindingImpl extends ActivityOrderDetailsBinding implements BindingClickListener.ClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Each entry places a view id at a slot from 43 to 68 of the array mapBindings fills. The
        // other slots are located through binding tags and have those tags cleared in the
        // constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.swipe_layout, 43);
        sViewsWithIds.put(R.id.layout_content, 44);
        sViewsWithIds.put(R.id.conf_pic, 45);
        sViewsWithIds.put(R.id.conf_btn, 46);
        sViewsWithIds.put(R.id.recycle_bottom, 47);
        sViewsWithIds.put(R.id.text_redeem_desc, 48);
        sViewsWithIds.put(R.id.layout_second, 49);
        sViewsWithIds.put(R.id.layout_first, 50);
        sViewsWithIds.put(R.id.bottom_order_price_tag, 51);
        sViewsWithIds.put(R.id.bottom_order_price_value, 52);
        sViewsWithIds.put(R.id.text_image_price, 53);
        sViewsWithIds.put(R.id.img_digui, 54);
        sViewsWithIds.put(R.id.bottom_price_placer, 55);
        sViewsWithIds.put(R.id.text_order_items_num, 56);
        sViewsWithIds.put(R.id.order_good_recycle, 57);
        sViewsWithIds.put(R.id.text_postage_placer, 58);
        sViewsWithIds.put(R.id.payment_method_label, 59);
        sViewsWithIds.put(R.id.img_select_refund, 60);
        sViewsWithIds.put(R.id.img_time, 61);
        sViewsWithIds.put(R.id.show_area_text, 62);
        sViewsWithIds.put(R.id.layout_coin_main, 63);
        sViewsWithIds.put(R.id.delivery_time_option_recyclerView, 64);
        sViewsWithIds.put(R.id.payer_name_text, 65);
        sViewsWithIds.put(R.id.delivery_services, 66);
        sViewsWithIds.put(R.id.order_sale_code_label, 67);
        sViewsWithIds.put(R.id.view_divder_coin, 68);
    }

    // views
    @NonNull
    public final android.widget.LinearLayout mLayoutTop;
    @NonNull
    public final android.widget.TextView textStatus;
    @NonNull
    public final android.view.View viewAddressDivider;
    @NonNull
    public final android.widget.LinearLayout layoutAddress;
    @NonNull
    public final com.elrotia.lite.view.TextViewNotPaddingView textName;
    @NonNull
    public final com.elrotia.lite.view.TextViewNotPaddingView textPhone;
    @NonNull
    public final android.widget.TextView textArea;
    @NonNull
    public final android.widget.TextView textAddressDetail;
    @NonNull
    public final android.widget.LinearLayout layoutAddressEmpty;
    @NonNull
    public final android.widget.LinearLayout layoutCoin;
    @NonNull
    public final com.elrotia.lite.view.TextViewNotPaddingView textOrderCode;
    @NonNull
    public final android.widget.RelativeLayout layoutPostage;
    @NonNull
    public final android.widget.RelativeLayout layoutSaleOrder;
    @NonNull
    public final com.elrotia.lite.view.TextViewNotPaddingView textPostage;
    @NonNull
    public final android.widget.RelativeLayout layoutTimeFrame;
    @NonNull
    public final com.elrotia.lite.view.TextViewNotPaddingView textRedeemCount;
    @NonNull
    public final android.widget.RelativeLayout layoutRedeemUsed;
    @NonNull
    public final android.widget.TextView textRedeemDeduct;
    @NonNull
    public final android.widget.TextView textRedeemTip;
    @NonNull
    public final android.widget.TextView textPayTime;
    @NonNull
    public final android.widget.RelativeLayout layoutPayStatus;
    @NonNull
    public final android.widget.LinearLayout layoutDeliveryTime;
    @NonNull
    public final android.widget.LinearLayout layoutNetDelivery;
    @NonNull
    public final android.widget.TextView textDeliveryDesc;
    @NonNull
    public final android.widget.TextView textDiscount;
    @NonNull
    public final android.widget.LinearLayout layoutButtons;
    @NonNull
    public final android.widget.RelativeLayout layoutPayTimeRow;
    @NonNull
    public final android.widget.TextView textCode;
    @NonNull
    public final android.widget.RelativeLayout layoutAddressRow;
    @NonNull
    public final android.widget.ImageView imageArrow;
    @Nullable
    public final android.view.View.OnClickListener mCallback6;
    @Nullable
    public final android.view.View.OnClickListener mCallback7;
    @Nullable
    public final android.view.View.OnClickListener mCallback1;
    @Nullable
    public final android.view.View.OnClickListener mCallback4;
    @Nullable
    public final android.view.View.OnClickListener mCallback5;
    @Nullable
    public final android.view.View.OnClickListener mCallback2;
    @Nullable
    public final android.view.View.OnClickListener mCallback3;
    /**
     * Both words start with every bit set until the constructor's invalidateAll replaces them. In
     * mDirtyFlags, 0x800 means everything. The lower bits are the change bits named in the setters
     * and onChange methods.
     */
    public long mDirtyFlags = -1L;
    public long mDirtyFlags_1 = -1L;

    public ActivityOrderDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 69 is the array length, covering slots 0 through 68 read in the constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 69, sIncludes, sViewsWithIds));
    }

    public ActivityOrderDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observable slots, matching cases 0 to 3 in onFieldChange. Each cast
        // must match the view type at its slot, or construction throws ClassCastException.
        super(bindingComponent, root, 4
                , (com.elrotia.lite.view.MultiFunctionButtonView) bindings[41]
                , (com.elrotia.lite.view.MultiFunctionButtonView) bindings[42]
                , (com.elrotia.lite.view.TextViewNotPaddingView) bindings[52]
                , (androidx.recyclerview.widget.RecyclerView) bindings[45]
                , (android.widget.ImageView) bindings[60]
                , (android.widget.ImageView) bindings[26]
                , (android.widget.ImageView) bindings[56]
                , (android.widget.LinearLayout) bindings[67]
                , (android.widget.LinearLayout) bindings[32]
                , (android.widget.LinearLayout) bindings[44]
                , (android.widget.RelativeLayout) bindings[46]
                , (android.widget.LinearLayout) bindings[37]
                , (androidx.recyclerview.widget.RecyclerView) bindings[66]
                , (androidx.recyclerview.widget.RecyclerView) bindings[62]
                , (androidx.recyclerview.widget.RecyclerView) bindings[64]
                , (android.widget.RelativeLayout) bindings[25]
                , (androidx.appcompat.widget.Toolbar) bindings[43]
                , (android.widget.TextView) bindings[33]
                , (com.elrotia.lite.view.TextViewNotPaddingView) bindings[54]
                , (android.widget.TextView) bindings[27]
                , (com.elrotia.lite.view.TextViewNotPaddingView) bindings[23]
                , (android.widget.TextView) bindings[39]
                , (com.elrotia.lite.view.TextViewNotPaddingView) bindings[63]
                , (com.elrotia.lite.view.TextViewNotPaddingView) bindings[65]
                , (android.widget.TextView) bindings[58]
                , (com.elrotia.lite.view.TextViewNotPaddingView) bindings[47]
                , (android.widget.TextView) bindings[5]
                , (com.elrotia.lite.view.TextViewNotPaddingView) bindings[50]
                , (com.elrotia.lite.view.TextViewNotPaddingView) bindings[51]
                , (com.elrotia.lite.view.TextViewNotPaddingView) bindings[59]
                , (com.elrotia.lite.view.TextViewNotPaddingView) bindings[48]
                , (com.elrotia.lite.view.TextViewNotPaddingView) bindings[57]
                , (com.elrotia.lite.view.TextViewNotPaddingView) bindings[49]
                , (android.widget.TextView) bindings[3]
                , (android.view.View) bindings[68]
                , (android.view.View) bindings[34]
                , (android.view.View) bindings[55]
                , (android.view.View) bindings[53]
                , (android.view.View) bindings[61]
        );
        // Clearing the binding tag frees each view's tag once the view has been located.
        this.payButton.setTag(null);
        this.confirmButton.setTag(null);
        this.statusImage.setTag(null);
        this.divider.setTag(null);
        this.emptyLayout.setTag(null);
        this.mLayoutTop = (android.widget.LinearLayout) bindings[0];
        this.mLayoutTop.setTag(null);
        this.textStatus = (android.widget.TextView) bindings[1];
        this.textStatus.setTag(null);
        this.viewAddressDivider = (android.view.View) bindings[10];
        this.viewAddressDivider.setTag(null);
        this.layoutAddress = (android.widget.LinearLayout) bindings[11];
        this.layoutAddress.setTag(null);
        this.textName = (com.elrotia.lite.view.TextViewNotPaddingView) bindings[12];
        this.textName.setTag(null);
        this.textPhone = (com.elrotia.lite.view.TextViewNotPaddingView) bindings[13];
        this.textPhone.setTag(null);
        this.textArea = (android.widget.TextView) bindings[14];
        this.textArea.setTag(null);
        this.textAddressDetail = (android.widget.TextView) bindings[15];
        this.textAddressDetail.setTag(null);
        this.layoutAddressEmpty = (android.widget.LinearLayout) bindings[16];
        this.layoutAddressEmpty.setTag(null);
        this.layoutCoin = (android.widget.LinearLayout) bindings[17];
        this.layoutCoin.setTag(null);
        this.textOrderCode = (com.elrotia.lite.view.TextViewNotPaddingView) bindings[18];
        this.textOrderCode.setTag(null);
        this.layoutPostage = (android.widget.RelativeLayout) bindings[19];
        this.layoutPostage.setTag(null);
        this.layoutSaleOrder = (android.widget.RelativeLayout) bindings[2];
        this.layoutSaleOrder.setTag(null);
        this.textPostage = (com.elrotia.lite.view.TextViewNotPaddingView) bindings[20];
        this.textPostage.setTag(null);
        this.layoutTimeFrame = (android.widget.RelativeLayout) bindings[21];
        this.layoutTimeFrame.setTag(null);
        this.textRedeemCount = (com.elrotia.lite.view.TextViewNotPaddingView) bindings[22];
        this.textRedeemCount.setTag(null);
        this.layoutRedeemUsed = (android.widget.RelativeLayout) bindings[24];
        this.layoutRedeemUsed.setTag(null);
        this.textRedeemDeduct = (android.widget.TextView) bindings[28];
        this.textRedeemDeduct.setTag(null);
        this.textRedeemTip = (android.widget.TextView) bindings[29];
        this.textRedeemTip.setTag(null);
        this.textPayTime = (android.widget.TextView) bindings[30];
        this.textPayTime.setTag(null);
        this.layoutPayStatus = (android.widget.RelativeLayout) bindings[31];
        this.layoutPayStatus.setTag(null);
        this.layoutDeliveryTime = (android.widget.LinearLayout) bindings[35];
        this.layoutDeliveryTime.setTag(null);
        this.layoutNetDelivery = (android.widget.LinearLayout) bindings[36];
        this.layoutNetDelivery.setTag(null);
        this.textDeliveryDesc = (android.widget.TextView) bindings[38];
        this.textDeliveryDesc.setTag(null);
        this.textDiscount = (android.widget.TextView) bindings[4];
        this.textDiscount.setTag(null);
        this.layoutButtons = (android.widget.LinearLayout) bindings[40];
        this.layoutButtons.setTag(null);
        this.layoutPayTimeRow = (android.widget.RelativeLayout) bindings[6];
        this.layoutPayTimeRow.setTag(null);
        this.textCode = (android.widget.TextView) bindings[7];
        this.textCode.setTag(null);
        this.layoutAddressRow = (android.widget.RelativeLayout) bindings[8];
        this.layoutAddressRow.setTag(null);
        this.imageArrow = (android.widget.ImageView) bindings[9];
        this.imageArrow.setTag(null);
        this.contentLayout.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        this.priceView.setTag(null);
        this.noteView.setTag(null);
        this.discountView.setTag(null);
        this.totalView.setTag(null);
        this.headerLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback6 = new BindingClickListener(this, 6);
        mCallback7 = new BindingClickListener(this, 7);
        mCallback1 = new BindingClickListener(this, 1);
        mCallback4 = new BindingClickListener(this, 4);
        mCallback5 = new BindingClickListener(this, 5);
        mCallback2 = new BindingClickListener(this, 2);
        mCallback3 = new BindingClickListener(this, 3);
        // invalidateAll sets only 0x800, which every mask in executeBindings contains, so the
        // first pass computes and writes every value.
        invalidateAll();
    }

    @Override
    public final void onClick(int sourceId, View view) {
        // listState is read when the click happens. A null listState makes the click do nothing.
        // Ids must match the BindingClickListener ids created in the constructor.
        switch (sourceId) {
            // Ids map to views through executeBindings: imageArrow is 1 and layoutCoin is 2, and
            // both call onAddressClick. statusImage is 3, divider 4, layoutButtons 5, payButton 6
            // and confirmButton 7.
            case 1: {
                OrderListState listState = this.mListState;
                if (listState != null) {
                    listState.onAddressClick();
                }
                break;
            }
            case 2: {
                OrderListState listState = this.mListState;
                if (listState != null) {
                    listState.onAddressClick();
                }
                break;
            }
            case 3: {
                OrderListState listState = this.mListState;
                if (listState != null) {
                    listState.onRefreshPaymentInfo();
                }
                break;
            }
            case 4: {
                OrderListState listState = this.mListState;
                if (listState != null) {
                    listState.onCancelOrderClick();
                }
                break;
            }
            case 5: {
                OrderListState listState = this.mListState;
                if (listState != null) {
                    listState.onDeliveryTrackClick();
                }
                break;
            }
            case 6: {
                OrderListState listState = this.mListState;
                if (listState != null) {
                    listState.onPayClick();
                }
                break;
            }
            case 7: {
                OrderListState listState = this.mListState;
                if (listState != null) {
                    listState.onConfirmCancelOrder();
                }
                break;
            }
            default:
                break;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning instead of ORing drops pending narrower bits without loss, because 0x800
            // is part of every mask. The second word is cleared because executeBindings derives
            // its bits afresh on each pass.
            mDirtyFlags = 0x800L;
            mDirtyFlags_1 = 0x0L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (138 == variableId) {
            // A value of another type makes the cast throw ClassCastException; an id other than
            // 138, 45 or 55 returns false.
            setListState((OrderListState) variable);
        } else if (45 == variableId) {
            // A null pay count is allowed and is later unboxed to 0 by safeUnbox.
            setPayCount((Integer) variable);
        } else if (55 == variableId) {
            setOrderInfo((OrderHasPayListInfo) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPayCount(@Nullable Integer payCount) {
        this.mPayCount = payCount;
        synchronized (this) {
            // 0x20 is in the masks 0x820, 0x828 and 0x82c, which drive the status texts, the
            // button texts and most visibilities.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    @Override
    public void setOrderInfo(@Nullable OrderHasPayListInfo orderInfo) {
        // Registering before storing moves slot 3 to the new object. Its field changes then arrive
        // as onFieldChange case 3, and the previous object is no longer watched.
        updateRegistration(3, orderInfo);
        this.mOrderInfo = orderInfo;
        synchronized (this) {
            // 0x8 is in almost every mask, since nearly every shown value derives from the order
            // info.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }

    @Override
    public void setListState(@Nullable OrderListState listState) {
        this.mListState = listState;
        synchronized (this) {
            // No mask in executeBindings contains 0x10, so a new list state changes no view;
            // onClick reads mListState when a click happens.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(138);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots follow the updateRegistration calls: 0 is the redeem object, 1 the address, 2 the
        // pre-order data and 3 the order info. Returning true marks the binding dirty so it
        // rebinds; false ignores the change.
        switch (localFieldId) {
            case 0:
                return onChangeRedeem((com.elrotia.lite.bean.RedeemBean) object, fieldId);
            case 1:
                return onChangeAddress((com.elrotia.lite.bean.ShoppingAddressInfo) object, fieldId);
            case 2:
                return onChangePreOrder((com.elrotia.lite.bean.OrderPreDetailsBean) object, fieldId);
            case 3:
                return onChangeOrderInfo((com.elrotia.lite.bean.OrderHasPayListInfo) object, fieldId);
        }
        return false;
    }

    public final boolean onChangeRedeem(com.elrotia.lite.bean.RedeemBean object, int fieldId) {
        // Field id 0 means the whole object changed and sets 0x1, which reaches the currency,
        // redeem text and pre-order masks. Id 68 sets 0x40, which only mask 0x84d contains. It
        // refreshes the coin selection image, the deduct visibility and the text color without
        // rebuilding the redeem texts.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 68) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeAddress(com.elrotia.lite.bean.ShoppingAddressInfo object, int fieldId) {
        // A whole address change sets 0x2, which rebinds the area, detail, name, phone and the
        // address visibilities. Id 86 sets 0x80, in mask 0x88a, refreshing only the name. Id 97
        // sets 0x100, in mask 0x90a, refreshing only the phone.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        } else if (fieldId == 86) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        } else if (fieldId == 97) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangePreOrder(com.elrotia.lite.bean.OrderPreDetailsBean object, int fieldId) {
        // A whole pre-order change sets 0x4. That reaches the pay amount, the redeem block and the
        // pay-count block, whose chain decides the redeem-used and delivery-time visibilities. Id
        // 113 sets 0x1, the same bit as a whole redeem change.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        } else if (fieldId == 113) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeOrderInfo(com.elrotia.lite.bean.OrderHasPayListInfo object, int fieldId) {
        // A whole order change sets 0x8. Id 7 sets 0x2, so the order's address is reread and
        // re-registered. Id 101 sets 0x200 for postage (masks 0xa08 and 0xa0d). Id 63 sets 0x400
        // for net delivery (mask 0xc08).
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        } else if (fieldId == 7) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        } else if (fieldId == 101) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        } else if (fieldId == 63) {
            synchronized (this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        long dirtyFlags_1;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Only the local copies gain the branch bits ORed in below. Those bits never reach the
            // fields, so each pass starts from the change bits alone.
            mDirtyFlags = 0L;
            dirtyFlags_1 = mDirtyFlags_1;
            mDirtyFlags_1 = 0L;
        }
        Integer payCount = this.mPayCount;
        OrderHasPayListInfo orderInfo = this.mOrderInfo;
        // Each dirty bit marks a group of binding expressions that has to be evaluated again.
        String OrderPayPriceTag;
        String OrderTotalTag;
        String OrderPriceTag;
        String OrderPostageTag;
        String OrderRedeemTag;
        String RedeemTag2;
        String OrderNumberTag;
        // 0xa0d covers order info, pre-order, redeem, postage and full invalidation, the changes
        // whose texts carry a currency prefix. Each tag is the account's country symbol joined
        // with the same string resource.
        if ((0xa0dL & dirtyFlags) != 0L) {
            AccountManager ACC = AccountManager.getInstance();
            String PayCurrencyType;
            if (ACC != null) {
                PayCurrencyType = ACC.getCountrySymbol();
            } else {
                PayCurrencyType = null;
            }
            if ((dirtyFlags & 0x808L) != 0L) {
                // Each tag is built only when its own mask is dirty. A tag left null is not used,
                // because its view write sits under the same mask. Example: a postage-only change
                // (0x200) enters this block and builds OrderPostageTag but not OrderPayPriceTag.
                OrderPayPriceTag = PayCurrencyType + priceView.getResources().getString(2131887645);
                String RedeemTag = textRedeemCount.getResources().getString(2131886616)
                        + textRedeemCount.getResources().getString(2131887645) + PayCurrencyType;
                OrderTotalTag = PayCurrencyType + textOrderCode.getResources().getString(2131887645);
                OrderNumberTag = PayCurrencyType + textPayTime.getResources().getString(2131887645);
                RedeemTag2 = RedeemTag + textRedeemCount.getResources().getString(2131887645);
            } else {
                OrderNumberTag = null;
                RedeemTag2 = null;
                OrderTotalTag = null;
                OrderPayPriceTag = null;
            }
            OrderPriceTag = (dirtyFlags & 0x80cL) != 0L
                    ? PayCurrencyType + noteView.getResources().getString(2131887645) : null;
            OrderPostageTag = (dirtyFlags & 0xa08L) != 0L
                    ? PayCurrencyType + textPostage.getResources().getString(2131887645) : null;
            if ((dirtyFlags & 0x80dL) != 0L) {
                String CurrencyPriceText = textRedeemDeduct.getResources().getString(2131886616)
                        + textRedeemDeduct.getResources().getString(2131887645) + PayCurrencyType;
                OrderRedeemTag = CurrencyPriceText + textRedeemDeduct.getResources().getString(2131887645);
            } else {
                OrderRedeemTag = null;
            }
        } else {
            OrderRedeemTag = null;
            OrderNumberTag = null;
            RedeemTag2 = null;
            OrderTotalTag = null;
            OrderPayPriceTag = null;
            OrderPriceTag = null;
            OrderPostageTag = null;
        }

        int payCountValue;
        String statusTitleText;
        int layoutStatusExtraVisibility;
        int layoutButtonsVisibility;
        boolean payCountTwo;
        String statusText;
        String secondaryButtonText;
        boolean payCountOne;
        boolean payCountUnset;
        String primaryButtonText;
        int pendingVisibility;
        if ((dirtyFlags & 0x82cL) != 0L) {
            // safeUnbox turns a null pay count into 0, so an unset value takes the 0 branches, not
            // the -1 ones. The pending views then hide and the pay button shows.
            payCountValue = ViewDataBinding.safeUnbox(payCount);
            long payCountFourDirty = dirtyFlags & 0x820L;
            if (payCountFourDirty != 0L) {
                boolean payCountFour = payCountValue == 4;
                boolean payCountSet = payCountValue != -1;
                if (payCountFourDirty != 0L) {
                    if (payCountFour) {
                        // High bits ORed into the local dirtyFlags record which side of a
                        // condition was taken. Later expressions evaluate their alternative only
                        // on that side, in the manner of short-circuit evaluation. Here a pay
                        // count of 4 sets one pair of bits and any other value sets the other
                        // pair.
                        dirtyFlags = dirtyFlags | 0x2000000000L | 8796093022208L;
                    } else {
                        dirtyFlags = dirtyFlags | 0x1000000000L | 4398046511104L;
                    }
                }
                if ((dirtyFlags & 0x820L) != 0L) {
                    dirtyFlags_1 |= payCountSet ? 2L : 1L;
                }
                // 8 is View.GONE and 0 is View.VISIBLE. A pay count of 4 hides headerLayout, and
                // any value other than -1 shows layoutButtons.
                layoutStatusExtraVisibility = payCountFour ? 8 : 0;
                if (payCountFour) {
                    statusTitleText = titleView.getResources().getString(2131886614);
                } else {
                    statusTitleText = titleView.getResources().getString(2131886569);
                }
                layoutButtonsVisibility = payCountSet ? 0 : 8;
            } else {
                statusTitleText = null;
                layoutButtonsVisibility = 0;
                layoutStatusExtraVisibility = 0;
            }
            long payCountOneDirty = dirtyFlags & 0x828L;
            if (payCountOneDirty != 0L) {
                payCountOne = payCountValue == 1;
                payCountTwo = payCountValue == 2;
                if (payCountOneDirty != 0L) {
                    // 0x20000 is set only when the pay count is 1. The order-status expressions
                    // below run only under this bit, so the status is read only for a pay count of
                    // 1.
                    dirtyFlags |= payCountOne ? 0x20000L : 0x10000L;
                }
                if ((dirtyFlags & 0x820L) != 0L) {
                    dirtyFlags_1 |= payCountOne ? 32L : 16L;
                }
                if ((dirtyFlags & 0x828L) != 0L) {
                    // 0x100000000 marks "not 2", so payCountTwoOrThree later tests for 3 only in
                    // that case. At the time-frame step it is widened to 2 or 3.
                    dirtyFlags |= payCountTwo ? 0x200000000L : 0x100000000L;
                }
                if ((dirtyFlags & 0x820L) != 0L) {
                    // A pay count of 1 selects one resource for confirmButton's text, and every
                    // other value selects the second.
                    secondaryButtonText = confirmButton.getResources().getString(payCountOne ? 2131886360 : 2131886227);
                } else {
                    secondaryButtonText = null;
                }
            } else {
                secondaryButtonText = null;
                payCountOne = false;
                payCountTwo = false;
            }
            payCountUnset = payCountValue == -1;
            if ((dirtyFlags & 0x820L) != 0L) {
                if (payCountUnset) {
                    // For -1 the unset-side bits are set. Otherwise 0x400000000 is set, which lets
                    // payCountZero test for 0 further down.
                    dirtyFlags = dirtyFlags | 0x20000000L | 0x800000000L | 0x20000000000L | 2251799813685248L;
                } else {
                    dirtyFlags = dirtyFlags | 0x10000000L | 0x400000000L | 0x10000000000L | 1125899906842624L;
                }
            }
            if ((dirtyFlags & 0x82cL) != 0L) {
                if (payCountUnset) {
                    // 0x8000000000 and 0x200000000000000L are set only for -1. They gate reading
                    // enableRedeem and the timeframe from the pre-order data, so those values
                    // count only when the pay count is -1.
                    dirtyFlags = dirtyFlags | 0x8000000000L | 144115188075855872L;
                } else {
                    dirtyFlags = dirtyFlags | 0x4000000000L | 72057594037927936L;
                }
            }
            if ((dirtyFlags & 0x828L) != 0L) {
                // Bit 0x100 of the second word means the pay count is not -1. Under that bit,
                // hideTimeFrame checks whether the order's redeem is 0.
                dirtyFlags_1 |= payCountUnset ? 0x200L : 0x100L;
            }
            if ((dirtyFlags & 0x820L) != 0L) {
                // -1 picks the first pay-button and status texts and shows the pending views:
                // emptyLayout, layoutPayStatus and imageArrow. Every other value hides them.
                primaryButtonText = payButton.getResources().getString(payCountUnset ? 2131886411 : 2131887263);
                pendingVisibility = payCountUnset ? 0 : 8;
                if (payCountUnset) {
                    statusText = textStatus.getResources().getString(2131887214);
                } else {
                    statusText = textStatus.getResources().getString(2131887217);
                }
            } else {
                statusText = null;
                primaryButtonText = null;
                pendingVisibility = 0;
            }
        } else {
            payCountValue = 0;
            statusText = null;
            primaryButtonText = null;
            pendingVisibility = 0;
            secondaryButtonText = null;
            payCountUnset = false;
            payCountOne = false;
            payCountTwo = false;
            statusTitleText = null;
            layoutButtonsVisibility = 0;
            layoutStatusExtraVisibility = 0;
        }

        String orderCode;
        boolean saleOrderCodeEmpty;
        String useCoinText;
        String minUseCoinText;
        int netDeliveryVisibility;
        int postageVisibility;
        boolean isSelectCoin;
        String paidAtText;
        int addressVisibility;
        String orderCodeText;
        String deductAmountText;
        String areaFromList;
        String payMoneyText;
        int redeemEnableVisibility;
        int selectCoinVisibility;
        int useCoinTextColor;
        String postageText;
        int orderRedeem;
        String address;
        String saleOrderCode;
        String payAmountText;
        int paidAtVisibility;
        String viewShowTimeText;
        String discountText;
        String redeemText;
        String itemTotalText;
        String phone;
        OrderPreDetailsBean preOrderData;
        String name;
        int addressEmptyVisibility;
        // 0xfcf is every change bit except 0x10 and 0x20, so a pay-count or list-state change
        // alone skips this block. The codes needed by the pay-count writes are reread from the
        // order further down.
        if ((dirtyFlags & 0xfcfL) != 0L) {
            long orderInfoDirty = dirtyFlags & 0x808L;
            if (orderInfoDirty != 0L) {
                String paidAt;
                String viewShowTime;
                int itemTotal;
                int payMoney;
                int discount;
                // A null order leaves every field null or 0, so each amount text becomes its tag
                // followed by 0.
                if (orderInfo != null) {
                    payMoney = orderInfo.payMoney;
                    saleOrderCode = orderInfo.saleOrderCode;
                    discount = orderInfo.discount;
                    paidAt = orderInfo.paidAt;
                    orderCode = orderInfo.code;
                    viewShowTime = orderInfo.viewShowTime;
                    orderRedeem = orderInfo.redeem;
                    itemTotal = orderInfo.itemTotal;
                } else {
                    saleOrderCode = null;
                    discount = 0;
                    orderCode = null;
                    payMoney = 0;
                    itemTotal = 0;
                    orderRedeem = 0;
                    paidAt = null;
                    viewShowTime = null;
                }
                // Example: with payMoney 1500 the text is the pay price tag followed by 1500.
                // Amounts are appended as plain integers.
                payMoneyText = OrderPayPriceTag + payMoney;
                saleOrderCodeEmpty = TextUtils.isEmpty(saleOrderCode);
                discountText = OrderNumberTag + discount;
                // The raw paid time is formatted for display. The pay time row shows only when the
                // raw string is non-empty.
                paidAtText = DateTimeUtils.formatDateTime(paidAt);
                boolean paidAtEmpty = TextUtils.isEmpty(paidAt);
                orderCodeText = discountView.getResources().getString(2131886286) + orderCode;
                viewShowTimeText = DateTimeUtils.formatDateTime(viewShowTime);
                redeemText = RedeemTag2 + orderRedeem;
                itemTotalText = OrderTotalTag + itemTotal;
                if (orderInfoDirty != 0L) {
                    // 0x2000000000000000L is set when the sale order code is empty, so the plain
                    // order code is tested for emptiness only then.
                    dirtyFlags |= saleOrderCodeEmpty ? 2305843009213693952L : 1152921504606846976L;
                }
                boolean hasPaidAt = !paidAtEmpty;
                if ((dirtyFlags & 0x808L) != 0L) {
                    dirtyFlags |= hasPaidAt ? 9007199254740992L : 4503599627370496L;
                }
                paidAtVisibility = hasPaidAt ? 0 : 8;
            } else {
                payMoneyText = null;
                orderCodeText = null;
                viewShowTimeText = null;
                redeemText = null;
                paidAtText = null;
                orderCode = null;
                saleOrderCodeEmpty = false;
                itemTotalText = null;
                paidAtVisibility = 0;
                orderRedeem = 0;
                saleOrderCode = null;
                discountText = null;
            }
            // 0xc08 contains 0x400, the order's field 63 change, so only that field, the whole
            // order or invalidation refresh net delivery.
            long netDeliveryDirty = dirtyFlags & 0xc08L;
            if (netDeliveryDirty != 0L) {
                boolean isNetDeliveryInfo;
                if (orderInfo != null) {
                    isNetDeliveryInfo = orderInfo.isNetDeliveryInfo;
                } else {
                    isNetDeliveryInfo = false;
                }
                if (netDeliveryDirty != 0L) {
                    dirtyFlags |= isNetDeliveryInfo ? 35184372088832L : 17592186044416L;
                }
                netDeliveryVisibility = isNetDeliveryInfo ? 0 : 8;
            } else {
                netDeliveryVisibility = 0;
            }
            // The address is registered in slot 1 on every pass through this block, so field
            // changes on the current address arrive as onChangeAddress.
            if ((dirtyFlags & 0x98aL) != 0L) {
                ShoppingAddressInfo orderInfoAddress;
                if (orderInfo != null) {
                    orderInfoAddress = orderInfo.address;
                } else {
                    orderInfoAddress = null;
                }
                updateRegistration(1, orderInfoAddress);
                long addressDirty = dirtyFlags & 0x80aL;
                if (addressDirty != 0L) {
                    long id;
                    if (orderInfoAddress != null) {
                        areaFromList = orderInfoAddress.getAreaFromList();
                        address = orderInfoAddress.address;
                        id = orderInfoAddress.id;
                    } else {
                        id = 0L;
                        areaFromList = null;
                        address = null;
                    }
                    // An id of 0 or below counts as no address, and so does a null address, whose
                    // id defaults to 0. In that case the empty-address layout shows while the
                    // address views, divider and row hide.
                    boolean noAddress = id <= 0L;
                    if (addressDirty != 0L) {
                        if (noAddress) {
                            dirtyFlags |= 0x2000L;
                            dirtyFlags_1 |= 0x20000L;
                        } else {
                            dirtyFlags |= 0x1000L;
                            dirtyFlags_1 |= 0x10000L;
                        }
                    }
                    addressEmptyVisibility = noAddress ? 0 : 8;
                    addressVisibility = noAddress ? 8 : 0;
                } else {
                    areaFromList = null;
                    addressVisibility = 0;
                    addressEmptyVisibility = 0;
                    address = null;
                }
                // Name and phone are read only when their own bits (0x80, 0x100) or the wider
                // address bits are dirty.
                if ((dirtyFlags & 0x88aL) != 0L && orderInfoAddress != null) {
                    name = orderInfoAddress.name;
                } else {
                    name = null;
                }
                if ((dirtyFlags & 0x90aL) != 0L && orderInfoAddress != null) {
                    phone = orderInfoAddress.phone;
                } else {
                    phone = null;
                }
            } else {
                phone = null;
                areaFromList = null;
                name = null;
                addressEmptyVisibility = 0;
                address = null;
                addressVisibility = 0;
            }
            // 0x84d gathers the redeem, pre-order, order, coin-selection and invalidation bits.
            // The pre-order data and its redeem object are registered in slots 2 and 0 following
            // the current order, so replaced objects are watched in place of the old ones.
            if ((dirtyFlags & 0x84dL) != 0L) {
                if (orderInfo != null) {
                    preOrderData = orderInfo.preOrderData;
                } else {
                    preOrderData = null;
                }
                updateRegistration(2, preOrderData);
                RedeemBean redeem;
                if (preOrderData != null) {
                    redeem = preOrderData.redeem;
                } else {
                    redeem = null;
                }
                updateRegistration(0, redeem);
                long redeemDirty = dirtyFlags & 0x80dL;
                if (redeemDirty != 0L) {
                    int useCoin;
                    boolean enable;
                    int deductAmount;
                    int minUseCoin;
                    if (redeem != null) {
                        minUseCoin = redeem.minUseCoin;
                        enable = redeem.enable;
                        deductAmount = redeem.deductAmount;
                        useCoin = redeem.useCoin;
                    } else {
                        enable = false;
                        deductAmount = 0;
                        useCoin = 0;
                        minUseCoin = 0;
                    }
                    // The minimum and used coin amounts are inserted into format string resources
                    // with String.format, which uses the default locale.
                    minUseCoinText = String.format(textRedeemTip.getResources().getString(2131887133),
                            Integer.valueOf(minUseCoin));
                    boolean redeemDisabled = !enable;
                    deductAmountText = OrderRedeemTag + deductAmount;
                    useCoinText = String.format(subtitleView.getResources().getString(2131887738),
                            Integer.valueOf(useCoin));
                    if (redeemDirty != 0L) {
                        dirtyFlags |= redeemDisabled ? 140737488355328L : 70368744177664L;
                    }
                    // A disabled redeem hides contentLayout.
                    redeemEnableVisibility = redeemDisabled ? 8 : 0;
                } else {
                    redeemEnableVisibility = 0;
                    deductAmountText = null;
                    useCoinText = null;
                    minUseCoinText = null;
                }
                // isSelectCoin is read under the wider 0x84d mask, which includes the 0x40
                // selection change. The image's selected state, the deduct visibility and the text
                // color follow it.
                if (redeem != null) {
                    isSelectCoin = redeem.isSelectCoin;
                } else {
                    isSelectCoin = false;
                }
                if ((dirtyFlags & 0x84dL) != 0L) {
                    if (isSelectCoin) {
                        dirtyFlags |= 0x80000000L;
                        dirtyFlags_1 |= 2048L;
                    } else {
                        dirtyFlags |= 0x40000000L;
                        dirtyFlags_1 |= 1024L;
                    }
                }
                useCoinTextColor = ViewDataBinding.getColorFromResource(subtitleView,
                        isSelectCoin ? 2131100066 : 2131099725);
                selectCoinVisibility = isSelectCoin ? 0 : 8;
                if ((dirtyFlags & 0x80cL) != 0L) {
                    int payAmount;
                    if (preOrderData != null) {
                        payAmount = preOrderData.payAmount;
                    } else {
                        payAmount = 0;
                    }
                    payAmountText = OrderPriceTag + payAmount;
                } else {
                    payAmountText = null;
                }
            } else {
                preOrderData = null;
                payAmountText = null;
                useCoinTextColor = 0;
                redeemEnableVisibility = 0;
                deductAmountText = null;
                useCoinText = null;
                minUseCoinText = null;
                selectCoinVisibility = 0;
                isSelectCoin = false;
            }
            // A postage of 0 hides the postage row; the text is still built as the postage tag
            // followed by 0.
            long postageDirty = dirtyFlags & 0xa08L;
            if (postageDirty != 0L) {
                int postage;
                if (orderInfo != null) {
                    postage = orderInfo.postage;
                } else {
                    postage = 0;
                }
                boolean noPostage = postage == 0;
                postageText = OrderPostageTag + postage;
                postageVisibility = noPostage ? 8 : 0;
                if (postageDirty != 0L) {
                    dirtyFlags |= noPostage ? 562949953421312L : 281474976710656L;
                }
            } else {
                postageVisibility = 0;
                postageText = null;
            }
        } else {
            redeemText = null;
            phone = null;
            discountText = null;
            paidAtVisibility = 0;
            areaFromList = null;
            addressEmptyVisibility = 0;
            itemTotalText = null;
            useCoinTextColor = 0;
            isSelectCoin = false;
            selectCoinVisibility = 0;
            name = null;
            viewShowTimeText = null;
            addressVisibility = 0;
            address = null;
            preOrderData = null;
            payAmountText = null;
            redeemEnableVisibility = 0;
            deductAmountText = null;
            postageText = null;
            orderRedeem = 0;
            postageVisibility = 0;
            orderCodeText = null;
            saleOrderCode = null;
            payMoneyText = null;
            paidAtText = null;
            orderCode = null;
            saleOrderCodeEmpty = false;
            useCoinText = null;
            minUseCoinText = null;
            netDeliveryVisibility = 0;
        }

        // payCountTwoOrThree starts as the second operand of an or. It is evaluated only when the
        // bit set above shows the first operand (pay count 2) was false, and the first operand is
        // folded in below.
        boolean payCountTwoOrThree = (dirtyFlags & 0x100000000L) != 0L && payCountValue == 3;
        int orderStatus;
        boolean hideTimeFrame;
        boolean statusOne;
        boolean orderCodeEmpty;
        boolean hasTimeframe;
        boolean enableRedeem;
        OrderTimeFrameBean timeframe;
        // When none of the gating bits is set, the block is skipped and these values stay false or
        // null. The gating bits are: sale code empty, enable-redeem, timeframe, pay count 1, and
        // pay count not -1.
        if ((dirtyFlags & 0x2200008000020000L) == 0L && (dirtyFlags_1 & 0x100L) == 0L) {
            enableRedeem = false;
            orderStatus = 0;
            hideTimeFrame = false;
            timeframe = null;
            statusOne = false;
            orderCodeEmpty = false;
            hasTimeframe = false;
        } else {
            // orderCode is reread from the order because the earlier block leaves it null when
            // 0x808 is clear.
            if ((dirtyFlags & 0x2000000000000000L) != 0L) {
                if (orderInfo != null) {
                    orderCode = orderInfo.code;
                }
                orderCodeEmpty = TextUtils.isEmpty(orderCode);
            } else {
                orderCodeEmpty = false;
            }
            if ((dirtyFlags & 0x200008000000000L) != 0L) {
                if (orderInfo != null) {
                    preOrderData = orderInfo.preOrderData;
                }
                // Registering slot 2 with the current pre-order data keeps its observation pointed
                // at the object just read.
                updateRegistration(2, preOrderData);
                if ((dirtyFlags & 0x8000000000L) != 0L && preOrderData != null) {
                    enableRedeem = preOrderData.enableRedeem;
                } else {
                    enableRedeem = false;
                }
                if ((dirtyFlags & 0x200000000000000L) != 0L) {
                    if (preOrderData != null) {
                        timeframe = preOrderData.timeframe;
                    } else {
                        timeframe = null;
                    }
                    hasTimeframe = timeframe != null;
                } else {
                    timeframe = null;
                    hasTimeframe = false;
                }
            } else {
                enableRedeem = false;
                timeframe = null;
                hasTimeframe = false;
            }
            // Holds "pay count not -1 and the order's redeem is 0". The time-frame step below adds
            // the -1 case, so the time-frame row hides when the pay count is -1 or the redeem is
            // 0. Example: pay count 2 with redeem 0 hides the row; with redeem 50 it shows.
            hideTimeFrame = (dirtyFlags_1 & 0x100L) != 0L
                    && (orderInfo != null ? orderInfo.redeem : orderRedeem) == 0;
            long orderStatusDirty = dirtyFlags & 0x20000L;
            // statusOne decides whether statuses 2 and 3 are tested next.
            if (orderStatusDirty != 0L) {
                if (orderInfo != null) {
                    orderStatus = orderInfo.status;
                } else {
                    orderStatus = 0;
                }
                statusOne = orderStatus == 1;
                if (orderStatusDirty != 0L) {
                    dirtyFlags |= statusOne ? 134217728L : 67108864L;
                }
            } else {
                orderStatus = 0;
                statusOne = false;
            }
        }
        // True for a pay count of 0 when it is not -1; -1 is folded in below. payButton therefore
        // shows for -1 and 0 and hides for every other value.
        boolean payCountZero = (dirtyFlags & 0x400000000L) != 0L && payCountValue == 0;
        long timeFrameDirty = dirtyFlags & 0x828L;
        int timeFrameVisibility;
        if (timeFrameDirty != 0L) {
            if (payCountTwo) {
                payCountTwoOrThree = true;
            }
            if (payCountUnset) {
                hideTimeFrame = true;
            }
            if (timeFrameDirty != 0L) {
                dirtyFlags |= payCountTwoOrThree ? 524288L : 262144L;
            }
            timeFrameVisibility = hideTimeFrame ? 8 : 0;
        } else {
            timeFrameVisibility = 0;
            payCountTwoOrThree = false;
        }
        long primaryButtonDirty = dirtyFlags & 0x820L;
        int primaryButtonVisibility;
        if (primaryButtonDirty != 0L) {
            if (payCountUnset) {
                payCountZero = true;
            }
            if (primaryButtonDirty != 0L) {
                dirtyFlags |= payCountZero ? 36028797018963968L : 18014398509481984L;
            }
            primaryButtonVisibility = payCountZero ? 0 : 8;
        } else {
            primaryButtonVisibility = 0;
        }
        long redeemUsedDirty = dirtyFlags & 0x82cL;
        int redeemUsedVisibility;
        if (redeemUsedDirty != 0L) {
            // enableRedeem and hasTimeframe survive only for a pay count of -1. Any other value
            // forces both false, which hides layoutRedeemUsed and the delivery time layout.
            if (!payCountUnset) {
                enableRedeem = false;
            }
            if (!payCountUnset) {
                hasTimeframe = false;
            }
            if (redeemUsedDirty != 0L) {
                dirtyFlags |= enableRedeem ? 576460752303423488L : 288230376151711744L;
            }
            if ((dirtyFlags & 0x82cL) != 0L) {
                dirtyFlags |= hasTimeframe ? 32768L : 16384L;
            }
            redeemUsedVisibility = enableRedeem ? 0 : 8;
        } else {
            hasTimeframe = false;
            redeemUsedVisibility = 0;
        }
        long saleOrderDirty = dirtyFlags & 0x808L;
        int saleOrderVisibility;
        if (saleOrderDirty != 0L) {
            // orderCodeEmpty survives only if the sale order code is empty too. The sale order row
            // and totalView therefore hide only when both codes are empty.
            if (!saleOrderCodeEmpty) {
                orderCodeEmpty = false;
            }
            if (saleOrderDirty != 0L) {
                dirtyFlags |= orderCodeEmpty ? 33554432L : 16777216L;
            }
            saleOrderVisibility = orderCodeEmpty ? 8 : 0;
        } else {
            saleOrderVisibility = 0;
        }
        boolean statusOneOrTwo = (dirtyFlags & 0x4000000L) != 0L && orderStatus == 2;
        boolean hasTimeOptions;
        List<OrderTimeFrameBean.TimeOptionsBean> timeOptions;
        // 0x8000 is set only when a timeframe exists for a pay count of -1, so the time options
        // list is read only then.
        if ((dirtyFlags & 0x8000L) != 0L) {
            if (orderInfo != null) {
                preOrderData = orderInfo.preOrderData;
            }
            updateRegistration(2, preOrderData);
            if (preOrderData != null) {
                timeframe = preOrderData.timeframe;
            }
            if (timeframe != null) {
                timeOptions = timeframe.timeOptions;
            } else {
                timeOptions = null;
            }
            hasTimeOptions = timeOptions != null;
        } else {
            timeOptions = null;
            hasTimeOptions = false;
        }
        // Pay count 5 here, or 2 or 3 folded in below, shows the sale order code in totalView; any
        // other value shows the plain order code. Example: 3 shows the sale code, 1 shows the
        // order code.
        boolean useSaleOrderCode = (dirtyFlags & 0x40000L) != 0L && payCountValue == 5;
        long timeOptionsDirty = dirtyFlags & 0x82cL;
        if (timeOptionsDirty != 0L) {
            if (!hasTimeframe) {
                hasTimeOptions = false;
            }
            if (timeOptionsDirty != 0L) {
                dirtyFlags |= hasTimeOptions ? Long.MIN_VALUE : 4611686018427387904L;
            }
        } else {
            hasTimeOptions = false;
        }
        long orderNumberDirty = dirtyFlags & 0x828L;
        int orderNumberVisibility;
        if (orderNumberDirty != 0L) {
            if (payCountTwoOrThree) {
                useSaleOrderCode = true;
            }
            if (orderNumberDirty != 0L) {
                dirtyFlags |= useSaleOrderCode ? 8388608L : 4194304L;
            }
            // discountView hides whenever the plain order code is chosen. The value is written
            // only under 0x820.
            if ((dirtyFlags & 0x820L) != 0L && !useSaleOrderCode) {
                orderNumberVisibility = 8;
            } else {
                orderNumberVisibility = 0;
            }
        } else {
            useSaleOrderCode = false;
            orderNumberVisibility = 0;
        }
        long orderStatusOneDirty = dirtyFlags & 0x20000L;
        if (orderStatusOneDirty != 0L) {
            // Together with statusThree this gives statusOneToThree, true for order status 1, 2 or
            // 3 and only when the pay count is 1.
            if (statusOne) {
                statusOneOrTwo = true;
            }
            if (orderStatusOneDirty != 0L) {
                dirtyFlags |= statusOneOrTwo ? 2097152L : 1048576L;
            }
        } else {
            statusOneOrTwo = false;
        }
        boolean statusThree = (dirtyFlags & 0x100000L) != 0L && orderStatus == 3;
        boolean hasTimeOptionItems;
        // 0x800000 and 0x400000 choose which code to reread. The sign bit means time options
        // exist, so their size is checked only then.
        if ((dirtyFlags & 0x8000000000c00000L) != 0L) {
            if ((dirtyFlags & 0x800000L) != 0L && orderInfo != null) {
                saleOrderCode = orderInfo.saleOrderCode;
            }
            if ((dirtyFlags & 0x400000L) != 0L && orderInfo != null) {
                orderCode = orderInfo.code;
            }
            if ((dirtyFlags & 0x8000000000000000L) != 0L) {
                if (orderInfo != null) {
                    preOrderData = orderInfo.preOrderData;
                }
                updateRegistration(2, preOrderData);
                if (preOrderData != null) {
                    timeframe = preOrderData.timeframe;
                }
                if (timeframe != null) {
                    timeOptions = timeframe.timeOptions;
                }
                // An empty list counts like a missing one: the delivery time layout shows only
                // with at least one option.
                hasTimeOptionItems = (timeOptions != null ? timeOptions.size() : 0) != 0;
            } else {
                hasTimeOptionItems = false;
            }
        } else {
            hasTimeOptionItems = false;
        }
        boolean statusOneToThree = (dirtyFlags & 0x20000L) != 0L && (statusOneOrTwo || statusThree);
        long saleOrderCodeDirty = dirtyFlags & 0x828L;
        String saleOrderCodeText;
        if (saleOrderCodeDirty != 0L) {
            String displayedCode = useSaleOrderCode ? saleOrderCode : orderCode;
            // totalView's text is a resource prefix followed by the chosen code.
            saleOrderCodeText = totalView.getResources().getString(2131887221) + displayedCode;
        } else {
            saleOrderCodeText = null;
        }
        long deliveryDirty = dirtyFlags & 0x82cL;
        int deliveryTimeVisibility;
        if (deliveryDirty != 0L) {
            deliveryTimeVisibility = (hasTimeOptions && hasTimeOptionItems) ? 0 : 8;
        } else {
            deliveryTimeVisibility = 0;
        }
        int secondaryButtonVisibility;
        if (saleOrderCodeDirty != 0L) {
            // confirmButton shows only for a pay count of 1 with order status 1, 2 or 3.
            secondaryButtonVisibility = (payCountOne && statusOneToThree) ? 0 : 8;
        } else {
            secondaryButtonVisibility = 0;
        }

        // Only full invalidation attaches the listeners and sets the fixed delivery description,
        // which is four string resources joined.
        if ((dirtyFlags & 0x800L) != 0L) {
            BindingAdapters.setDebouncedClick(payButton, mCallback6);
            BindingAdapters.setDebouncedClick(confirmButton, mCallback7);
            BindingAdapters.setDebouncedClick(statusImage, mCallback3);
            BindingAdapters.setDebouncedClick(divider, mCallback4);
            BindingAdapters.setDebouncedClick(layoutCoin, mCallback2);
            TextViewBindingAdapter.setText(textDeliveryDesc,
                    textDeliveryDesc.getResources().getString(2131886292)
                            + textDeliveryDesc.getResources().getString(2131886671)
                            + textDeliveryDesc.getResources().getString(2131887645)
                            + textDeliveryDesc.getResources().getString(2131887645));
            BindingAdapters.setDebouncedClick(layoutButtons, mCallback5);
            BindingAdapters.setDebouncedClick(imageArrow, mCallback1);
        }
        // These writes depend only on the pay count.
        if ((dirtyFlags & 0x820L) != 0L) {
            payButton.setVisibility(primaryButtonVisibility);
            MultiFunctionButtonView.bindButtonText(payButton, primaryButtonText);
            MultiFunctionButtonView.bindButtonText(confirmButton, secondaryButtonText);
            emptyLayout.setVisibility(pendingVisibility);
            TextViewBindingAdapter.setText(textStatus, statusText);
            layoutPayStatus.setVisibility(pendingVisibility);
            layoutButtons.setVisibility(layoutButtonsVisibility);
            imageArrow.setVisibility(pendingVisibility);
            TextViewBindingAdapter.setText(titleView, statusTitleText);
            discountView.setVisibility(orderNumberVisibility);
            headerLayout.setVisibility(layoutStatusExtraVisibility);
        }
        // Uses 0x828, so an order change also refreshes the confirm button, the time-frame row and
        // totalView's code text.
        if (saleOrderCodeDirty != 0L) {
            confirmButton.setVisibility(secondaryButtonVisibility);
            layoutTimeFrame.setVisibility(timeFrameVisibility);
            TextViewBindingAdapter.setText(totalView, saleOrderCodeText);
        }
        // The coin selection state drives the image's selected flag, the deduct visibility and the
        // text color.
        if ((dirtyFlags & 0x84dL) != 0L) {
            BindingAdapters.setImageViewSelected(statusImage, isSelectCoin);
            textRedeemDeduct.setVisibility(selectCoinVisibility);
            subtitleView.setTextColor(useCoinTextColor);
        }
        if ((dirtyFlags & 0x80aL) != 0L) {
            viewAddressDivider.setVisibility(addressVisibility);
            layoutAddress.setVisibility(addressVisibility);
            TextViewBindingAdapter.setText(textArea, areaFromList);
            TextViewBindingAdapter.setText(textAddressDetail, address);
            layoutAddressEmpty.setVisibility(addressEmptyVisibility);
            layoutAddressRow.setVisibility(addressVisibility);
        }
        if ((dirtyFlags & 0x88aL) != 0L) {
            TextViewBindingAdapter.setText(textName, name);
        }
        if ((dirtyFlags & 0x90aL) != 0L) {
            TextViewBindingAdapter.setText(textPhone, phone);
        }
        // Each view receives the text built from the order under 0x808 above.
        if ((dirtyFlags & 0x808L) != 0L) {
            TextViewBindingAdapter.setText(textOrderCode, itemTotalText);
            layoutSaleOrder.setVisibility(saleOrderVisibility);
            TextViewBindingAdapter.setText(textRedeemCount, redeemText);
            TextViewBindingAdapter.setText(textPayTime, discountText);
            TextViewBindingAdapter.setText(textDiscount, viewShowTimeText);
            layoutPayTimeRow.setVisibility(paidAtVisibility);
            TextViewBindingAdapter.setText(textCode, paidAtText);
            TextViewBindingAdapter.setText(priceView, payMoneyText);
            TextViewBindingAdapter.setText(discountView, orderCodeText);
            totalView.setVisibility(saleOrderVisibility);
        }
        if ((dirtyFlags & 0xa08L) != 0L) {
            layoutPostage.setVisibility(postageVisibility);
            TextViewBindingAdapter.setText(textPostage, postageText);
        }
        // Both visibilities come from the pay-count chain, which hides them for any value other
        // than -1.
        if (deliveryDirty != 0L) {
            layoutRedeemUsed.setVisibility(redeemUsedVisibility);
            layoutDeliveryTime.setVisibility(deliveryTimeVisibility);
        }
        // Redeem texts and contentLayout's visibility are refreshed only on redeem, pre-order,
        // order or full changes, not on a selection-only change.
        if ((dirtyFlags & 0x80dL) != 0L) {
            TextViewBindingAdapter.setText(textRedeemDeduct, deductAmountText);
            TextViewBindingAdapter.setText(textRedeemTip, minUseCoinText);
            contentLayout.setVisibility(redeemEnableVisibility);
            TextViewBindingAdapter.setText(subtitleView, useCoinText);
        }
        if ((dirtyFlags & 0xc08L) != 0L) {
            layoutNetDelivery.setVisibility(netDeliveryVisibility);
        }
        // The pay amount comes from the pre-order data with the order price tag in front.
        if ((dirtyFlags & 0x80cL) != 0L) {
            TextViewBindingAdapter.setText(noteView, payAmountText);
        }
    }
}
