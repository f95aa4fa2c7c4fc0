/*
 * Exposes the phone text and the checkbox beside it, and holds two bound variables: the pending
 * payment details bean and the success fragment acting as listener. A generated subclass supplies
 * both views through the constructor and implements the two setters; the getters read mInfo and
 * mListener back unchanged.
 */
package unnamed;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.elrotia.lite.bean.OrderPendingPaymentDetailsBean;
import com.elrotia.lite.part.groupbuy.fragment.GroupOrderPayResultSuccessFragment;

/**
 * Binding of layout fragment_group_pay_success: a paid group order: the team to complete, the delivery address (phone masked unless shown), and sharing.
 */
public abstract class GroupOrderPayResultSuccessBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvPhone;

    @NonNull
    public final CheckBox cbShowPhone;

    /**
     * Nothing in this class assigns it, so getInfo returns null until the subclass's setInfo
     * stores a bean; callers must handle null.
     */
    @Bindable
    protected OrderPendingPaymentDetailsBean mInfo;

    @Bindable
    protected GroupOrderPayResultSuccessFragment mListener;

    protected GroupOrderPayResultSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvPhone, CheckBox cbShowPhone) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvPhone = tvPhone;
        this.cbShowPhone = cbShowPhone;
    }

    /**
     * The annotation allows null, which getInfo then returns as is.
     */
    public abstract void setInfo(@Nullable OrderPendingPaymentDetailsBean info);

    @Nullable
    public OrderPendingPaymentDetailsBean getInfo() {
        return mInfo;
    }

    public abstract void setListener(@Nullable GroupOrderPayResultSuccessFragment listener);

    @Nullable
    public GroupOrderPayResultSuccessFragment getListener() {
        return mListener;
    }
}
