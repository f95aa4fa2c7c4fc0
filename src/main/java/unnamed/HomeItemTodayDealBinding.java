/*
 * Exposes the deal row's recycler and top bar to callers, and keeps the home fragment in a
 * protected field. setFragment is abstract, so a subclass stores the fragment and decides how it
 * is used. getFragment only returns that field, which is null until it is set.
 */
package unnamed;

import android.view.View;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.elrotia.lite.part.main.fragment.HomeFragment;

/**
 * Binding of layout home_item_today_deal: the today deals of the home list: its title bar and a row of goods.
 */
public abstract class HomeItemTodayDealBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final RelativeLayout topLayout;

    @Nullable
    protected HomeFragment fragment;

    protected HomeItemTodayDealBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView, RelativeLayout topLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.topLayout = topLayout;
    }

    public abstract void setFragment(@Nullable HomeFragment fragment);

    @Nullable
    public HomeFragment getFragment() {
        return fragment;
    }
}
