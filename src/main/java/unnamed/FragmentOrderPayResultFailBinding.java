/*
 * Declares the view fields and setters of the failed-payment screen binding. A subclass supplies
 * the setters and fills the fields through the protected constructor, taking each view from the
 * array that mapBindings builds. Clicks reach the screen through the handler field, which stays
 * null until setHandler is called.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.elrotia.lite.bean.OrderPendingPaymentDetailsBean;
import com.elrotia.lite.view.recyclerView.RefreshRecyclerViewLayout;
import com.elrotia.lite.widget.ShadowLayoutView;

/**
 * Binding of layout fragment_order_pay_result_fail: a failed payment: the goods you may like under the failure head, with the actions at the bottom.
 */
public abstract class FragmentOrderPayResultFailBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivPayStatus;

    @NonNull
    public final ShadowLayoutView layoutBottom;

    @NonNull
    public final RefreshRecyclerViewLayout refreshView;

    @NonNull
    public final TextView tvCheckOrder;

    @NonNull
    public final TextView actionText;

    /**
     * Read by the subclass click callbacks at the moment of each click, so while it is null a
     * click does nothing.
     */
    @Nullable
    protected OrderPaymentHandler handler;

    /**
     * _localFieldCount is the number of observed fields and is passed through to ViewDataBinding.
     * The views are stored as given, without null checks.
     */
    protected FragmentOrderPayResultFailBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivPayStatus, ShadowLayoutView layoutBottom, RefreshRecyclerViewLayout refreshView, TextView tvCheckOrder, TextView actionText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivPayStatus = ivPayStatus;
        this.layoutBottom = layoutBottom;
        this.refreshView = refreshView;
        this.tvCheckOrder = tvCheckOrder;
        this.actionText = actionText;
    }

    public abstract void setBean(@Nullable OrderPendingPaymentDetailsBean bean);

    public abstract void setHandler(@Nullable OrderPaymentHandler handler);

    public abstract void setPosition(@Nullable Integer position);
}
