package unnamed;

import android.view.View;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout item_acticle_content_default: an article part of a kind the app does not show: an empty row.
 */
public abstract class ItemActicleContentDefaultBinding extends ViewDataBinding {
    protected ItemActicleContentDefaultBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
