/*
 * Declares the content text view and the three bindable variables of a log-content row. A subclass
 * supplies the setters, which decide how each change reaches the view.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.elrotia.lite.bean.OrderLogContentBean;

/**
 * Views and variables of layout item_order_log_content, in the order its generated binding ItemOrderLogContentBindingImpl passes them.
 */
public abstract class ItemOrderLogContentBinding extends ViewDataBinding {
    @NonNull
    public final TextView contentView;

    @Bindable
    protected OrderLogContentBean mOrderLogContent;

    @Bindable
    protected Integer mPosition;

    @Bindable
    protected OnListItemClickListener mHandler;

    protected ItemOrderLogContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView contentView) {
        super(_bindingComponent, _root, _localFieldCount);
        // The content view is taken as given from the subclass constructor; this class keeps no
        // dirty state of its own.
        this.contentView = contentView;
    }

    public abstract void setOrderLogContent(@Nullable OrderLogContentBean orderLogContent);

    public abstract void setPosition(@Nullable Integer position);

    public abstract void setHandler(@Nullable OnListItemClickListener handler);
}
