/*
 * Declares the six text views and seven variables of the order payment status layout, which
 * ViewOrderPayStatusBindingImpl below fills. The constructor takes views already found in the
 * inflated tree and only stores them. Each variable has a getter that returns its field as is and
 * an abstract setter. The subclass's setters store the value, mark it dirty and ask for a rebind,
 * so a value set here reaches the views on the next binding pass.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.elrotia.lite.view.OrderPayStatusView;

/**
 * Binding of layout view_order_pay_status: whether an order is paid, its bill code, the reason of a failed payment and the amounts due and paid ahead.
 */
public abstract class ViewOrderPayStatusBinding extends ViewDataBinding {
    @NonNull
    public final TextView statusText;

    @NonNull
    public final TextView billCodeText;

    @NonNull
    public final TextView failReasonText;

    @NonNull
    public final TextView dueAmountText;

    @NonNull
    public final TextView preAmountText;

    @NonNull
    public final TextView payMethodText;

    @Bindable
    protected OrderPayStatusView mView;

    /**
     * Read as paid only when it equals 1; null or any other value shows the unpaid text.
     */
    @Bindable
    protected Integer mPayStatus;

    @Bindable
    protected String mBillCode;

    @Bindable
    protected String mPayFailReason;

    /**
     * A null amount is shown as 0 by the subclass.
     */
    @Bindable
    protected Integer mDueAmount;

    /**
     * Also decides visibility: the subclass shows this amount only when it is above 0.
     */
    @Bindable
    protected Integer mPreAmount;

    @Bindable
    protected Integer mPayMethod;

    /**
     * Stores the views without checking them; _localFieldCount goes straight to ViewDataBinding,
     * and the subclass passes 0 because no variable here is watched field by field.
     */
    protected ViewOrderPayStatusBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView statusText, TextView billCodeText, TextView failReasonText, TextView dueAmountText, TextView preAmountText, TextView payMethodText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.statusText = statusText;
        this.billCodeText = billCodeText;
        this.failReasonText = failReasonText;
        this.dueAmountText = dueAmountText;
        this.preAmountText = preAmountText;
        this.payMethodText = payMethodText;
    }

    public abstract void setView(@Nullable OrderPayStatusView view);

    @Nullable
    public OrderPayStatusView getView() {
        // Returns whatever the last setView call stored, or null before any call.
        return mView;
    }

    public abstract void setPayStatus(@Nullable Integer payStatus);

    @Nullable
    public Integer getPayStatus() {
        return mPayStatus;
    }

    public abstract void setBillCode(@Nullable String billCode);

    @Nullable
    public String getBillCode() {
        return mBillCode;
    }

    public abstract void setPayFailReason(@Nullable String payFailReason);

    @Nullable
    public String getPayFailReason() {
        return mPayFailReason;
    }

    public abstract void setDueAmount(@Nullable Integer dueAmount);

    @Nullable
    public Integer getDueAmount() {
        return mDueAmount;
    }

    public abstract void setPreAmount(@Nullable Integer preAmount);

    @Nullable
    public Integer getPreAmount() {
        return mPreAmount;
    }

    public abstract void setPayMethod(@Nullable Integer payMethod);

    @Nullable
    public Integer getPayMethod() {
        return mPayMethod;
    }
}
