/*
 * Binds the successful-payment screen. Three setters store the pay status, the payment details and
 * the fragment that handles clicks, and each raises its own dirty bit and requests a rebind. The
 * binding pass copies and clears the flags under the lock. Only when the handler bit or the
 * initial bit is set does it attach listeners on the home and order buttons, which forward to the
 * stored fragment. The pass reads only the click handler.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.elrotia.lite.R;
import com.elrotia.lite.bean.OrderPendingPaymentDetailsBean;
import com.elrotia.lite.part.order.fragment.OrderPayResultSuccessFragment;
import com.elrotia.lite.view.recyclerView.RefreshRecyclerViewLayout;

/**
 * Binding of layout fragment_order_pay_result_success: a successful payment: the goods you may like under the result head, with home and order entries.
 */
public class FragmentOrderPayResultSuccessBindingImpl extends OrderPayResultSuccessBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.status_view, 3);
        // Slots 3 and 4 go to views without expressions. Slots 0 to 2 are the root and the two
        // tagged buttons, which is why the array size is 5.
        sViewsWithIds.put(R.id.refresh_layout, 4);
    }

    @NonNull
    private final TextView homeButton;
    @NonNull
    private final TextView orderButton;
    /**
     * The bits are 0x1 for pay status, 0x2 for payment details, 0x4 for the click handler and 0x8,
     * which only invalidateAll raises. The starting value of -1 marks everything as pending before
     * the first pass.
     */
    private long mDirtyFlags = -1;

    public FragmentOrderPayResultSuccessBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private FragmentOrderPayResultSuccessBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[3]
                , (RefreshRecyclerViewLayout) bindings[4]);
        this.homeButton = (TextView) bindings[1];
        this.orderButton = (TextView) bindings[2];
        this.homeButton.setTag(null);
        this.orderButton.setTag(null);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0xf raises all four bits, so the first pass attaches the listeners even while no
            // handler is set.
            mDirtyFlags = 0xfL;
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
        // An id that matches none of the three branches returns false, telling the caller this
        // binding does not handle that variable.
        if (BR.payStatus == variableId) {
            setPayStatus((Integer) variable);
        } else if (BR.data == variableId) {
            setPaymentDetails((OrderPendingPaymentDetailsBean) variable);
        } else if (BR.presenter == variableId) {
            setClickListener((OrderPayResultSuccessFragment) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setPayStatus(@Nullable Integer payStatus) {
        this.mPayStatus = payStatus;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.payStatus);
        super.requestRebind();
    }

    @Override
    public void setPaymentDetails(@Nullable OrderPendingPaymentDetailsBean paymentDetails) {
        this.mPaymentDetails = paymentDetails;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    public void setClickListener(@Nullable OrderPayResultSuccessFragment clickListener) {
        this.mClickListener = clickListener;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.presenter);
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
        final OrderPayResultSuccessFragment clickListener = mClickListener;
        // 0xc covers the handler bit and the invalidate bit. setClickListener leaves 0x4, and 0x4
        // & 0xc is 0x4, so the listeners are reattached. setPayStatus alone leaves 0x1, and 0x1 &
        // 0xc is 0, so the buttons keep their earlier listeners.
        if ((dirtyFlags & 0xcL) != 0) {
            // Each lambda holds the fragment read at bind time, so a later setClickListener takes
            // effect only after the next pass. If that fragment is null, the click does nothing.
            this.homeButton.setOnClickListener(v -> {
                if (clickListener != null) clickListener.onHomeClick();
            });
            this.orderButton.setOnClickListener(v -> {
                if (clickListener != null) clickListener.onOrderClick();
            });
        }
    }
}
