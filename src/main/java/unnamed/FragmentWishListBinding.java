package unnamed;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import com.elrotia.lite.view.recyclerView.RefreshRecyclerViewLayout;

/**
 * Binding of layout fragment_wish_list: the refreshing list of the wished (or recently viewed) goods.
 */
public abstract class FragmentWishListBinding extends ViewDataBinding {
    @NonNull
    public final RefreshRecyclerViewLayout refreshView;

    protected FragmentWishListBinding(Object _bindingComponent, View _root, int _localFieldCount, RefreshRecyclerViewLayout refreshView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.refreshView = refreshView;
    }
}
