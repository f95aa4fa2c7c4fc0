/*
 * Frame layout that applies the same fixed drawable background from every constructor, so
 * instances built in code and instances inflated from XML look alike.
 */
package com.elrotia.lite.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class MenuRippleLayout extends FrameLayout {
    public MenuRippleLayout(@NonNull Context context) {
        super(context);
        setRippleBackground();
    }

    public MenuRippleLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setRippleBackground();
    }

    public MenuRippleLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setRippleBackground();
    }

    /**
     * Public, so it can be called again to restore the background after something replaces it;
     * final, so subclasses cannot change it.
     */
    public final void setRippleBackground() {
        setBackgroundResource(2131231864);
    }

}
