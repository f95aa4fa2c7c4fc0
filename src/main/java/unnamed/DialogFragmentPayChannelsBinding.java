/*
 * Keeps final references to ten views of the pay channels dialog and declares no binding
 * variables, so it carries no state beyond the views. The protected constructor assigns the views
 * by argument position, so a subclass must pass them in exactly this order. The one inflate
 * factory creates the layout with the default component and casts the result to this type.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.elrotia.lite.R;
import com.elrotia.widgets.loading.LoadingPartLayout;

/**
 * Views and variables of layout dialog_fragment_pay_channels, in the order its generated binding DialogFragmentPayChannelsBindingImpl passes them.
 */
public abstract class DialogFragmentPayChannelsBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvOrderId;

    @NonNull
    public final ImageView backBtn;

    @NonNull
    public final LinearLayout btnClose;

    @NonNull
    public final LoadingPartLayout loading;

    @NonNull
    public final TextView tvDueAmount;

    @NonNull
    public final TextView btnPay;

    @NonNull
    public final TextView saveShortLink;

    @NonNull
    public final TextView share;

    @NonNull
    public final TextView title;

    @NonNull
    public final LinearLayout paymentMethodContainer;

    /**
     * Each parameter is stored as is in the field of the same name. No argument is checked, so a
     * view passed in another position ends up under another name.
     */
    protected DialogFragmentPayChannelsBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView tvOrderId,
            ImageView backBtn,
            LinearLayout btnClose,
            LoadingPartLayout loading,
            TextView tvDueAmount,
            TextView btnPay,
            TextView saveShortLink,
            TextView share,
            TextView title,
            LinearLayout paymentMethodContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvOrderId = tvOrderId;
        this.backBtn = backBtn;
        this.btnClose = btnClose;
        this.loading = loading;
        this.tvDueAmount = tvDueAmount;
        this.btnPay = btnPay;
        this.saveShortLink = saveShortLink;
        this.share = share;
        this.title = title;
        this.paymentMethodContainer = paymentMethodContainer;
    }

    @NonNull
    public static DialogFragmentPayChannelsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attach) {
        // attach decides whether the inflated layout is added to root; with attach false, root
        // only supplies layout parameters.
        return (DialogFragmentPayChannelsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_fragment_pay_channels, root, attach, DataBindingUtil.getDefaultComponent());
    }
}
