package unnamed;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding of layout dialog_search_list: one full-screen list.
 */
public abstract class BaseRecyclerBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;

    protected BaseRecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }
}
