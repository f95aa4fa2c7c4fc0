/*
 * Declares the views of one after-sales candidate row and the three variables its layout binds:
 * the fragment, the item and its position. Subclasses pass in the four views found in the layout.
 * The variables are protected fields and stay null until assigned.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.elrotia.lite.bean.AfterSalesCanApplyListBean;
import com.elrotia.lite.part.aftersales.fragment.AfterSalesCanApplyListFragment;

/**
 * Binding of layout item_after_sales_can_apply_list: one order item that can get after-sales service: its image, title, order code, price, and the apply action.
 */
public abstract class AfterSalesBindingBase extends ViewDataBinding {
    @NonNull
    public final ImageView goodsImage;

    @NonNull
    public final TextView orderCodeText;

    @NonNull
    public final TextView priceText;

    @NonNull
    public final TextView titleText;

    @Nullable
    protected AfterSalesCanApplyListFragment fragment;

    @Nullable
    protected AfterSalesCanApplyListBean item;

    /**
     * Boxed Integer, so it is null until set, and unboxing it before then throws
     * NullPointerException.
     */
    @Nullable
    protected Integer position;

    protected AfterSalesBindingBase(Object _bindingComponent, View _root, int _localFieldCount, ImageView goodsImage, TextView orderCodeText, TextView priceText, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.goodsImage = goodsImage;
        this.orderCodeText = orderCodeText;
        this.priceText = priceText;
        this.titleText = titleText;
    }
}
