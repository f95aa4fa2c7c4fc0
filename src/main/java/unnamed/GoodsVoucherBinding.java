/*
 * Exposes two list sections, vouchers and promotions, each with a LinearLayout and a RecyclerView,
 * plus an empty-state view. It has one bindable variable, the GoodsVoucherView bound to the
 * layout. No data variable is declared, so the lists are not filled from a variable of this
 * binding; their RecyclerViews are public fields that outside code reaches directly.
 * setVoucherView is abstract, and getVoucherView returns the field unchanged.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.elrotia.lite.view.GoodsVoucherView;

/**
 * Binding of layout view_goods_voucher: the vouchers and promotions of a goods, each in its own list.
 */
public abstract class GoodsVoucherBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout voucherContainer;

    @NonNull
    public final RecyclerView voucherRecyclerView;

    @NonNull
    public final LinearLayout promotionContainer;

    @NonNull
    public final RecyclerView promotionRecyclerView;

    @NonNull
    public final View emptyView;

    @Bindable
    protected GoodsVoucherView mVoucherView;

    /**
     * Views are assigned by position. The two LinearLayouts and the two RecyclerViews share types,
     * so swapping a pair still compiles.
     */
    protected GoodsVoucherBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout voucherContainer, RecyclerView voucherRecyclerView, LinearLayout promotionContainer, RecyclerView promotionRecyclerView, View emptyView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.voucherContainer = voucherContainer;
        this.voucherRecyclerView = voucherRecyclerView;
        this.promotionContainer = promotionContainer;
        this.promotionRecyclerView = promotionRecyclerView;
        this.emptyView = emptyView;
    }

    public abstract void setVoucherView(@Nullable GoodsVoucherView voucherView);

    @Nullable
    public GoodsVoucherView getVoucherView() {
        return mVoucherView;
    }
}
