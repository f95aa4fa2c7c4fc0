package com.elrotia.lite.start;

import android.view.View;
import android.view.WindowManagerGlobal;
import android.view.inputmethod.InputMethodManager;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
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
}
