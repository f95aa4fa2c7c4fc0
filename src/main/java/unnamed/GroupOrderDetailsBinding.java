/*
 * Binds a group order details bean onto a fixed set of views and routes eight click sources to a
 * handler. Setters and observable change callbacks only set bits in mDirtyFlags under a lock and
 * request a rebind. executeBindings then takes and clears those bits, recomputes the values whose
 * mask matches, and writes them to the views. The nested groupOrder is observed by re-registering
 * it during each binding pass. Clicks arrive through BindingClickListener with a source id, and
 * onClick forwards them to whatever handler is stored at that moment.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.elrotia.lite.bean.GroupMemberBean;
import com.elrotia.lite.bean.GroupOrderDetailsBean;
import com.elrotia.lite.view.GroupMemberListView;

import java.util.List;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.DataBindingComponent;

/**
 * Binds a GroupOrderDetailsBean and a GroupOrderDetailsView onto the group order details
 * layout. Dirty bits: 0x1 the bean variable, 0x2 any change on its groupOrder, 0x4 the handler,
 * 0x8 field 127 of groupOrder, 0x10 a full rebind requested by invalidateAll.
 */
public class GroupOrderDetailsBinding extends GroupOrderDetailsBindingBase implements BindingClickListener.ClickCallback {

    /**
     * No included layouts, so mapBindings has no nested bindings to resolve.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have an id but no binding expression, mapped to slots 32 to 42 of the bindings
     * array so mapBindings can find them by id.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.chk_contact, 32);
        sViewsWithIds.put(R.id.scroll_view, 33);
        sViewsWithIds.put(R.id.order_header, 34);
        sViewsWithIds.put(R.id.arrow_layout, 35);
        sViewsWithIds.put(R.id.btn_pager_prev, 36);
        sViewsWithIds.put(R.id.btn_pager_next, 37);
        sViewsWithIds.put(R.id.activity_tips_tag, 38);
        sViewsWithIds.put(R.id.tv_invite, 39);
        sViewsWithIds.put(R.id.tv_hour, 40);
        sViewsWithIds.put(R.id.tv_minute, 41);
        sViewsWithIds.put(R.id.tv_second, 42);
    }

    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final TextView addressText;
    @NonNull
    public final TextView activityPriceText;
    @NonNull
    public final TextView areaText;
    @NonNull
    public final LinearLayout actionLayout;
    @NonNull
    public final TextView cancelButton;
    @NonNull
    public final TextView closedText;
    @NonNull
    public final ImageView copyButton;
    @NonNull
    public final TextView contactButton;
    @NonNull
    public final TextView listPriceText;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView paidAmountText;
    @NonNull
    public final TextView payAmountText;
    @NonNull
    public final TextView payStatusText;
    @NonNull
    public final GroupMemberListView membersView;
    @NonNull
    public final RelativeLayout pendingLayout;
    @NonNull
    public final TextView refundButton;
    @NonNull
    public final TextView remainingText;
    @NonNull
    public final RelativeLayout unpaidLayout;
    @NonNull
    public final TextView shareCodeText;
    @NonNull
    public final ImageView shareButton;
    @NonNull
    public final TextView statusText;
    @NonNull
    public final RelativeLayout successLayout;
    @NonNull
    public final TextView tipText;

    /**
     * Each listener wraps this binding with a source id from 1 to 8, and onClick switches on that
     * id.
     */
    @Nullable
    public final View.OnClickListener onCopyClick, onShareClick, onContactClick, onBackClick, onRemindClick, onRefundClick, onCloseClick, onDetailClick;
    /**
     * Starts with every bit set. The constructor's invalidateAll replaces it with 0x10. Every read
     * and write is synchronized on this.
     */
    public long mDirtyFlags = -1;


