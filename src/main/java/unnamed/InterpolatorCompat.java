/*
 * Builds cubic Bézier or path-based animation interpolators. It uses the platform PathInterpolator
 * from Lollipop on and falls back to LegacyInterpolator on older releases. Both factory methods
 * choose the same way, so callers get an Interpolator whichever branch runs.
 */
package unnamed;

import android.graphics.Path;
import android.os.Build;
import android.view.animation.Interpolator;
import android.view.animation.PathInterpolator;

public final class InterpolatorCompat {

    /**
     * 组作贝塞尔路径
     *
     * @param controlX1 第一个控制点x
     * @param controlY1 第一个控制点y
     * @param controlX2 第二个控制点x
     * @param controlY2 第二个控制点y
     * @return
     */
    public static Interpolator createInterpolator(float controlX1, float controlY1,
                                                  float controlX2, float controlY2) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // The curve runs from (0,0) to (1,1), shaped by the two given control points.
            return new PathInterpolator(controlX1, controlY1, controlX2, controlY2);
        } else {
            return new LegacyInterpolator(controlX1, controlY1, controlX2, controlY2);
        }
    }

    /**
     * 自己构造 Path 插值器
     *
     * @param path 已构造好的路径
     * @return
     */
    public static Interpolator createPathInterpolator(Path path){
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            return new PathInterpolator(path);
        }else {
            return new LegacyInterpolator(path);
        }

    }
}
