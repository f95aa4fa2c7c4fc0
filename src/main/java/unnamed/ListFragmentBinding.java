/*
 * Holds the refreshing list view found in the layout so a list fragment can reach it. A concrete
 * subclass finds the view and passes it, with the root and field count, to this constructor.
 */
package unnamed;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import com.elrotia.lite.view.recyclerView.RefreshRecyclerViewLayout;

/**
 * Binding of layout fragment_base_list: the refreshing list of a list fragment.
 */
public abstract class ListFragmentBinding extends ViewDataBinding {
    @NonNull
    public final RefreshRecyclerViewLayout refreshLayout;

    protected ListFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, RefreshRecyclerViewLayout refreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.refreshLayout = refreshLayout;
    }
}
