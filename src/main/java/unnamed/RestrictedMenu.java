/*
 * Marks this Menu subtype for use only inside its own library group; it adds no members.
 */
package unnamed;

import android.view.Menu;

import androidx.annotation.RestrictTo;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP_PREFIX)
public interface RestrictedMenu extends Menu {
}
