/*
 * Holds the views of the delivery log dialog and the dialog fragment bound to it: two
 * LinearLayouts, the RecyclerView of steps and four TextViews. The views are final and set once in
 * the constructor. The fragment has a getter that returns its protected field and an abstract
 * setter that a subclass implements.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.elrotia.lite.widget.dialogfragment.OrderLogDialogFragment;

/**
 * Binding of layout dialog_order_log: the delivery track of an order (tracking and waybill numbers, the steps, or an empty hint).
 */
public abstract class OrderLogBindingBase extends ViewDataBinding {
    @NonNull
    public final LinearLayout resetButton;

    @NonNull
    public final LinearLayout llTitle;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView tvEmpty;

    @NonNull
    public final TextView tvEndDeliveryNo;

    @NonNull
    public final TextView tvStartDeliveryNo;

    @NonNull
    public final TextView tvTitle;

    @Nullable
    protected OrderLogDialogFragment fragment;

    /**
     * Arguments of the same type, such as the four TextViews, must come in this order; a swap
     * compiles but stores the views in the wrong fields.
     */
    protected OrderLogBindingBase(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout resetButton, LinearLayout llTitle, RecyclerView recyclerView, TextView tvEmpty, TextView tvEndDeliveryNo, TextView tvStartDeliveryNo, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.resetButton = resetButton;
        this.llTitle = llTitle;
        this.recyclerView = recyclerView;
        this.tvEmpty = tvEmpty;
        this.tvEndDeliveryNo = tvEndDeliveryNo;
        this.tvStartDeliveryNo = tvStartDeliveryNo;
        this.tvTitle = tvTitle;
    }

    public abstract void setFragment(@Nullable OrderLogDialogFragment fragment);

    @Nullable
    public OrderLogDialogFragment getFragment() {
        return fragment;
    }
}
