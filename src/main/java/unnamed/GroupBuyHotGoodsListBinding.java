/*
 * Exposes the refreshing recycler view of the hot group-buy goods list and holds the list fragment
 * as the layout's bound listener. A generated subclass passes the view in through the constructor
 * and implements setListener, while getListener reads mListener back unchanged.
 */
package unnamed;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.elrotia.lite.part.groupbuy.fragment.GroupBuyHomeHotGoodsListFragment;
import com.elrotia.lite.view.recyclerView.RefreshRecyclerViewLayout;

/**
 * Binding of layout fragment_group_home_hot: the refreshing list of the hot group-buy goods.
 */
public abstract class GroupBuyHotGoodsListBinding extends ViewDataBinding {
    @NonNull
    public final RefreshRecyclerViewLayout recyclerView;

    /**
     * Bindable, so a change to the listener can be announced to observers of this binding through
     * its property id.
     */
    @Bindable
    protected GroupBuyHomeHotGoodsListFragment mListener;

    protected GroupBuyHotGoodsListBinding(Object _bindingComponent, View _root, int _localFieldCount, RefreshRecyclerViewLayout recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

    /**
     * Implemented by the generated subclass; the annotation allows null.
     */
    public abstract void setListener(@Nullable GroupBuyHomeHotGoodsListFragment listener);

    @Nullable
    public GroupBuyHomeHotGoodsListFragment getListener() {
        return mListener;
    }
}
