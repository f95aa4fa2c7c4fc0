/*
 * Abstract binding for the refund details screen: it keeps the eight views of the layout as final
 * fields, filled once in the constructor, plus one bindable variable, the refund details bean. A
 * concrete binding supplies setRefundDetails and so decides when the views are redrawn;
 * getRefundDetails only hands back the stored bean.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.elrotia.lite.bean.OrderRefundDetailsBean;
import com.elrotia.lite.view.TextViewNotPaddingView;

/**
 * Views and variables of layout activity_order_refund_details, in the order its generated binding OrderRefundDetailsBinding passes them.
 */
public abstract class OrderRefundDetailsBindingBase extends ViewDataBinding {
    @NonNull
    public final LinearLayout afterSaleOrderLayout;

    @NonNull
    public final RelativeLayout account;

    @NonNull
    public final RelativeLayout after_sale_order_layout;

    @NonNull
    public final Toolbar nsvRoot;

    @NonNull
    public final TextViewNotPaddingView refundSlipIdLabel;

    @NonNull
    public final TextViewNotPaddingView refundStatusLabel;

    @NonNull
    public final TextViewNotPaddingView refundDescriptionView;

    @NonNull
    public final TextView refundMessageLabel;

    /**
     * Read by getRefundDetails; stays null until a concrete setter stores a bean, and that setter
     * accepts null.
     */
    @Bindable
    protected OrderRefundDetailsBean refundDetails;

    protected OrderRefundDetailsBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout afterSaleOrderLayout,
            RelativeLayout account,
            RelativeLayout after_sale_order_layout,
            Toolbar nsvRoot,
            TextViewNotPaddingView refundSlipIdLabel,
            TextViewNotPaddingView refundStatusLabel,
            TextViewNotPaddingView refundDescriptionView,
            TextView refundMessageLabel) {
        // The root view and the count of observed local fields go to ViewDataBinding first; the
        // view fields are final, so this constructor is the only place they can be assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.afterSaleOrderLayout = afterSaleOrderLayout;
        this.account = account;
        this.after_sale_order_layout = after_sale_order_layout;
        this.nsvRoot = nsvRoot;
        this.refundSlipIdLabel = refundSlipIdLabel;
        this.refundStatusLabel = refundStatusLabel;
        this.refundDescriptionView = refundDescriptionView;
        this.refundMessageLabel = refundMessageLabel;
    }

    public abstract void setRefundDetails(@Nullable OrderRefundDetailsBean refundDetails);

    @Nullable
    public OrderRefundDetailsBean getRefundDetails() {
        return refundDetails;
    }
}
