/*
 * Exposes the voucher dialog's views (a status frame, two voucher lists and a close button) and
 * two bindable variables: the GoodsVoucherDialogFragment the layout is bound to and a bean of any
 * type. The setters are abstract; the getters return the protected fields unchanged, null
 * included.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.elrotia.lite.widget.dialogfragment.GoodsVoucherDialogFragment;

/**
 * Binding of layout dialog_fragment_goods_voucher: the vouchers of a product, those to get and those got.
 */
public abstract class GoodsVoucherDialogBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout statusView;

    @NonNull
    public final RecyclerView gensRecycler;

    @NonNull
    public final RecyclerView earnedRecycler;

    @NonNull
    public final TextView closeButton;

    @Bindable
    protected GoodsVoucherDialogFragment mFragment;

    /**
     * Typed as Object, so any value is accepted at compile time; what the layout can read from it
     * depends on what is passed.
     */
    @Bindable
    protected Object mBean;

    /**
     * gensRecycler and earnedRecycler are both RecyclerViews assigned by position, so swapping
     * them still compiles.
     */
    protected GoodsVoucherDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout statusView, RecyclerView gensRecycler, RecyclerView earnedRecycler, TextView closeButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.statusView = statusView;
        this.gensRecycler = gensRecycler;
        this.earnedRecycler = earnedRecycler;
        this.closeButton = closeButton;
    }

    public abstract void setFragment(@Nullable GoodsVoucherDialogFragment fragment);

    @Nullable
    public GoodsVoucherDialogFragment getFragment() {
        return mFragment;
    }

    public abstract void setBean(@Nullable Object bean);

    @Nullable
    public Object getBean() {
        return mBean;
    }
}
