package unnamed;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding of layout pop_search_filter_category: the categories to filter a search result by, the
 * top categories on the left and the checked one's sub-categories on the right.
 */
public abstract class PopSearchFilterCategoryBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView leftRecyclerView;

    @NonNull
    public final RecyclerView rightRecyclerView;

    protected PopSearchFilterCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView leftRecyclerView, RecyclerView rightRecyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.leftRecyclerView = leftRecyclerView;
        this.rightRecyclerView = rightRecyclerView;
    }
}
