/*
 * Binds one pending-payment order row: the code, formatted creation time, pay amount and an
 * image's visibility come from paymentInfo, while two clicks hand position and paymentInfo to the
 * fragment. Setters store a variable, set its bit in dirtyFlags under the lock and request a
 * rebind; executeBindings later takes the flags, resets them to zero and refreshes only the views
 * whose bits are set. Bit 0x8 from invalidateAll marks a full refresh and is the only trigger for
 * installing click listeners and static text.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elrotia.lite.bean.GoodsInfo;
import com.elrotia.lite.bean.OrderPendingPaymentsInfo;
import com.elrotia.lite.part.order.fragment.OrderPendingPaymentsListFragment;
import com.elrotia.lite.view.CommonRippleLayout;

import java.util.List;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.DataBindingComponent;

public class OrderPendingPaymentsItemBinding extends PendingPaymentsBinding implements BindingClickListener.ClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        // Registers four views by id so mapBindings places them in slots 7 to 10 of the 11-entry
        // array given to the three-argument constructor.
        viewsWithIds.put(R.id.container_two, 7);
        viewsWithIds.put(R.id.listContainer, 8);
        viewsWithIds.put(R.id.barrier, 9);
        viewsWithIds.put(R.id.container, 10);
    }

    @NonNull
    public final TextView codeView;
    @NonNull
    public final TextView createdView;
    @NonNull
    public final TextView amountView;
    @Nullable
    public final View.OnClickListener payClickListener;
    @Nullable
    public final View.OnClickListener detailClickListener;
    /**
     * All bits are set until the constructor's invalidateAll replaces them with 0x8; this class
     * touches the field only under synchronized(this).
     */
    public long dirtyFlags = -1L;

    public OrderPendingPaymentsItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, includes, viewsWithIds));
    }

    public OrderPendingPaymentsItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot numbers must match the layout mapping: slot 0 is the root ConstraintLayout, slots
        // 1, 2 and 6 are the code, created and amount views set below, and the rest go to the base
        // class.
        super(bindingComponent, root, 0, (RecyclerView) bindings[3], (CommonRippleLayout) bindings[9], (ImageView) bindings[4], (RelativeLayout) bindings[8], (ConstraintLayout) bindings[0], (RelativeLayout) bindings[10], (RelativeLayout) bindings[7], (TextView) bindings[5]);
        this.list.setTag(null);
        this.image.setTag(null);
        this.container.setTag(null);
        this.codeView = (TextView) bindings[1];
        this.codeView.setTag(null);
        this.createdView = (TextView) bindings[2];
        this.createdView.setTag(null);
        this.amountView = (TextView) bindings[6];
        this.amountView.setTag(null);
        this.text.setTag(null);
        this.setRootTag(root);
        // listeners
        payClickListener = new BindingClickListener(this, 2);
        detailClickListener = new BindingClickListener(this, 1);
        // Starting with a full refresh makes the first executeBindings install the listeners and
        // fill every view.
        invalidateAll();
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // sourceId is the id given to each BindingClickListener: 1 for detail, 2 for pay. Both forward
        // the current position and paymentInfo to the fragment.
        switch (sourceId) {
            case 1: {
                // paymentInfo && fragment
                OrderPendingPaymentsInfo paymentInfo = this.paymentInfo;
                OrderPendingPaymentsListFragment fragment = this.fragment;
                Integer pos = this.position;

                // The click is forwarded only when a fragment is set; position and paymentInfo are
                // read at click time, so a null value is passed on as is.
                boolean fragmentNull = (fragment != null);
                if (fragmentNull) {
                    fragment.onItemClick(pos, paymentInfo);
                }
                break;
            }
            case 2: {
                // paymentInfo && fragment
                OrderPendingPaymentsInfo paymentInfo = this.paymentInfo;
                OrderPendingPaymentsListFragment fragment = this.fragment;
                Integer pos = this.position;
                boolean fragmentNull = (fragment != null);
                if (fragmentNull) {
                    fragment.onItemClick(pos, paymentInfo);
                }
                break;
            }
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing in one locked step means a setter running during the refresh
            // sets its bit for the next pass instead of losing it.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String androidStringCodeAndCodeView = null;
        String timeUtilsFormatDateTimePaymentInfoCreatedAt = null;
        int paymentInfoPayAmount = 0;
        int paymentInfoItemsSize = 0;
        int box0 = 0;
        boolean box1;
        OrderPendingPaymentsInfo paymentInfo = this.paymentInfo;
        String paymentInfoCode = null;
        java.util.List<GoodsInfo> paymentInfoItems = null;
        String paymentInfoCreatedAt = null;

        // 0x9 matches a paymentInfo change (0x1) or a full refresh (0x8); fragment (0x2) and
        // position (0x4) bits match neither mask, since those values are read only in onClick.
        if ((dirtyFlags & 0x9L) != 0) {


            if (paymentInfo != null) {
                // read paymentInfo.code
                paymentInfoCode = paymentInfo.code;
                // read paymentInfo.payAmount
                paymentInfoPayAmount = paymentInfo.payAmount;
                // read paymentInfo.items
                paymentInfoItems = paymentInfo.items;
                // read paymentInfo.createdAt
                paymentInfoCreatedAt = paymentInfo.createdAt;
            }


            // read paymentInfo.items.size()
            paymentInfoItemsSize = paymentInfoItems != null ? paymentInfoItems.size() : 0;
            // string resource + paymentInfo.code
            androidStringCodeAndCodeView = codeView.getResources().getString(2131887221) + paymentInfoCode;
            // read DateTimeUtils.formatDateTime(paymentInfo.createdAt)
            timeUtilsFormatDateTimePaymentInfoCreatedAt = DateTimeUtils.formatDateTime(paymentInfoCreatedAt);

            // read paymentInfo.items.size() > 3
            box1 = (paymentInfoItemsSize > 3);
            if ((dirtyFlags & 0x9L) != 0) {
                if (box1) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }
            // read paymentInfo.items.size() > 3 ? View.VISIBLE : View.GONE
            box0 = (box1) ? View.VISIBLE : View.GONE;
        }
        // batch finished
        if ((dirtyFlags & 0x8L) != 0) {
            // Listeners and the label depend on no variable, so they are set only on a full
            // refresh; list gets the pay listener and container the detail one.
            BindingAdapters.setDebouncedClick(this.list, this.payClickListener);
            BindingAdapters.setDebouncedClick(this.container, this.detailClickListener);
            TextViewBindingAdapter.setText(this.text, this.text.getResources().getString(2131886763) + this.text.getResources().getString(2131886671));
        }

        if ((dirtyFlags & 0x9L) != 0) {
            // The image is VISIBLE only with more than three items: 4 items show it, while 3, none
            // or a null list give GONE.
            this.image.setVisibility(box0);
            TextViewBindingAdapter.setText(this.codeView, androidStringCodeAndCodeView);
            TextViewBindingAdapter.setText(this.createdView, timeUtilsFormatDateTimePaymentInfoCreatedAt);
            // The amount is 0 when paymentInfo is null.
            BindingAdapters.setMoneyText(this.amountView, paymentInfoPayAmount);
        }
    }

    public void setPendingInfo(@Nullable OrderPendingPaymentsInfo paymentInfo) {
        // Each setter stores its value, sets its own dirty bit under the lock, notifies observers
        // with the id setVariable maps to it, then schedules executeBindings.
        this.paymentInfo = paymentInfo;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(77);
        super.requestRebind();
    }

    public void setPosition(@Nullable Integer position) {
        this.position = position;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }

    public void setFragment(@Nullable com.elrotia.lite.part.order.fragment.OrderPendingPaymentsListFragment fragment) {
        this.fragment = fragment;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(106);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including a pending full refresh, means a rebind is still due.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning instead of OR-ing drops pending bits, which is enough because both masks
            // executeBindings tests include 0x8.
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // An id this layout does not use returns false so the caller can tell nothing was applied.
        boolean variableSet = true;
        if (77 == variableId) {
            setPendingInfo((OrderPendingPaymentsInfo) variable);
        } else if (106 == variableId) {
            setFragment((OrderPendingPaymentsListFragment) variable);
        } else if (78 == variableId) {
            setPosition((Integer) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {

        // No observable fields are bound, so field changes never request a rebind.
        return false;
    }

}
