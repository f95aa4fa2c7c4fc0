package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout view_home_sort: the sections of the home page, stacked in the order of the sort.
 */
public abstract class HomeSortBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout container;

    protected HomeSortBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout container) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
    }
}
