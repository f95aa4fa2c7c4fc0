/*
 * Holds the status layout and the refreshable list of the successful payment page, plus three
 * bound values: a pay status code, the payment details bean and the fragment used as click
 * listener. Each bound value has a getter that returns its protected field and an abstract setter
 * that a subclass implements, so nothing here assigns those fields.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.elrotia.lite.bean.OrderPendingPaymentDetailsBean;
import com.elrotia.lite.part.order.fragment.OrderPayResultSuccessFragment;
import com.elrotia.lite.view.recyclerView.RefreshRecyclerViewLayout;

/**
 * Binding of layout fragment_order_pay_result_success: a successful payment: the goods you may like under the result head, with home and order entries.
 */
public abstract class OrderPayResultSuccessBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout statusView;

    @NonNull
    public final RefreshRecyclerViewLayout refreshLayout;

    /**
     * Boxed Integer: null before any set, and unboxing that null into an int throws
     * NullPointerException.
     */
    @Bindable
    protected Integer mPayStatus;

    /**
     * getPaymentDetails hands back the stored bean itself, so a caller that changes it changes the
     * bound object.
     */
    @Bindable
    protected OrderPendingPaymentDetailsBean mPaymentDetails;

    /**
     * The listener is typed as the fragment class itself, so only that fragment or a subclass of
     * it can be set.
     */
    @Bindable
    protected OrderPayResultSuccessFragment mClickListener;

    protected OrderPayResultSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout statusView, RefreshRecyclerViewLayout refreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.statusView = statusView;
        this.refreshLayout = refreshLayout;
    }

    public abstract void setPayStatus(@Nullable Integer payStatus);

    @Nullable
    public Integer getPayStatus() {
        return mPayStatus;
    }

    public abstract void setPaymentDetails(@Nullable OrderPendingPaymentDetailsBean paymentDetails);

    @Nullable
    public OrderPendingPaymentDetailsBean getPaymentDetails() {
        return mPaymentDetails;
    }

    public abstract void setClickListener(@Nullable OrderPayResultSuccessFragment clickListener);

    @Nullable
    public OrderPayResultSuccessFragment getClickListener() {
        return mClickListener;
    }
}
