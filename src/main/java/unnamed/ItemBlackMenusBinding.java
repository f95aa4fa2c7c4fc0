/*
 * Holds a menu row's three child views as final fields that the subclass constructor fills once
 * from slots 1 to 3 of its mapped bindings array.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout item_black_menus: one menu row: its icon, name and divider.
 */
public abstract class ItemBlackMenusBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivLeftIcon;

    @NonNull
    public final TextView tvMenuName;

    @NonNull
    public final View viewDivider;

    /**
     * The subclass passes 0 for _localFieldCount, since the layout observes no fields.
     */
    protected ItemBlackMenusBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivLeftIcon, TextView tvMenuName, View viewDivider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivLeftIcon = ivLeftIcon;
        this.tvMenuName = tvMenuName;
        this.viewDivider = viewDivider;
    }
}
