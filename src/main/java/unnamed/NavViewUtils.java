/*
 * Stores a NavController as a view tag and finds one by walking from a view up through its View
 * parents, stopping at the first view whose tag yields a controller. findNavController turns a
 * failed search into an IllegalStateException, while findNavControllerInParents returns null.
 */
package unnamed;

import android.view.View;
import android.view.ViewParent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavController;
import androidx.navigation.R;

import java.lang.ref.WeakReference;

public final class NavViewUtils {
    public static void setNavController(@NonNull View view, @Nullable NavController navController) {
        view.setTag(R.id.nav_controller_view_tag, navController);
    }

    @NonNull
    public static NavController findNavController(@NonNull View view) {
        NavController controller = findNavControllerInParents(view);
        if (controller == null) {
            throw new IllegalStateException("View " + view + " does not have a NavController set");
        }
        return controller;
    }

    @Nullable
    public static NavController findNavControllerInParents(@NonNull View view) {
        while (view != null) {
            NavController controller = getNavControllerTag(view);
            if (controller != null) {
                return controller;
            }

            ViewParent parent = view.getParent();
            // A parent that is not a View ends the walk, so the search stays inside the view
            // hierarchy.
            view = parent instanceof View ? (View) parent : null;
        }
        return null;
    }

    @Nullable
    public static NavController getNavControllerTag(@NonNull View view) {
        // The tag may hold the controller directly or through a WeakReference; a cleared reference
        // yields null, so the parent walk carries on upward as if that view had no tag.
        Object tag = view.getTag(R.id.nav_controller_view_tag);
        if (tag instanceof WeakReference) {
            return ((WeakReference<NavController>) tag).get();
        } else if (tag instanceof NavController) {
            return (NavController) tag;
        }
        return null;
    }
}
