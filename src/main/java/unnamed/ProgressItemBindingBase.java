/*
 * Base class that a generated binding extends for one after-sales progress item. The subclass
 * passes the inflated root and the count text view up through the constructor. The handler,
 * position and work list fields are left for the subclass to fill.
 */
package unnamed;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.elrotia.lite.bean.AfterSalesDetailsBean.ProgressBean.WorkListBean;
import com.elrotia.lite.view.TextViewNotPaddingView;

/**
 * Binding of layout item_after_sales_progress: one step of an after-sales request: its number, text, state icon and hint.
 */
public abstract class ProgressItemBindingBase extends ViewDataBinding {
    @NonNull
    public final TextViewNotPaddingView countText;

    @Nullable
    protected OnListItemClickListener handler;

    @Nullable
    protected Integer mPosition;

    @Nullable
    protected com.elrotia.lite.bean.AfterSalesDetailsBean.ProgressBean.WorkListBean mWorkList;

    /**
     * The root and the local field count go straight to ViewDataBinding. countText is the only
     * view this base keeps a reference to.
     */
    protected ProgressItemBindingBase(Object _bindingComponent, View _root, int _localFieldCount, TextViewNotPaddingView countText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.countText = countText;
    }
}
