/*
 * Holds the six views of the redeem goods screen as public final fields, assigned once each by the
 * constructor.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import com.elrotia.lite.view.recyclerView.RefreshRecyclerViewLayout;

/**
 * Views and variables of layout activity_redeem_goods, in the order its generated binding ActivityRedeemGoodsBindingImpl passes them.
 */
public abstract class ActivityRedeemGoodsBinding extends ViewDataBinding {
    @NonNull
    public final ImageView titleBar;

    @NonNull
    public final RefreshRecyclerViewLayout refreshRecyclerView;

    @NonNull
    public final LinearLayout noVoucherText;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final FrameLayout noVoucher;

    @NonNull
    public final TextView tvDone;

    /**
     * Parameters are positional, so a subclass must keep this order: for example,
     * ActivityRedeemGoodsBindingImpl passes slot 6 (the recycler id) as refreshRecyclerView and
     * slot 2 as noVoucher.
     */
    protected ActivityRedeemGoodsBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView titleBar,
            RefreshRecyclerViewLayout refreshRecyclerView,
            LinearLayout noVoucherText,
            Toolbar toolbar,
            FrameLayout noVoucher,
            TextView tvDone) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleBar = titleBar;
        this.refreshRecyclerView = refreshRecyclerView;
        this.noVoucherText = noVoucherText;
        this.toolbar = toolbar;
        this.noVoucher = noVoucher;
        this.tvDone = tvDone;
    }
}
