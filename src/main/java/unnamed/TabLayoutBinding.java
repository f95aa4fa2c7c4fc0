package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout flash_tab_layout: the row that the flash-sale tab view fills with its tabs.
 */
public abstract class TabLayoutBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout tabContainer;

    protected TabLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout tabContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tabContainer = tabContainer;
    }
}