    /**
     * mapBindings walks root and fills a 43-slot array: tagged views in the lower slots and the
     * sViewsWithIds entries in slots 32 to 42.
     */
    public GroupOrderDetailsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 43, sIncludes, sViewsWithIds));
    }

    public GroupOrderDetailsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed local fields: 0 is the bean and 1 is its groupOrder,
        // matching the cases in onFieldChange.
        super(bindingComponent, root, 2,
                (CheckBox) bindings[38],
                (ImageView) bindings[1],
                (LinearLayout) bindings[39],
                (LinearLayout) bindings[34],
                (LinearLayout) bindings[31],
                (NestedScrollView) bindings[33],
                (Toolbar) bindings[32],
                (TextView) bindings[25],
                (TextView) bindings[26],
                (TextView) bindings[35],
                (TextView) bindings[36],
                (TextView) bindings[40],
                (TextView) bindings[41],
                (TextView) bindings[42],
                (TextView) bindings[20],
                (TextView) bindings[37],
                (TextView) bindings[3],
                (TextView) bindings[7],
                (TextView) bindings[2]);
        productImage.setTag(null);
        detailLayout.setTag(null);
        rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);
        remainingText = (TextView) bindings[10];
        remainingText.setTag(null);
        statusText = (TextView) bindings[11];
        statusText.setTag(null);
        shareCodeText = (TextView) bindings[12];
        shareCodeText.setTag(null);
        shareButton = (ImageView) bindings[13];
        shareButton.setTag(null);
        copyButton = (ImageView) bindings[14];
        copyButton.setTag(null);
        closedText = (TextView) bindings[15];
        closedText.setTag(null);
        payStatusText = (TextView) bindings[16];
        payStatusText.setTag(null);
        areaText = (TextView) bindings[17];
        areaText.setTag(null);
        addressText = (TextView) bindings[18];
        addressText.setTag(null);
        nameText = (TextView) bindings[19];
        nameText.setTag(null);
        payAmountText = (TextView) bindings[21];
        payAmountText.setTag(null);
        paidAmountText = (TextView) bindings[22];
        paidAmountText.setTag(null);
        cancelButton = (TextView) bindings[23];
        cancelButton.setTag(null);
        pendingLayout = (RelativeLayout) bindings[24];
        pendingLayout.setTag(null);
        successLayout = (RelativeLayout) bindings[27];
        successLayout.setTag(null);
        contactButton = (TextView) bindings[28];
        contactButton.setTag(null);
        unpaidLayout = (RelativeLayout) bindings[29];
        unpaidLayout.setTag(null);
        refundButton = (TextView) bindings[30];
        refundButton.setTag(null);
        activityPriceText = (TextView) bindings[4];
        activityPriceText.setTag(null);
        listPriceText = (TextView) bindings[5];
        listPriceText.setTag(null);
        tipText = (TextView) bindings[6];
        tipText.setTag(null);
        membersView = (GroupMemberListView) bindings[8];
        membersView.setTag(null);
        actionLayout = (LinearLayout) bindings[9];
        actionLayout.setTag(null);
        closeLayout.setTag(null);
        copyLayout.setTag(null);
        phoneText.setTag(null);
        specText.setTag(null);
        statusLabel.setTag(null);
        titleText.setTag(null);
        // Attaches this binding to the root view so the binding can later be found from that view.
        setRootTag(root);
        // Source ids: copy 5, share 1, contact 6, back 2, remind 3, refund 7, close 4, detail 8.
        // onClick dispatches on these numbers, not on the field names.
        onCopyClick = new BindingClickListener(this, 5);
        onShareClick = new BindingClickListener(this, 1);
        onContactClick = new BindingClickListener(this, 6);
        onBackClick = new BindingClickListener(this, 2);
        onRemindClick = new BindingClickListener(this, 3);
        onRefundClick = new BindingClickListener(this, 7);
        onCloseClick = new BindingClickListener(this, 4);
        onDetailClick = new BindingClickListener(this, 8);
        // The first pass must be a full rebind, because the listeners, the strike-through and the
        // tip text are set only when bit 0x10 is present.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. Any pending bits can be dropped, because 0x10 is in every
            // mask executeBindings tests, so a full rebind already covers them.
            mDirtyFlags = 16;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any bit counts, including 0x4, which no binding block reads.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // 34 and 138 are the same ids the setters pass to notifyPropertyChanged. Any other id
        // returns false and leaves this binding unchanged.
        boolean variableSet = true;
        if (34 == variableId) {
            setGroupOrder((GroupOrderDetailsBean) variable);
        } else if (138 == variableId) {
            setHandler((GroupOrderDetailsView) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setGroupOrder(@Nullable GroupOrderDetailsBean GroupOrderDetails) {
        // Registers the new bean as observed local field 0, replacing the previous one. Later
        // changes to it therefore arrive at onFieldChange case 0.
        updateRegistration(0, GroupOrderDetails);
        this.groupOrderDetails = GroupOrderDetails;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // The bit is set before listeners are notified and before the rebind is scheduled, so the
        // pass that follows sees it.
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    @Override
    public void setHandler(@Nullable GroupOrderDetailsView Handler) {
        // The handler is not observed and is read only in onClick. Bit 0x4 is in none of the masks
        // executeBindings tests, so a rebind caused only by this setter writes no views.
        this.handler = Handler;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(138);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId follows the updateRegistration slots: 0 is set by setGroupOrder and 1 by
        // executeBindings. Returning true means a dirty bit was set and a rebind should follow.
        switch (localFieldId) {
            case 0:
                return onGroupOrderChange((GroupOrderDetailsBean) object, fieldId);
            case 1:
                return onOrderChange((GroupOrderDetailsBean.GroupOrderBean) object, fieldId);
        }
        return false;
    }

    public final boolean onGroupOrderChange(GroupOrderDetailsBean GroupOrderDetails, int fieldId) {
        // Only fieldId 0, a change to the whole object, marks the bean dirty. Any other property
        // id returns false and causes no rebind.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    public final boolean onOrderChange(GroupOrderDetailsBean.GroupOrderBean Order, int fieldId) {
        // Field 0 sets 0x2, which is in masks 0x1b and 0x13, so status, buyers, share code and
        // members all refresh. Field 127 sets 0x8, which is only in 0x1b, so only the
        // status-driven views refresh.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
            case 127: {
                synchronized (this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Every value starts at 0 or null. When the bean or a nested object is null, the views
        // therefore receive null text and zero amounts.
        long dirtyFlags = 0;
        int unpaidLayoutVisibility = 0, remainingTextVisibility = 0, successLayoutVisibility = 0, pendingLayoutVisibility = 0, statusTextVisibility = 0, actionLayoutVisibility = 0, closedTextVisibility = 0;
        int groupOrderDetailsSkuActivityPrice = 0, groupOrderDetailsSkuListPrice = 0, groupOrderDetailsOrderPaidAmount = 0, groupOrderDetailsOrderPayAmount = 0, groupOrderDetailsGroupOrderBuyers = 0, groupOrderDetailsGroupOrderBuyersGoals = 0;
        String areaTextString = null;
        String addressTextString = null;
        String groupOrderDetailsSkuTitle = null;
        String nameTextString = null;
        String stringFormatStringResource = null;
        int groupOrderDetailsGroupOrderStatus = 0, groupOrderDetailsOrderStatus = 0;
        String groupOrderDetailsSkuImageUrl = null, phoneTextString = null, statusTextString = null;
        String groupOrderDetailsSkuSpce = null, groupOrderDetailsGroupOrderShareCode = null;
        // Takes a copy of the bits and clears them while holding the lock. A change that arrives
        // during binding sets fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        GroupOrderDetailsBean groupOrderDetails = this.groupOrderDetails;
        int remainingTextGroupOrderDetailsGroupOrderBuyersGoalsGroupOrderDetailsGroupOrderBuyers = 0;
        List<GroupMemberBean> groupOrderDetailsMembers = null;
        boolean groupOrderDetailsGroupOrderStatus2 = false;
        boolean groupOrderDetailsGroupOrderStatusMinus1 = false;
        boolean groupOrderDetailsGroupOrderStatus1 = false;
        boolean groupOrderDetailsGroupOrderStatus3 = false;
        boolean groupOrderDetailsGroupOrderBuyersReached = false;
        boolean groupOrderDetailsGroupOrderBuyersMissing = false;
        boolean statusPaidAmountTextTextAndroidStringPaidMoneyGroupOrderDetailsOrderPaidAmount = false;
        GroupOrderDetailsBean.GroupOrderBean groupOrderDetailsGroupOrder = null;
        GroupOrderDetailsBean.SkuBean groupOrderDetailsSku = null;
        GroupOrderDetailsBean.OrderBean groupOrderDetailsOrder = null;
        GroupOrderDetailsBean.OrderBean.AddressBean groupOrderDetailsOrderAddress = null;

        // Mask 0x1b is 0x1, 0x2, 0x8 and 0x10: a new bean, any groupOrder change, field 127, or a
        // full rebind.
        if ((dirtyFlags & 0x1bL) != 0) {


            if (groupOrderDetails != null) {
                // read groupOrderDetails.groupOrder
                groupOrderDetailsGroupOrder = groupOrderDetails.groupOrder;
            }
            // Re-registers groupOrder as local field 1 on each pass through this block, so a
            // replaced groupOrder is tracked. The value passed is null when the bean or groupOrder
            // is absent.
            updateRegistration(1, groupOrderDetailsGroupOrder);


            // With no groupOrder the status stays 0, which equals none of -1, 1, 2 or 3, so every
            // status-driven layout becomes GONE.
            if (groupOrderDetailsGroupOrder != null) {
                // read groupOrderDetails.groupOrder.status
                groupOrderDetailsGroupOrderStatus = groupOrderDetailsGroupOrder.status;
            }


            // read groupOrderDetails.groupOrder.status == 2
            groupOrderDetailsGroupOrderStatus2 = (groupOrderDetailsGroupOrderStatus) == (2);
            // read groupOrderDetails.groupOrder.status == -1
            groupOrderDetailsGroupOrderStatusMinus1 = (groupOrderDetailsGroupOrderStatus) == (-1);
            // read groupOrderDetails.groupOrder.status == 1
            groupOrderDetailsGroupOrderStatus1 = (groupOrderDetailsGroupOrderStatus) == (1);
            // read groupOrderDetails.groupOrder.status == 3
            groupOrderDetailsGroupOrderStatus3 = (groupOrderDetailsGroupOrderStatus) == (3);
            if ((dirtyFlags & 0x1bL) != 0) {
                if (groupOrderDetailsGroupOrderStatus2) {
                    dirtyFlags |= 0x10000L;
                } else {
                    dirtyFlags |= 0x8000L;
                }
            }
            if ((dirtyFlags & 0x1bL) != 0) {
                if (groupOrderDetailsGroupOrderStatusMinus1) {
                    dirtyFlags |= 0x1000000L;
                } else {
                    dirtyFlags |= 0x800000L;
                }
            }
            if ((dirtyFlags & 0x1bL) != 0) {
                if (groupOrderDetailsGroupOrderStatus1) {
                    dirtyFlags |= 0x1000L;
                    dirtyFlags |= 0x4000L;
                } else {
                    dirtyFlags |= 0x800L;
                    dirtyFlags |= 0x2000L;
                }
            }
            if ((dirtyFlags & 0x1bL) != 0) {
                if (groupOrderDetailsGroupOrderStatus3) {
                    dirtyFlags |= 0x40000L;
                } else {
                    dirtyFlags |= 0x20000L;
                }
            }
            // read (groupOrderDetails.groupOrder.status == -1) ? View.VISIBLE : View.GONE
            unpaidLayoutVisibility = ((groupOrderDetailsGroupOrderStatusMinus1) ? (View.VISIBLE) : (View.GONE));
            // read (groupOrderDetails.groupOrder.status == 1) ? View.VISIBLE : View.GONE
            pendingLayoutVisibility = ((groupOrderDetailsGroupOrderStatus1) ? (View.VISIBLE) : (View.GONE));
            // read (groupOrderDetails.groupOrder.status == 3) ? View.VISIBLE : View.GONE
            closedTextVisibility = ((groupOrderDetailsGroupOrderStatus3) ? (View.VISIBLE) : (View.GONE));
        }
        // Mask 0x13 leaves out 0x8, so a field 127 change does not recompute buyers, share code or
        // members.
        if ((dirtyFlags & 0x13L) != 0) {


            // Members are read from the bean itself, although this block also runs when only
            // groupOrder changed.
            if (groupOrderDetails != null) {
                // read groupOrderDetails.members
                groupOrderDetailsMembers = groupOrderDetails.members;
            }


            if (groupOrderDetailsGroupOrder != null) {
                // read groupOrderDetails.groupOrder.shareCode
                groupOrderDetailsGroupOrderShareCode = groupOrderDetailsGroupOrder.shareCode;
                // read groupOrderDetails.groupOrder.buyers
                groupOrderDetailsGroupOrderBuyers = groupOrderDetailsGroupOrder.buyers;
                // read groupOrderDetails.groupOrder.buyersGoals
                groupOrderDetailsGroupOrderBuyersGoals = groupOrderDetailsGroupOrder.buyersGoals;
            }


            // read groupOrderDetails.groupOrder.buyersGoals - groupOrderDetails.groupOrder.buyers
            remainingTextGroupOrderDetailsGroupOrderBuyersGoalsGroupOrderDetailsGroupOrderBuyers = (groupOrderDetailsGroupOrderBuyersGoals) - (groupOrderDetailsGroupOrderBuyers);
            // read groupOrderDetails.groupOrder.buyers >= groupOrderDetails.groupOrder.buyersGoals
            groupOrderDetailsGroupOrderBuyersReached = (groupOrderDetailsGroupOrderBuyers) >= (groupOrderDetailsGroupOrderBuyersGoals);
            // read groupOrderDetails.groupOrder.buyers < groupOrderDetails.groupOrder.buyersGoals
            groupOrderDetailsGroupOrderBuyersMissing = (groupOrderDetailsGroupOrderBuyers) < (groupOrderDetailsGroupOrderBuyersGoals);
            if ((dirtyFlags & 0x13L) != 0) {
                if (groupOrderDetailsGroupOrderBuyersReached) {
                    dirtyFlags |= 0x400L;
                } else {
                    dirtyFlags |= 0x200L;
                }
            }
            if ((dirtyFlags & 0x13L) != 0) {
                if (groupOrderDetailsGroupOrderBuyersMissing) {
                    dirtyFlags |= 0x100L;
                } else {
                    dirtyFlags |= 0x80L;
                }
            }

            // Example: goals 5 and buyers 3 give 2, which is formatted into this resource string;
            // remainingText is shown and statusText hidden. With buyers at 5 the count is 0 and
            // statusText shows. A null groupOrder leaves both at 0, so 0 >= 0 also shows
            // statusText. String.format uses the default locale.
            stringFormatStringResource = String.format(remainingText.getResources().getString(2131887140), remainingTextGroupOrderDetailsGroupOrderBuyersGoalsGroupOrderDetailsGroupOrderBuyers);
            // read (groupOrderDetails.groupOrder.buyers >= groupOrderDetails.groupOrder.buyersGoals) ? View.VISIBLE : View.GONE
            statusTextVisibility = ((groupOrderDetailsGroupOrderBuyersReached) ? (View.VISIBLE) : (View.GONE));
            // read (groupOrderDetails.groupOrder.buyers < groupOrderDetails.groupOrder.buyersGoals) ? View.VISIBLE : View.GONE
            remainingTextVisibility = ((groupOrderDetailsGroupOrderBuyersMissing) ? (View.VISIBLE) : (View.GONE));
        }
        // Mask 0x11 is only a new bean or a full rebind. sku, order and address are not
        // registered, so changes inside them appear only after setGroupOrder or invalidateAll.
        if ((dirtyFlags & 0x11L) != 0) {


            if (groupOrderDetails != null) {
                // read groupOrderDetails.sku
                groupOrderDetailsSku = groupOrderDetails.sku;
                // read groupOrderDetails.order
                groupOrderDetailsOrder = groupOrderDetails.order;
            }


            if (groupOrderDetailsSku != null) {
                // read groupOrderDetails.sku.title
                groupOrderDetailsSkuTitle = groupOrderDetailsSku.title;
                // read groupOrderDetails.sku.spce
                groupOrderDetailsSkuSpce = groupOrderDetailsSku.spce;
                // read groupOrderDetails.sku.activityPrice
                groupOrderDetailsSkuActivityPrice = groupOrderDetailsSku.activityPrice;
                // read groupOrderDetails.sku.listPrice
                groupOrderDetailsSkuListPrice = groupOrderDetailsSku.listPrice;
                // read groupOrderDetails.sku.imageUrl
                groupOrderDetailsSkuImageUrl = groupOrderDetailsSku.imageUrl;
            }


            if (groupOrderDetailsOrder != null) {
                // read groupOrderDetails.order.address
                groupOrderDetailsOrderAddress = groupOrderDetailsOrder.address;
                // read groupOrderDetails.order.payAmount
                groupOrderDetailsOrderPayAmount = groupOrderDetailsOrder.payAmount;
                // read groupOrderDetails.order.status
                groupOrderDetailsOrderStatus = groupOrderDetailsOrder.status;
                // read groupOrderDetails.order.paidAmount
                groupOrderDetailsOrderPaidAmount = groupOrderDetailsOrder.paidAmount;
            }


            // With no address, phone, area, name and street address all stay null.
            if (groupOrderDetailsOrderAddress != null) {
                // read groupOrderDetails.order.address.phone
                phoneTextString = groupOrderDetailsOrderAddress.phone;
                // read groupOrderDetails.order.address.getAreaFromList()
                areaTextString = groupOrderDetailsOrderAddress.getAreaFromList();
                // read groupOrderDetails.order.address.name
                nameTextString = groupOrderDetailsOrderAddress.name;
                // read groupOrderDetails.order.address.address
                addressTextString = groupOrderDetailsOrderAddress.address;
            }


            // read groupOrderDetails.order.paidAmount > 0
            statusPaidAmountTextTextAndroidStringPaidMoneyGroupOrderDetailsOrderPaidAmount = (groupOrderDetailsOrderPaidAmount) > (0);
            if ((dirtyFlags & 0x11L) != 0) {
                if (statusPaidAmountTextTextAndroidStringPaidMoneyGroupOrderDetailsOrderPaidAmount) {
                    dirtyFlags |= 0x400000L;
                } else {
                    dirtyFlags |= 0x200000L;
                }
            }


            // maskPhone receives the raw phone, which is null when there is no address.
            phoneTextString = AppViewUtils.maskPhone(phoneTextString);
            // A paidAmount above 0 selects the first string resource. 0 or a negative amount
            // selects the second.
            statusTextString = statusText.getResources().getString((statusPaidAmountTextTextAndroidStringPaidMoneyGroupOrderDetailsOrderPaidAmount) ? (2131887044) : (2131887045));
        }
        // Uses the status booleans from the 0x1b block above. That block has the same mask, so
        // they are already computed here.
        if ((dirtyFlags & 0x1bL) != 0) {
            // status == 1 || status == 2
            boolean groupOrderDetailsGroupOrderStatus1Or2 = groupOrderDetailsGroupOrderStatus1 || groupOrderDetailsGroupOrderStatus2;
            // status == 3 || status == 2
            boolean groupOrderDetailsGroupOrderStatus3Or2 = groupOrderDetailsGroupOrderStatus3 || groupOrderDetailsGroupOrderStatus2;
            if ((dirtyFlags & 0x1bL) != 0) {
                if (groupOrderDetailsGroupOrderStatus1Or2) {
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }
            if ((dirtyFlags & 0x1bL) != 0) {
                if (groupOrderDetailsGroupOrderStatus3Or2) {
                    dirtyFlags |= 0x100000L;
                } else {
                    dirtyFlags |= 0x80000L;
                }
            }
            // Example: status 2 shows actionLayout and successLayout; status 1 shows actionLayout
            // and pendingLayout; status 3 shows successLayout and closedText; status -1 shows only
            // unpaidLayout.
            actionLayoutVisibility = ((groupOrderDetailsGroupOrderStatus1Or2) ? (View.VISIBLE) : (View.GONE));
            successLayoutVisibility = ((groupOrderDetailsGroupOrderStatus3Or2) ? (View.VISIBLE) : (View.GONE));
        }
        // The write phase updates views only for the blocks that ran above, using the values they
        // computed.
        if ((dirtyFlags & 0x13L) != 0) {
            this.remainingText.setVisibility(remainingTextVisibility);
            TextViewBindingAdapter.setText(this.remainingText, stringFormatStringResource);
            this.statusText.setVisibility(statusTextVisibility);
            TextViewBindingAdapter.setText(this.shareCodeText, groupOrderDetailsGroupOrderShareCode);
            // Passes the member list together with the buyer goal count read from groupOrder.
            GroupMemberListView.bindMemberList(this.membersView, groupOrderDetailsMembers, groupOrderDetailsGroupOrderBuyersGoals);
        }
        if ((dirtyFlags & 0x1bL) != 0) {
            this.actionLayout.setVisibility(actionLayoutVisibility);
            this.closedText.setVisibility(closedTextVisibility);
            this.pendingLayout.setVisibility(pendingLayoutVisibility);
            this.successLayout.setVisibility(successLayoutVisibility);
            this.unpaidLayout.setVisibility(unpaidLayoutVisibility);
            // The raw status number goes to the adapter, including 0 when there is no groupOrder.
            BindingAdapters.setMineGroupStatusText(this.statusLabel, groupOrderDetailsGroupOrderStatus);
        }
        // statusText gets its text here, under 0x11, and its visibility in the 0x13 block, so the
        // two can refresh separately.
        if ((dirtyFlags & 0x11L) != 0) {
            BindingAdapters.setDisplayImageInside(this.productImage, groupOrderDetailsSkuImageUrl);
            TextViewBindingAdapter.setText(this.statusText, statusTextString);
            BindingAdapters.setOrderStatusText(this.payStatusText, groupOrderDetailsOrderStatus);
            TextViewBindingAdapter.setText(this.areaText, areaTextString);
            TextViewBindingAdapter.setText(this.addressText, addressTextString);
            TextViewBindingAdapter.setText(this.nameText, nameTextString);
            BindingAdapters.setMoneyText(this.payAmountText, groupOrderDetailsOrderPayAmount);
            BindingAdapters.setMoneyText(this.paidAmountText, groupOrderDetailsOrderPaidAmount);
            BindingAdapters.setMoneyText(this.activityPriceText, groupOrderDetailsSkuActivityPrice);
            BindingAdapters.setMoneyText(this.listPriceText, groupOrderDetailsSkuListPrice);
            TextViewBindingAdapter.setText(this.phoneText, phoneTextString);
            TextViewBindingAdapter.setText(this.specText, groupOrderDetailsSkuSpce);
            TextViewBindingAdapter.setText(this.titleText, groupOrderDetailsSkuTitle);
        }
        // Runs only on a full rebind, since none of these values depends on the bean or the
        // handler.
        if ((dirtyFlags & 0x10L) != 0) {
            // Resulting targets: cancelButton reaches onPayNowClick, contactButton onChatClick,
            // copyButton and copyLayout onShareCodeClick, detailLayout onOrderDetailClick,
            // refundButton onRefundClick, shareButton onShareClick, closeLayout onCancel.
            BindingAdapters.setDebouncedClick(this.cancelButton, this.onRemindClick);
            BindingAdapters.setDebouncedClick(this.contactButton, this.onContactClick);
            BindingAdapters.setDebouncedClick(this.copyButton, this.onBackClick);
            BindingAdapters.setDebouncedClick(this.detailLayout, this.onDetailClick);
            BindingAdapters.setDebouncedClick(this.refundButton, this.onRefundClick);
            BindingAdapters.setDebouncedClick(this.shareButton, this.onShareClick);
            BindingAdapters.setDebouncedClick(this.closeLayout, this.onCloseClick);
            BindingAdapters.setDebouncedClick(this.copyLayout, this.onCopyClick);
            BindingAdapters.setTextViewStrikeThru(this.listPriceText, 1);
            // Joins three string resources with no separator between them.
            TextViewBindingAdapter.setText(this.tipText, tipText.getResources().getString(2131886409) + tipText.getResources().getString(2131886671) + tipText.getResources().getString(2131887645));
        }
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // Each case reads the handler field at click time and skips the call when it is null, so
        // clicks made before setHandler do nothing. Ids 2 and 5 both reach onShareCodeClick.
        switch (sourceId) {
            case 1: {
                GroupOrderDetailsView handler = this.handler;
                // handler != null

                boolean handlerJavaLangObjectNull = (handler) != (null);

                if (handlerJavaLangObjectNull) {
                    handler.onShareClick();
                }
                break;
            }
            case 2: {
                GroupOrderDetailsView handler = this.handler;
                // handler != null

                boolean handlerJavaLangObjectNull = (handler) != (null);

                if (handlerJavaLangObjectNull) {
                    handler.onShareCodeClick();
                }
                break;
            }
            case 3: {
                GroupOrderDetailsView handler = this.handler;
                // handler != null

                boolean handlerJavaLangObjectNull = (handler) != (null);

                if (handlerJavaLangObjectNull) {
                    handler.onPayNowClick();
                }
                break;
            }
            case 4: {
                GroupOrderDetailsView handler = this.handler;
                // handler != null

                boolean handlerJavaLangObjectNull = (handler) != (null);

                if (handlerJavaLangObjectNull) {
                    handler.onCancel();
                }
                break;
            }
            case 5: {
                GroupOrderDetailsView handler = this.handler;
                // handler != null

                boolean handlerJavaLangObjectNull = (handler) != (null);

                if (handlerJavaLangObjectNull) {
                    handler.onShareCodeClick();
                }
                break;
            }
            case 6: {
                GroupOrderDetailsView handler = this.handler;
                // handler != null

                boolean handlerJavaLangObjectNull = (handler) != (null);

                if (handlerJavaLangObjectNull) {
                    handler.onChatClick();
                }
                break;
            }
            case 7: {
                GroupOrderDetailsView handler = this.handler;
                // handler != null

                boolean handlerJavaLangObjectNull = (handler) != (null);

                if (handlerJavaLangObjectNull) {
                    handler.onRefundClick();
                }
                break;
            }
            case 8: {
                GroupOrderDetailsView handler = this.handler;
                // handler != null

                boolean handlerJavaLangObjectNull = (handler) != (null);

                if (handlerJavaLangObjectNull) {
                    handler.onOrderDetailClick();
                }
                break;
            }
        }
    }

}
