/*
 * Holds the four views and the three bindable variables of a store voucher row. The setters are
 * abstract; ItemStoreDetailsVoucherBindingImpl implements them by storing the value, setting a
 * dirty bit and requesting a rebind, while the getters only return the stored fields.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.elrotia.lite.bean.VoucherCouponHallListBean;

/**
 * Binding parent of layout item_store_details_voucher: one voucher of a store.
 */
public abstract class ItemStoreDetailsVoucherBinding extends ViewDataBinding {
    @NonNull
    public final CardView couponCL;

    /**
     * ItemStoreDetailsVoucherBindingImpl draws the active or the sold-out/earned icon into this
     * view, not into iconView.
     */
    @NonNull
    public final ImageView cardView;

    @NonNull
    public final RelativeLayout iconView;

    @NonNull
    public final TextView countryUnitText;

    @Bindable
    protected VoucherCouponHallListBean voucher;

    @Bindable
    protected StoreDetailsView presenter;

    /**
     * Read together with voucher and presenter only when the voucher is clicked.
     */
    @Bindable
    protected Integer position;

    /**
     * _localFieldCount is the number of observed fields; ItemStoreDetailsVoucherBindingImpl passes
     * 0.
     */
    protected ItemStoreDetailsVoucherBinding(Object _bindingComponent, View _root, int _localFieldCount,
            CardView couponCL,
            ImageView cardView,
            RelativeLayout iconView,
            TextView countryUnitText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.couponCL = couponCL;
        this.cardView = cardView;
        this.iconView = iconView;
        this.countryUnitText = countryUnitText;
    }

    public abstract void setVoucher(@Nullable VoucherCouponHallListBean voucher);

    @Nullable
    public VoucherCouponHallListBean getVoucher() {
        return voucher;
    }

    public abstract void setPresenter(@Nullable StoreDetailsView presenter);

    @Nullable
    public StoreDetailsView getPresenter() {
        return presenter;
    }

    public abstract void setPosition(@Nullable Integer position);

    @Nullable
    public Integer getPosition() {
        return position;
    }
}
