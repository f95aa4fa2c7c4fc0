/*
 * Declares the three views and two variables shared by the failed group payment bindings. The
 * concrete FragmentGroupPayFailBindingImpl supplies the views from its binding array and
 * implements setBean and setPresenter, which store into mBean and mPresenter.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import com.elrotia.lite.bean.OrderPendingPaymentDetailsBean;

/**
 * Binding of layout fragment_group_pay_fail: a group order that was not completed: its title, the reason, the members of the team and the actions.
 */
public abstract class FragmentGroupPayFailBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout linearLayout;

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final TextView tipText;

    @Nullable
    protected OrderPendingPaymentDetailsBean mBean;

    @Nullable
    protected GroupPaymentPresenter mPresenter;

    /**
     * The local field count tells the base binding how many observable variables can be
     * registered; the implementation passes 1, for the bean.
     */
    protected FragmentGroupPayFailBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout linearLayout, NestedScrollView scrollView, TextView tipText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.linearLayout = linearLayout;
        this.scrollView = scrollView;
        this.tipText = tipText;
    }

    public abstract void setBean(@Nullable OrderPendingPaymentDetailsBean bean);

    public abstract void setPresenter(@Nullable GroupPaymentPresenter presenter);
}
