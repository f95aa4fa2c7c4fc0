/*
 * Shows a pending-payment bean in one OrderPayStatusView through a dirty-bit pass. setItemData
 * stores the bean, sets bit 0x1 and asks for a rebind. executeBindings then takes and clears the
 * bits under the lock and, if any bit in 0x3 is set, hands the bean to bindPendingPayment.
 * invalidateAll sets both bits, so a full rebind also reaches that call.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.elrotia.lite.R;
import com.elrotia.lite.bean.OrderPendingPaymentDetailsBean;
import com.elrotia.lite.view.OrderPayStatusView;

/**
 * Binding of layout head_pay_result_fail: the head of a failed payment: the status of the bill with its actions.
 */
public class HeadPayResultFailBinding extends PayResultFailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The status view is found by id and lands in slot 1 of the two-slot bindings array, while
        // slot 0 is the root.
        sViewsWithIds.put(R.id.pay_result_fail_view, 1);
    }

    private long mDirtyFlags = -1;

    public HeadPayResultFailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private HeadPayResultFailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // With zero observed fields the bean is never registered for changes, so onFieldChange has
        // nothing to report.
        super(bindingComponent, root, 0
                , (OrderPayStatusView) bindings[1]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // No setter sets bit 0x2, but the 0x3 mask in executeBindings covers it, so a full
            // rebind still runs the bind call.
            mDirtyFlags = 0x3L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // An unknown id returns false, and a value of another type throws ClassCastException.
        if (BR.itemData == variableId) {
            setItemData((OrderPendingPaymentDetailsBean) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setItemData(@Nullable OrderPendingPaymentDetailsBean itemData) {
        this.mItemData = itemData;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.itemData);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final OrderPendingPaymentDetailsBean itemData = mItemData;
        if ((dirtyFlags & 0x3L) != 0) {
            OrderPayStatusView.bindPendingPayment(this.payResultFailView, itemData);
        }
    }
}
