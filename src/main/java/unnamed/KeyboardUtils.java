/*
 * Shows and hides the soft keyboard through the InputMethodManager system service, and tests
 * whether a touch lies outside an EditText. Both hide variants find a window token and end in
 * hideKeyboard(IBinder, Context). If the service is unavailable, show and hide do nothing.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.IBinder;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

/**
 * 软键盘工具类.
 */
public class KeyboardUtils {

    public static void showKeyboard(Context context, View view) {
        // Focus comes first, because the input method shows itself for the focused view.
        view.requestFocus();
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    public static void hideKeyboard(Context context, View view) {
        hideKeyboard(view.getWindowToken(), context);
    }

    /**
     * Hides the keyboard of the view that has the focus; without one, of the window's decor view.
     */
    public static void hideKeyboard(Activity activity) {
        View view = activity.getCurrentFocus();
        if (view == null) {
            view = activity.getWindow().getDecorView();
        }
        hideKeyboard(view.getWindowToken(), activity);
    }

    public static void hideKeyboard(IBinder token, Context context) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            // With HIDE_NOT_ALWAYS, a keyboard that was shown with SHOW_FORCED stays up.
            imm.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    /**
     * True when the touch falls outside the focused EditText, so the keyboard should go.
     */
    public static boolean isShouldHideInput(View v, MotionEvent event) {
        if (v instanceof EditText) {
            int[] location = {0, 0};
            v.getLocationInWindow(location);
            int left = location[0];
            int top = location[1];
            // The bounds are strict, so a touch exactly on an edge counts as outside. For example,
            // with left 100 and width 200, x 150 gives false and x 100 gives true.
            return !(event.getX() > left && event.getX() < left + v.getWidth()
                    && event.getY() > top && event.getY() < top + v.getHeight());
        }
        // Any other view, null included, gives false, so the keyboard is kept.
        return false;
    }
}
