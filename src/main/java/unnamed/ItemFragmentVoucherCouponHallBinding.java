/*
 * Declares the ten views and three bindable variables of one voucher-coupon item, and leaves the
 * setters to a subclass that binds them. The subclass casts its mapped views and passes them to
 * the constructor. The constructor stores each view in the field of the same name, so the argument
 * order must match the parameter list.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.elrotia.lite.bean.VoucherCouponHallListBean;
import com.elrotia.lite.view.TextViewNotPaddingView;

/**
 * Views and variables of layout item_fragment_voucher_coupon_hall, in the order its generated binding ItemFragmentVoucherCouponHallBindingImpl passes them.
 */
public abstract class ItemFragmentVoucherCouponHallBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout limitTypeLayout;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final TextViewNotPaddingView statusText;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView expiredLabelText;

    @NonNull
    public final TextView dateText;

    @NonNull
    public final TextView amountText;

    @NonNull
    public final TextView limitText;

    @NonNull
    public final TextView limitTypeText;

    @NonNull
    public final View viewSplit;

    /**
     * These variables are written only by the subclass setters, which also mark them dirty and
     * request a rebind.
     */
    @Bindable
    protected VoucherCouponHallListBean voucherCoupon;

    @Bindable
    protected Integer position;

    @Bindable
    protected VoucherCouponCallback handler;

    /**
     * _localFieldCount is the number of observed fields passed to ViewDataBinding, and the
     * subclass passes 0.
     */
    protected ItemFragmentVoucherCouponHallBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout limitTypeLayout,
            TextView nameText,
            TextViewNotPaddingView statusText,
            TextView titleText,
            TextView expiredLabelText,
            TextView dateText,
            TextView amountText,
            TextView limitText,
            TextView limitTypeText,
            View viewSplit) {
        super(_bindingComponent, _root, _localFieldCount);
        this.limitTypeLayout = limitTypeLayout;
        this.nameText = nameText;
        this.statusText = statusText;
        this.titleText = titleText;
        this.expiredLabelText = expiredLabelText;
        this.dateText = dateText;
        this.amountText = amountText;
        this.limitText = limitText;
        this.limitTypeText = limitTypeText;
        this.viewSplit = viewSplit;
    }

    /**
     * The subclass implements each setter by storing the value, setting its dirty bit, notifying
     * the variable id and requesting a rebind.
     */
    public abstract void setVoucherCoupon(@Nullable VoucherCouponHallListBean voucherCoupon);

    public abstract void setPosition(@Nullable Integer position);

    public abstract void setHandler(@Nullable VoucherCouponCallback handler);
}
