/*
 * Adapts a SupportSubMenu to the platform SubMenu interface. Each header and icon call is passed
 * to the wrapped menu, and the setters return this wrapper rather than the wrapped menu, so
 * chained calls stay on the platform-facing object. General menu calls go through MenuWrapperBase,
 * which is given the same object.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.MenuItem;
import android.view.SubMenu;
import android.view.View;

import androidx.annotation.RestrictTo;

/**
 * Implementation of the {@link SubMenu} interface that wraps a support sub-menu
 * and forwards calls to it.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP_PREFIX)
public class SubMenuWrapper extends MenuWrapperBase implements SubMenu {
    public final SupportSubMenu wrapped;

    public SubMenuWrapper(Context context, SupportSubMenu object) {
        super(context, object);
        // Kept with the SupportSubMenu type so the sub-menu calls below need no cast.
        this.wrapped = object;
    }

    @Override
    public void clearHeader() {
        wrapped.clearHeader();
    }

    @Override
    public MenuItem getItem() {
        // The base class's wrapMenuItem turns the support item into the platform MenuItem this
        // method returns.
        return wrapMenuItem(wrapped.getItem());
    }

    @Override
    public SubMenu setHeaderIcon(int iconRes) {
        wrapped.setHeaderIcon(iconRes);
        return this;
    }

    @Override
    public SubMenu setHeaderIcon(Drawable icon) {
        wrapped.setHeaderIcon(icon);
        return this;
    }

    @Override
    public SubMenu setHeaderTitle(int titleRes) {
        wrapped.setHeaderTitle(titleRes);
        return this;
    }

    @Override
    public SubMenu setHeaderTitle(CharSequence title) {
        wrapped.setHeaderTitle(title);
        return this;
    }

    @Override
    public SubMenu setHeaderView(View view) {
        wrapped.setHeaderView(view);
        return this;
    }

    @Override
    public SubMenu setIcon(int iconRes) {
        wrapped.setIcon(iconRes);
        return this;
    }

    @Override
    public SubMenu setIcon(Drawable icon) {
        wrapped.setIcon(icon);
        return this;
    }
}
