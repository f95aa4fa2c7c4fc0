package com.elrotia.lite.start;

import android.graphics.Point;
import android.graphics.Rect;
import android.view.Display;
import android.view.View;
import android.view.WindowManagerGlobal;
import android.view.inputmethod.InputMethodManager;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDisplay;
import org.robolectric.shadows.ShadowInputMethodManager;

/**
 * The phone's input method for the start command: as on a phone, it serves the text field that
 * has the focus in a shown window, so InputMethodManager.isActive() is true while one has it
 * (Robolectric's answers false always, and screens that show a send button only while typing
 * never showed it).
 */
@Implements(InputMethodManager.class)
public class PhoneInputMethod extends ShadowInputMethodManager {

    @Implementation
    @Override
    protected boolean isActive() {
        WindowManagerGlobal wm = WindowManagerGlobal.getInstance();
        for (String name : wm.getViewRootNames()) {
            View root = wm.getRootView(name);
            View focus = root == null || !root.isShown() ? null : root.findFocus();
            if (focus != null && focus.onCheckIsTextEditor()) return true;
        }
        return false;
    }

    /** Lays out each window again, as a phone does when the keyboard shows or goes (adjustResize). */
    static void relayout(boolean shown) {
        WindowManagerGlobal wm = WindowManagerGlobal.getInstance();
        for (String name : wm.getViewRootNames()) wm.getRootView(name).requestLayout();
    }

    /**
     * The display as the windows see it: Robolectric answers a window's visible display frame
     * with the display's size, which ends, while the soft keyboard is shown, above its 260dp.
     */
    @Implements(Display.class)
    public static class Keyboard extends ShadowDisplay {
        @RealObject private Display display;

        @Implementation
        protected void getRectSize(Rect out) {
            Point size = new Point();
            display.getSize(size);
            InputMethodManager imm = RuntimeEnvironment.getApplication().getSystemService(InputMethodManager.class);
            boolean shown = Shadow.<ShadowInputMethodManager>extract(imm).isSoftInputVisible();
            out.set(0, 0, size.x, size.y - (shown ? Math.round(260 * RuntimeEnvironment.getApplication().getResources().getDisplayMetrics().density) : 0));
        }
    }
}
