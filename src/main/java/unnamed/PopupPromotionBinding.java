package unnamed;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding of layout pop_promotion_switch: the list of promotions that a goods in the cart can switch to.
 */
public abstract class PopupPromotionBinding extends ViewDataBinding {
    @NonNull
    public final TextView titleText;

    @NonNull
    public final RecyclerView recyclerView;

    protected PopupPromotionBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView titleText, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.recyclerView = recyclerView;
    }
}
