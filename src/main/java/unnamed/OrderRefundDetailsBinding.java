/*
 * Data binding for a refund-details screen that maps the inflated layout's views into fixed slots
 * and fills them from one OrderRefundDetailsBean. Setting the bean marks a dirty bit and requests
 * a rebind. executeBindings later snapshots and clears the bits and applies only what they cover.
 * Bit 1 marks a bean change. Bit 2 marks a full invalidation, which also sets the fixed title and
 * description text.
 */
package unnamed;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.elrotia.lite.R;
import com.elrotia.lite.bean.OrderRefundDetailsBean;
import com.elrotia.lite.view.TextViewNotPaddingView;

public class OrderRefundDetailsBinding extends OrderRefundDetailsBindingBase {

    /**
     * There are no included layouts, so mapBindings receives null for them.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.nsv_root, 15);
        sViewsWithIds.put(R.id.after_sale_order_layout, 16);
        sViewsWithIds.put(R.id.account, 17);
        sViewsWithIds.put(R.id.refundSlipIdLabel, 18);
        sViewsWithIds.put(R.id.refundStatusLabel, 19);
        sViewsWithIds.put(R.id.refundMessageLabel, 20);
    }

    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final TextViewNotPaddingView orderSerialView;
    @NonNull
    public final TextViewNotPaddingView refundMethodView;
    @NonNull
    public final TextViewNotPaddingView refundTitleView;
    /**
     * Pending-change mask guarded by synchronized(this). It starts as -1 (all bits set), and the
     * constructor's invalidateAll replaces it with 2.
     */
    public long dirtyBits = -1L;
    @NonNull
    public final RelativeLayout messageLayout;
    @NonNull
    public final TextViewNotPaddingView refundAccountView;
    @NonNull
    public final LinearLayout accountLayout;
    @NonNull
    public final TextViewNotPaddingView refundStatusView;
    @NonNull
    public final TextViewNotPaddingView refundSlipIdView;
    @NonNull
    public final TextViewNotPaddingView refundChannelView;
    @NonNull
    public final RelativeLayout channelLayout;
    @NonNull
    public final TextViewNotPaddingView afterSaleOrderIdView;
    @NonNull
    public final TextView refundMessageView;

