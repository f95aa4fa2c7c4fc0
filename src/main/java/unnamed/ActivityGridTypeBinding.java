/*
 * Abstract base that holds a recycler view and a toolbar as public final fields; the subclass's
 * constructor passes them in this order.
 */
package unnamed;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views and variables of layout activity_grid_type, in the order its generated binding ActivityGridTypeBindingImpl passes them.
 */
public abstract class ActivityGridTypeBinding extends ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView refreshRecyclerView;

    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;

    protected ActivityGridTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
            androidx.recyclerview.widget.RecyclerView refreshRecyclerView,
            androidx.appcompat.widget.Toolbar toolbar) {
        // The superclass is set up before the view fields are assigned, because Java requires the
        // super call to come first.
        super(_bindingComponent, _root, _localFieldCount);
        this.refreshRecyclerView = refreshRecyclerView;
        this.toolbar = toolbar;
    }
}
