/*
 * Applies three PopupWindow settings across platform versions, calling the public API where it
 * exists and falling back otherwise. setOverlapAnchor and setWindowLayoutType reach hidden members
 * through reflection, caching each lookup in static fields so it is attempted only once;
 * showAsDropDown emulates right-aligned gravity with an x offset. Reflection errors are swallowed,
 * so on failure the call simply has no effect.
 */
package unnamed;

import android.os.Build;
import android.view.Gravity;
import android.view.View;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;
import androidx.core.view.ViewCompat;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import androidx.core.view.GravityCompat;

/**
 * For backwards compatibility with PopupWindow configuration
 */

public final class PopupWindowCompat {

    /**
     * Cached field and its looked-up flag; the flag stays true even when the lookup failed, so a
     * missing field is not searched for again and c stays null.
     */
    public static Field c;
    public static boolean d;

    public static Method a;
    public static boolean b;

    /**
     * Below Lollipop nothing is done.
     */
    public static void setOverlapAnchor(@NonNull PopupWindow popupWindow,
                                        boolean overlapAnchor) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            popupWindow.setOverlapAnchor(overlapAnchor);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // the hidden field is looked up only once
            if (!d) {
                try {
                    c = PopupWindow.class.getDeclaredField("mOverlapAnchor");
                    c.setAccessible(true);
                } catch (NoSuchFieldException e) {
                }
                d = true;
            }

            if (c != null) {
                try {
                    c.set(popupWindow, overlapAnchor);
                } catch (IllegalAccessException e) {
                }
            }
        }
    }

    public static void setWindowLayoutType(@NonNull PopupWindow popupWindow,
                                           int layoutType) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            popupWindow.setWindowLayoutType(layoutType);
        } else {
            // the hidden method is looked up only once
            if (!b) {
                try {
                    a = PopupWindow.class.getDeclaredMethod(
                            "setWindowLayoutType", new Class[]{Integer.TYPE});
                    a.setAccessible(true);
                } catch (Exception e) {
                }
                b = true;
            }
            if (a != null) {
                try {
                    a.invoke(popupWindow, layoutType);
                } catch (Exception e) {
                }
            }
        }
    }

    public static void showAsDropDown(@NonNull PopupWindow popupWindow,
                                      @NonNull View anchor, int xoff, int yoff, int gravity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            popupWindow.showAsDropDown(anchor, xoff, yoff, gravity);
        } else {
            int xPos = xoff;
            final int absoluteGravity = GravityCompat.getAbsoluteGravity(gravity,
                    ViewCompat.getLayoutDirection(anchor));
            // Only explicit right gravity moves the popup: START and END are first resolved
            // against the anchor's layout direction.
            if ((absoluteGravity & Gravity.HORIZONTAL_GRAVITY_MASK) == Gravity.RIGHT) {
                // Shifts left by the width difference so the right edges line up: popup 300,
                // anchor 100 and xoff 0 give xPos = -200.
                xPos -= (popupWindow.getWidth() - anchor.getWidth());
            }
            popupWindow.showAsDropDown(anchor, xPos, yoff);
        }
    }
}
