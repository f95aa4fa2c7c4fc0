package unnamed;

import android.view.View;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout item_city: one city (or area) to choose from.
 */
public abstract class BaseAreaItemBinding extends ViewDataBinding {
    protected BaseAreaItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
