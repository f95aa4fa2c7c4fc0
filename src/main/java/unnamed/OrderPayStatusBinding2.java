/*
 * Binds an order's payment status to an OrderPayStatusView through the data binding framework. The
 * setters store variables and set bits in mDirtyFlags, and a bean change also triggers a rebind
 * request. executeBindings then takes and clears those bits under a lock and pushes the bean's
 * code, fail reason and pay status into the view. Only the bean is observed for field changes.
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

import com.elrotia.lite.bean.OrderPendingPaymentDetailsBean;
import com.elrotia.lite.view.OrderPayStatusView;
import androidx.databinding.DataBindingComponent;

public class OrderPayStatusBinding2 extends OrderPayStatusBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps layout ids to slots in the bindings array: slots 2–5 here, slot 0 is the root and
        // slot 1 is the tagged pay status view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_cancel_order, 2);
        sViewsWithIds.put(R.id.tv_pay_status_detail, 3);
        sViewsWithIds.put(R.id.tv_pay_order, 4);
        sViewsWithIds.put(R.id.tv_pay_status_tip, 5);
    }
    // views
    @NonNull
    public final RelativeLayout rootLayout;

    /**
     * Starts with every bit set so that a binding pass is pending before any setter runs.
     */
    public long mDirtyFlags = -1;
    public OrderPayStatusBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public OrderPayStatusBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; the bean is registered as field 0 in
        // setBean.
        super(bindingComponent, root, 1
            , (LinearLayout) bindings[2]
            , (LinearLayout) bindings[4]
            , (OrderPayStatusView) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[5]
            );
        // Clears the tag that the binding framework uses to locate views, once the view has been
        // captured.
        this.payStatusView.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 3 (value 8) marks a full invalidation. executeBindings tests mask 0x9, so 8
                // & 9 = 8 rebinds just as a bean change (bit 0) does.
                mDirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (78 == variableId) {
            setPosition((Integer) variable);
        }
        else if (77 == variableId) {
            setBean((OrderPendingPaymentDetailsBean) variable);
        }
        else if (106 == variableId) {
            setPresenter((OnListItemClickListener) variable);
        }
        else {
            // Unknown variable ids are reported as not handled.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The position is accepted but neither stored nor marked dirty.
     */
    public void setPosition(@Nullable Integer Position) {
    }
    public void setBean(@Nullable OrderPendingPaymentDetailsBean Bean) {
        // Observes the bean as local field 0, so its change notifications arrive in onFieldChange
        // with localFieldId 0.
        updateRegistration(0, Bean);
        this.bean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(77);
        super.requestRebind();
    }
    /**
     * Stored without a dirty bit or rebind, since no binding expression reads the presenter.
     */
    public void setPresenter(@Nullable OnListItemClickListener Presenter) {
        this.presenter = Presenter;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return updateBeanField((OrderPendingPaymentDetailsBean) object, fieldId);
        }
        return false;
    }
    public final boolean updateBeanField(OrderPendingPaymentDetailsBean object, int fieldId) {
        // Only field id 0 marks the bean dirty; any other field id is ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared together under the lock, so changes made during
            // this pass set fresh bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int beanPayStatus = 0;
        OrderPendingPaymentDetailsBean bean = this.bean;
        java.lang.String beanCode = null;
        java.lang.String beanFailReason = null;

        if ((dirtyFlags & 0x9L) != 0) {



                // With a null bean, the defaults 0, null and null are passed to bindPayStatus.
                if (bean != null) {
                    // read bean.code
                    beanCode = bean.code;
                    // read bean.failReason
                    beanFailReason = bean.failReason;
                    // read bean.payStatus
                    beanPayStatus = bean.payStatus;
                }
        }
        if ((dirtyFlags & 0x9L) != 0) {
            OrderPayStatusView.bindPayStatus(this.payStatusView, beanPayStatus, beanCode, beanFailReason);
        }
    }
}
