/*
 * Declares a data-bound list row that holds one nested RecyclerView. Its inputs are a
 * SenceSelectivesListBean and an OnListItemClickListener, stored in bindable fields. A position is
 * also set through abstract setters, which the generated subclass implements.
 */
package unnamed;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.elrotia.lite.bean.SenceSelectivesListBean;

/**
 * Views and variables of layout item_sence, in the order its generated binding SenceSelectiveItemBinding passes them.
 */
public abstract class BaseSenceSelectiveItemBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;

    @Bindable
    protected SenceSelectivesListBean senceSelective;

    @Bindable
    protected OnListItemClickListener eventHandler;

    /**
     * The view is final, so it is set once here and never replaced. The parent constructor gets
     * the binding component, the root view and the count of observed local fields.
     */
    protected BaseSenceSelectiveItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

    public abstract void setSenceSelective(@Nullable SenceSelectivesListBean senceSelective);

    public abstract void setEventHandler(@Nullable OnListItemClickListener eventHandler);

    public abstract void setPosition(@Nullable Integer position);
}
