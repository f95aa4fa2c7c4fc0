/*
 * Abstract base holding the layout's only id'd view, the refreshing list, as a public final field
 * set once by the constructor. It declares no variables, so a subclass only maps views and manages
 * its dirty flags.
 */
package unnamed;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import com.elrotia.lite.view.recyclerView.RefreshRecyclerViewLayout;

/**
 * Binding of layout fragment_voucher_coupon_hall: the refreshing list of the vouchers to collect.
 */
public abstract class FragmentVoucherCouponHallBinding extends ViewDataBinding {
    @NonNull
    public final RefreshRecyclerViewLayout refreshRecyclerView;

    /**
     * The subclass passes the view from its mapped slot; _localFieldCount goes to ViewDataBinding
     * unchanged.
     */
    protected FragmentVoucherCouponHallBinding(Object _bindingComponent, View _root, int _localFieldCount, RefreshRecyclerViewLayout refreshRecyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.refreshRecyclerView = refreshRecyclerView;
    }
}
