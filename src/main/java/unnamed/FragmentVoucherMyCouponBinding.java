/*
 * Abstract base for the user's voucher page: it holds the refreshing list and the login layout as
 * public final fields set once by the constructor, and a VoucherMyCouponFragment variable whose
 * setter the subclass supplies so it can flag a rebind. getHandler returns the stored fragment, or
 * null before any is set.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.elrotia.lite.part.mine.fragment.VoucherMyCouponFragment;
import com.elrotia.lite.view.recyclerView.RefreshRecyclerViewLayout;

/**
 * Binding of layout fragment_voucher_my_coupon: the refreshing list of the user's vouchers, or the sign-in prompt when signed out.
 */
public abstract class FragmentVoucherMyCouponBinding extends ViewDataBinding {
    @NonNull
    public final RefreshRecyclerViewLayout refreshRecyclerView;

    @NonNull
    public final LinearLayout loginLayout;

    /**
     * The subclass stores into this field when setVariable is called with BR.presenter, so that is
     * the id to use, not one named after the field.
     */
    @Bindable
    protected VoucherMyCouponFragment mHandler;

    protected FragmentVoucherMyCouponBinding(Object _bindingComponent, View _root, int _localFieldCount, RefreshRecyclerViewLayout refreshRecyclerView, LinearLayout loginLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.refreshRecyclerView = refreshRecyclerView;
        this.loginLayout = loginLayout;
    }

    /**
     * Implemented by the subclass to store the fragment and schedule the pass that rewires the
     * login click.
     */
    public abstract void setHandler(@Nullable VoucherMyCouponFragment handler);

    @Nullable
    public VoucherMyCouponFragment getHandler() {
        return mHandler;
    }
}
