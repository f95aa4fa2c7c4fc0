package unnamed;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.elrotia.lite.part.main.fragment.HomeFragment;

/**
 * Binding of layout home_item_new_arriva: the new arrivals of the home list: its title and a horizontal row of goods.
 */
public abstract class NewArrivalBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;

    @Bindable
    protected HomeFragment mFragment;

    protected NewArrivalBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

    public abstract void setFragment(@Nullable HomeFragment fragment);

    @Nullable
    public HomeFragment getFragment() {
        return mFragment;
    }
}
