/*
 * Abstract base for the voucher dialog binding. It holds the root, the content frame and the
 * recycler view, plus the fragment that the subclass's setFragment stores before it requests a
 * rebind.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.elrotia.lite.widget.dialogfragment.VoucherDialogFragment;

/**
 * Binding of layout dialog_voucher: the vouchers that can be used for an order (loading, empty or the list), with cancel and confirm.
 */
public abstract class DialogVoucherListBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final FrameLayout contentLayout;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Read by DialogVoucherBindingImpl's click listeners. getFragment returns it as last set,
     * which may be null.
     */
    @Bindable
    protected VoucherDialogFragment mFragment;

    /**
     * The subclass passes the views in slot order: the root from slot 0, the content frame from
     * slot 3 and the recycler view from slot 4.
     */
    protected DialogVoucherListBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout rootLayout, FrameLayout contentLayout, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.contentLayout = contentLayout;
        this.recyclerView = recyclerView;
    }

    public abstract void setFragment(@Nullable VoucherDialogFragment fragment);

    @Nullable
    public VoucherDialogFragment getFragment() {
        return mFragment;
    }
}
