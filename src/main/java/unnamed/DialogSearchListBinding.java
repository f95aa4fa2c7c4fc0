/*
 * Abstract base that holds only the list view; DialogSearchListBindingImpl passes it in from
 * bindings slot 1 and keeps the LinearLayout root itself.
 */
package unnamed;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding of layout dialog_search_list: one full-screen list.
 */
public abstract class DialogSearchListBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;

    /**
     * The subclass passes 0 for _localFieldCount, so no observable fields are tracked.
     */
    protected DialogSearchListBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }
}
