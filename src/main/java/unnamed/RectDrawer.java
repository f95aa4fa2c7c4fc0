/*
 * Declares one callback that draws into a given rectangle on a canvas.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.RectF;

public interface RectDrawer {
    void draw(Canvas canvas, RectF rect);
}