    public OrderRefundDetailsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }

    /**
     * Slot indices must match sViewsWithIds and the layout's tags, or a cast fails or the wrong
     * view is bound. Views shared with the base class go to super, and the rest are assigned here.
     */
    public OrderRefundDetailsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (LinearLayout) bindings[16], (RelativeLayout) bindings[17], (RelativeLayout) bindings[2], (Toolbar) bindings[15], (TextViewNotPaddingView) bindings[18], (TextViewNotPaddingView) bindings[19], (TextViewNotPaddingView) bindings[5], (TextView) bindings[20]);
        this.after_sale_order_layout.setTag(null);
        this.orderSerialView = (TextViewNotPaddingView) bindings[1];
        this.orderSerialView.setTag(null);
        this.refundMethodView = (TextViewNotPaddingView) bindings[10];
        this.refundMethodView.setTag(null);
        this.channelLayout = (RelativeLayout) bindings[11];
        this.channelLayout.setTag(null);
        this.refundChannelView = (TextViewNotPaddingView) bindings[12];
        this.refundChannelView.setTag(null);
        this.accountLayout = (LinearLayout) bindings[13];
        this.accountLayout.setTag(null);
        this.refundAccountView = (TextViewNotPaddingView) bindings[14];
        this.refundAccountView.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.afterSaleOrderIdView = (TextViewNotPaddingView) bindings[3];
        this.afterSaleOrderIdView.setTag(null);
        this.refundSlipIdView = (TextViewNotPaddingView) bindings[4];
        this.refundSlipIdView.setTag(null);
        this.refundStatusView = (TextViewNotPaddingView) bindings[6];
        this.refundStatusView.setTag(null);
        this.refundMessageView = (TextView) bindings[7];
        this.refundMessageView.setTag(null);
        this.messageLayout = (RelativeLayout) bindings[8];
        this.messageLayout.setTag(null);
        this.refundTitleView = (TextViewNotPaddingView) bindings[9];
        this.refundTitleView.setTag(null);
        this.refundDescriptionView.setTag(null);

        // The first full bind is scheduled here, so the views show their defaults even before any
        // bean is set.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 2 is set, but executeBindings tests mask 3, so both the bean-driven views
            // and the fixed texts are rebound.
            dirtyBits = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True from any setter or invalidateAll until executeBindings clears the bits.
        synchronized (this) {
            return dirtyBits != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only variable id 34 belongs to this layout. Any other id returns false, so the caller
        // knows it was not consumed.
        if (34 == variableId) {
            setRefundDetails((OrderRefundDetailsBean) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setRefundDetails(@Nullable OrderRefundDetailsBean refundDetails) {
        // The field is written before the bit is set, so the rebind always reads the new bean.
        this.refundDetails = refundDetails;
        synchronized (this) {
            dirtyBits |= 1L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so field changes never mark the binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the mask under the lock means changes made while this method runs
        // set fresh bits and cause another pass, so they are not lost.
        synchronized (this) {
            dirtyFlags = dirtyBits;
            dirtyBits = 0;
        }
        String refundSlipId = null;
        String refundDetailsOrderSerial = null;
        int refundDetailsRefundChannel = 0;
        int refundDetailsRefundMethod = 0;
        String refundDetailsRefundMessage = null;
        String afterSaleOrderId = null;
        int refundDetailsRefundStatus = 0;
        String refundDetailsRefundAccount = null;
        int channelVisible = 0;
        int methodVisible = 0;
        int accountVisible = 0;
        int afterSaleOrderVisible = 0;
        OrderRefundDetailsBean refundDetails = this.refundDetails;
        // Runs on a bean change or a full invalidation. With a null bean, both ids stay 0 and show
        // as the text "0", and every optional row is hidden.
        if ((dirtyFlags & 3) != 0) {
            long refundDetailsRefundSlipId = 0;
            long refundDetailsAfterSaleOrderId = 0;
            if (refundDetails != null) {
                refundDetailsRefundSlipId = refundDetails.refundSlipId;
                refundDetailsOrderSerial = refundDetails.orderSerial;
                refundDetailsRefundMessage = refundDetails.refundMessage;
                refundDetailsRefundStatus = refundDetails.refundStatus;
                refundDetailsRefundChannel = refundDetails.refundChannel;
                refundDetailsRefundMethod = refundDetails.refundMethod;
                refundDetailsRefundAccount = refundDetails.refundAccount;
                refundDetailsAfterSaleOrderId = refundDetails.afterSaleOrderId;
            }
            refundSlipId = String.valueOf(refundDetailsRefundSlipId);
            boolean isShow = refundDetailsRefundChannel > 0;
            boolean methodShown = refundDetailsRefundMethod > 0;
            boolean refundAccountEmpty = TextUtils.isEmpty(refundDetailsRefundAccount);
            boolean afterSaleOrderShown = refundDetailsAfterSaleOrderId > 0;
            afterSaleOrderId = String.valueOf(refundDetailsAfterSaleOrderId);
            if ((dirtyFlags & 3) != 0) {
                dirtyFlags |= isShow ? 32 : 16;
            }
            if ((dirtyFlags & 3) != 0) {
                dirtyFlags |= methodShown ? 8 : 4;
            }
            if ((dirtyFlags & 3) != 0) {
                dirtyFlags |= refundAccountEmpty ? 512 : 256;
            }
            if ((dirtyFlags & 3) != 0) {
                dirtyFlags |= afterSaleOrderShown ? 128 : 64;
            }
            // 0 is View.VISIBLE and 8 is View.GONE. For example, refundChannel 2 shows the channel
            // row, while an empty account string hides the account row. The message row follows
            // refundMethod, not the message text.
            channelVisible = isShow ? 0 : 8;
            methodVisible = methodShown ? 0 : 8;
            accountVisible = refundAccountEmpty ? 8 : 0;
            afterSaleOrderVisible = afterSaleOrderShown ? 0 : 8;
        }
        if ((dirtyFlags & 3) != 0) {
            this.after_sale_order_layout.setVisibility(afterSaleOrderVisible);
            TextViewBindingAdapter.setText(this.orderSerialView, refundDetailsOrderSerial);
            // The numeric method, channel and status codes become text through BindingAdapters
            // methods.
            BindingAdapters.setOrderRefundMethod(this.refundMethodView, refundDetailsRefundMethod);
            this.channelLayout.setVisibility(channelVisible);
            BindingAdapters.setOrderRefundMethodType(this.refundChannelView, refundDetailsRefundChannel);
            this.accountLayout.setVisibility(accountVisible);
            TextViewBindingAdapter.setText(this.refundAccountView, refundDetailsRefundAccount);
            TextViewBindingAdapter.setText(this.afterSaleOrderIdView, afterSaleOrderId);
            TextViewBindingAdapter.setText(this.refundSlipIdView, refundSlipId);
            BindingAdapters.setOrderRefundMethodText(this.refundStatusView, refundDetailsRefundStatus);
            TextViewBindingAdapter.setText(this.refundMessageView, refundDetailsRefundMessage);
            this.messageLayout.setVisibility(methodVisible);
        }
        // Each of these texts joins two string resources and depends on no variable, so it is set
        // only on a full invalidation.
        if ((dirtyFlags & 2) != 0) {
            TextViewBindingAdapter.setText(this.refundTitleView, this.refundTitleView.getResources().getString(2131886353) + this.refundTitleView.getResources().getString(2131886671));
            TextViewBindingAdapter.setText(this.refundDescriptionView, this.refundDescriptionView.getResources().getString(2131887457) + this.refundDescriptionView.getResources().getString(2131886671));
        }
    }
}
