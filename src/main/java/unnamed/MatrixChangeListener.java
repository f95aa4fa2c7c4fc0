/*
 * Callback that receives a RectF whenever a matrix changes.
 */
package unnamed;

import android.graphics.RectF;

public interface MatrixChangeListener {
    void onMatrixChanged(RectF rect);
}
