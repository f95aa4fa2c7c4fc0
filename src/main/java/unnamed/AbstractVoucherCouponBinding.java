/*
 * Abstract data-binding parent of one voucher amount tag, exposing its amount text. The voucher
 * and the owning GoodsVoucherView are protected variables with abstract setters and concrete
 * getters, while position has only an abstract setter.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.elrotia.lite.bean.VoucherCouponHallListBean;
import com.elrotia.lite.view.GoodsVoucherView;

/**
 * Binding parent of layout item_voucher_goods_tag: the amount tag of one voucher of a goods.
 */
public abstract class AbstractVoucherCouponBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvAmount;

    @Bindable
    protected VoucherCouponHallListBean mVoucher;

    @Bindable
    protected GoodsVoucherView mView;

    protected AbstractVoucherCouponBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView tvAmount) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvAmount = tvAmount;
    }

    public abstract void setVoucher(@Nullable VoucherCouponHallListBean voucher);

    /**
     * Returns whatever the subclass setter last stored, or null before any setVoucher call.
     */
    @Nullable
    public VoucherCouponHallListBean getVoucher() {
        return mVoucher;
    }

    public abstract void setView(@Nullable GoodsVoucherView view);

    @Nullable
    public GoodsVoucherView getView() {
        return mView;
    }

    /**
     * No position field is declared here, so the subclass decides where the value is kept.
     */
    public abstract void setPosition(@Nullable Integer position);
}
