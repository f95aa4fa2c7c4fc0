/*
 * Declares the two views and two bindable values of a voucher row, leaving the setters to a
 * subclass. The constructor only stores the views it is given. setVoucher and setPosition are
 * abstract, so the subclass decides how each value reaches the views.
 */
package unnamed;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.elrotia.lite.bean.VoucherCouponHallListBean;
import com.elrotia.lite.view.VoucherHallView;
import com.elrotia.lite.widget.ShadowLayoutView;

/**
 * Views and variables of layout item_fragment_to_receive_voucher, in the order its generated binding ItemFragmentToReceiveVoucherBindingImpl passes them.
 */
public abstract class ItemFragmentToReceiveVoucherBinding extends ViewDataBinding {
    @NonNull
    public final ShadowLayoutView deadLineLayout;

    @NonNull
    public final VoucherHallView mVoucherHallView;

    @Bindable
    protected VoucherCouponHallListBean mVoucher;

    @Bindable
    protected Integer mPosition;

    /**
     * deadLineLayout comes before mVoucherHallView, and a subclass must pass them in this order,
     * since both are positional.
     */
    protected ItemFragmentToReceiveVoucherBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ShadowLayoutView deadLineLayout,
            VoucherHallView mVoucherHallView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.deadLineLayout = deadLineLayout;
        this.mVoucherHallView = mVoucherHallView;
    }

    public abstract void setVoucher(@Nullable VoucherCouponHallListBean voucher);

    public abstract void setPosition(@Nullable Integer position);
}
