/*
 * A PopupWindow that reads the overlapAnchor and popupBackground values of appcompat's PopupWindow
 * style at construction. From API 21 up, overlapping the anchor is handed to PopupWindowCompat.
 * Below that, a flag is stored and showAsDropDown and update move the vertical offset up by the
 * anchor's height.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.widget.PopupWindow;

import androidx.annotation.AttrRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StyleRes;
import androidx.appcompat.R;
import androidx.appcompat.widget.TintTypedArray;
import androidx.core.widget.PopupWindowCompat;

public class OverlapAnchorPopupWindow extends PopupWindow {
    /**
     * Computed once per process from the running SDK level.
     */
    public static final boolean belowLollipop;
    public boolean overlapAnchor;

    static {
        boolean below = Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP;
        belowLollipop = below;
    }

    public OverlapAnchorPopupWindow(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr, @StyleRes int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        this.initAttributes(context, attrs, defStyleAttr, defStyleRes);
    }

    public final void initAttributes(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        TintTypedArray typedArray = TintTypedArray.obtainStyledAttributes(context, attrs, R.styleable.PopupWindow, defStyleAttr, defStyleRes);
        int popupOverlapAnchor = R.styleable.PopupWindow_overlapAnchor;
        // The overlap setting is changed only when the style gives the attribute.
        if (typedArray.hasValue(popupOverlapAnchor)) {
            this.setOverlapAnchor(typedArray.getBoolean(popupOverlapAnchor, false));
        }

        // The background is set from the style even when the overlap attribute is missing.
        this.setBackgroundDrawable(typedArray.getDrawable(R.styleable.PopupWindow_android_popupBackground));
        // The typed array is recycled once both values have been read.
        typedArray.recycle();
    }

    public final void setOverlapAnchor(boolean enabled) {
        // Below API 21 the overlap is emulated by shifting the vertical offset by the anchor height.
        if (belowLollipop) {
            this.overlapAnchor = enabled;
        } else {
            // On API 21 and up the overlapAnchor field stays false, so the show and update
            // overrides pass yOff unchanged.
            PopupWindowCompat.setOverlapAnchor(this, enabled);
        }

    }

    @Override
    public void showAsDropDown(View anchor, int xOff, int yOff) {
        // For example, with an anchor 40 px tall and yOff 0, the popup is shown at -40, so its top
        // lines up with the anchor's top.
        super.showAsDropDown(anchor, xOff, belowLollipop && this.overlapAnchor ? yOff - anchor.getHeight() : yOff);
    }

    @Override
    public void showAsDropDown(View anchor, int xOff, int yOff, int gravity) {
        super.showAsDropDown(anchor, xOff, belowLollipop && this.overlapAnchor ? yOff - anchor.getHeight() : yOff, gravity);
    }

    @Override
    public void update(View anchor, int xOff, int yOff, int width, int height) {
        super.update(anchor, xOff, belowLollipop && this.overlapAnchor ? yOff - anchor.getHeight() : yOff, width, height);
    }
}
