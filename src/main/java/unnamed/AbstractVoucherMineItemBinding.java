/*
 * Abstract data-binding parent for one voucher row, holding the rule view (a ShadowLayoutView) and
 * a VoucherMineView as final fields. Bean, listener and position are protected variables set
 * through abstract setters of a concrete subclass.
 */
package unnamed;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.elrotia.lite.bean.VoucherMineListBean;
import com.elrotia.lite.view.VoucherMineView;
import com.elrotia.lite.widget.ShadowLayoutView;

/**
 * Views and variables of layout item_fragment_voucher_my_v2, in the order its generated binding VoucherMineItemBinding passes them.
 */
public abstract class AbstractVoucherMineItemBinding extends ViewDataBinding {
    @NonNull
    public final ShadowLayoutView ruleTv;

    @NonNull
    public final VoucherMineView voucherMineView;

    @Bindable
    protected VoucherMineListBean mBean;

    @Bindable
    protected OnListItemClickListener mListener;

    /**
     * Boxed, so null stands for an unset position.
     */
    @Bindable
    protected Integer mPosition;

    /**
     * Views come in by position, rule view first, matching the subclass call.
     */
    protected AbstractVoucherMineItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ShadowLayoutView ruleTv,
            VoucherMineView voucherMineView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ruleTv = ruleTv;
        this.voucherMineView = voucherMineView;
    }

    public abstract void setPosition(@Nullable Integer position);

    public abstract void setBean(@Nullable VoucherMineListBean bean);

    public abstract void setListener(@Nullable OnListItemClickListener listener);
}
