/*
 * Paints an AndroidX ActionBarContainer's background from the container's own background fields,
 * read at draw time, so changes to them show on the next draw. In split mode only the split
 * background is used; otherwise the main background is drawn first and the stacked one over it.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Outline;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.appcompat.widget.ActionBarContainer;

public class ActionBarBackgroundDrawable extends Drawable {
    public final ActionBarContainer container;

    public ActionBarBackgroundDrawable(ActionBarContainer containerIn) {
        this.container = containerIn;
    }

    @Override
    public void draw(Canvas canvas) {
        if (container.mIsSplit) {
            if (container.mSplitBackground != null) container.mSplitBackground.draw(canvas);
        } else {
            if (container.mBackground != null)
                container.mBackground.draw(canvas);

            // The stacked background is painted only while the container is stacked, and after the
            // main one so it lands on top; getOutline ignores it.
            if (container.mStackedBackground != null && this.container.mIsStacked)
                container.mStackedBackground.draw(canvas);

        }
    }

    @Override
    @RequiresApi(21)
    public void getOutline(@NonNull Outline outline) {
        if (container.mIsSplit) {
            if (container.mSplitBackground != null)
                this.container.mSplitBackground.getOutline(outline);
        } else {
            if (container.mBackground != null)
                container.mBackground.getOutline(outline);
        }
    }

    @Override
    public void setAlpha(int alpha) {
    }

    @Override
    public void setColorFilter(ColorFilter cf) {
    }

    @Override
    public int getOpacity() {
        return 0;
    }
}
