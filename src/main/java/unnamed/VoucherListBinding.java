/*
 * Exposes the one refreshing list view of a voucher list page so its owner can set it up. It
 * declares no bindable variables, only the view reference set once by the constructor.
 */
package unnamed;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import com.elrotia.lite.view.recyclerView.RefreshRecyclerViewLayout;

/**
 * Binding of layout fragment_voucher: the refreshing list of vouchers of one kind.
 */
public abstract class VoucherListBinding extends ViewDataBinding {
    @NonNull
    public final RefreshRecyclerViewLayout refreshRecyclerView;

    protected VoucherListBinding(Object _bindingComponent, View _root, int _localFieldCount, RefreshRecyclerViewLayout refreshRecyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.refreshRecyclerView = refreshRecyclerView;
    }
}
