package unnamed;

import androidx.annotation.RestrictTo;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuItemImpl;

/**
 * A view that is initialized with a {@link MenuBuilder}.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP_PREFIX)
public interface MenuView {
    /**
     * Receives the MenuBuilder this view presents. Views for single items use
     * MenuItemView.initialize instead.
     */
    void initialize(MenuBuilder menu);

    /**
     * Item views that can represent {@link MenuItemImpl}s should implement this
     * interface.
     */
    interface MenuItemView {
        /**
         * Initializes this item view to represent a menu item.
         *
         * @param itemData The data for this item view to represent.
         * @param menuType The type of menu that this item view will be placed in.
         */
        void initialize(MenuItemImpl itemData, int menuType);

        /**
         * @return True if this item view prefers displaying a condensed title if
         * available.
         */
        boolean prefersCondensedTitle();

        /**
         * Gets the data associated with this item view.
         *
         * @return The item data provided to {@link #initialize(MenuItemImpl, int)}.
         */
        MenuItemImpl getItemData();
    }
}
