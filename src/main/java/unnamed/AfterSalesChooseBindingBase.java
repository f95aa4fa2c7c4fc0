package unnamed;

import android.view.View;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.elrotia.lite.bean.AfterSalesChooseBean;

/**
 * Binding of layout item_after_sales_choose: one after-sales choice, checked when it is the chosen one.
 */
public abstract class AfterSalesChooseBindingBase extends ViewDataBinding {
    @Nullable
    protected AfterSalesChooseBean mChooseBean;

    @Nullable
    protected OnListItemClickListener mListener;

    @Nullable
    protected Integer mPosition;

    protected AfterSalesChooseBindingBase(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
