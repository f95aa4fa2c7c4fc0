/*
 * Holds the two looked-up views of a screen with no bindable variables. The subclass passes them
 * in, and its binding pass only clears the dirty flags.
 */
package unnamed;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views and variables of layout activity_sence, in the order its generated binding ActivitySenceBindingImpl passes them.
 */
public abstract class ActivitySenceBinding extends ViewDataBinding {
    @NonNull
    public final com.elrotia.lite.view.recyclerView.RefreshRecyclerViewLayout refreshRecyclerView;

    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;

    /**
     * The subclass fills refreshRecyclerView from bindings slot 2 and toolbar from slot 1, so
     * swapping these parameters would break the casts.
     */
    protected ActivitySenceBinding(Object _bindingComponent, View _root, int _localFieldCount,
            com.elrotia.lite.view.recyclerView.RefreshRecyclerViewLayout refreshRecyclerView,
            androidx.appcompat.widget.Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.refreshRecyclerView = refreshRecyclerView;
        this.toolbar = toolbar;
    }
}
