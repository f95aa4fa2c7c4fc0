/*
 * Abstract binding parent exposing two voucher texts and the promotions container as public final
 * fields. The constructor fills them once from views a subclass maps, and the class has no
 * variables or binding expressions.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout layout_details_promotions: the vouchers and promotions of a goods.
 */
public abstract class DetailsPromotionsBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvVoucher1;

    @NonNull
    public final TextView tvVoucher2;

    @NonNull
    public final LinearLayout llPromotionsContainer;

    /**
     * tvVoucher1 and tvVoucher2 share a type, so only argument order tells them apart.
     */
    protected DetailsPromotionsBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvVoucher1, TextView tvVoucher2, LinearLayout llPromotionsContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvVoucher1 = tvVoucher1;
        this.tvVoucher2 = tvVoucher2;
        this.llPromotionsContainer = llPromotionsContainer;
    }
}
