package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout view_home_sort: the row of sort entries on the home page, added by the view.
 */
public abstract class HomeSortBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout container;

    protected HomeSortBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout container) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
    }
}
