package unnamed;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding of layout pop_search_filter_category: the categories to filter a search result by.
 */
public abstract class PopSearchFilterCategoryBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final View maskView;

    protected PopSearchFilterCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView, View maskView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.maskView = maskView;
    }
}
