package unnamed;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.elrotia.lite.view.recyclerView.RefreshRecyclerViewLayout;

/**
 * Binding of layout fragment_home: the refreshing home list (its heads, then the goods you may like).
 */
public abstract class HomeListBindingBase extends ViewDataBinding {
    @NonNull
    public final RefreshRecyclerViewLayout refreshRecyclerView;

    @Nullable
    protected HomeView presenter;

    protected HomeListBindingBase(Object _bindingComponent, View _root, int _localFieldCount, RefreshRecyclerViewLayout refreshRecyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.refreshRecyclerView = refreshRecyclerView;
    }

    public abstract void setPresenter(@Nullable HomeView presenter);
}
