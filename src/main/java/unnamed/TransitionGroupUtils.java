/*
 * Reports whether a ViewGroup acts as a transition group. From API 21 on the platform answers
 * directly, and on older versions any of three signals on the view counts.
 */
package unnamed;

import android.os.Build;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.R;
import androidx.core.view.ViewCompat;

public final class TransitionGroupUtils {

    public static boolean isTransitionGroup(@NonNull ViewGroup viewGroup) {
        boolean result;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            result = viewGroup.isTransitionGroup();
        } else {
            // No isTransitionGroup() before API 21: fall back to the tag, the background and the view's properties
            Boolean value = (Boolean) viewGroup.getTag(R.id.tag_transition_group);
            // An absent or false tag counts as not set, and the cast expects any stored tag to be
            // a Boolean.
            result = (value != null && value)
                    || (viewGroup.getBackground() != null)
                    || (ViewCompat.getTransitionName(viewGroup) != null);
        }
        return result;
    }
}
