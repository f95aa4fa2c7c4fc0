/*
 * Holds the sort order list of the search filter popup as a final field, filled once by the
 * constructor with a view that the subclass has found in the layout.
 */
package unnamed;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding of layout pop_search_filter_recommend: the sort orders of a search result.
 */
public abstract class PopSearchFilterBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;

    protected PopSearchFilterBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }
}
