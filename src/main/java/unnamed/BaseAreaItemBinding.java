/*
 * Holds three nullable inputs for one city row: the area bean, a click listener and a boxed
 * position. None of them is @Bindable, and this class offers no setters for them.
 */
package unnamed;

import android.view.View;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.elrotia.lite.bean.AreasInfo;

/**
 * Binding of layout item_city: one city (or area) to choose from.
 */
public abstract class BaseAreaItemBinding extends ViewDataBinding {
    @Nullable
    protected AreasInfo.AreasBean areasBean;

    @Nullable
    protected OnListItemClickListener listener;

    @Nullable
    protected Integer position;

    protected BaseAreaItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
