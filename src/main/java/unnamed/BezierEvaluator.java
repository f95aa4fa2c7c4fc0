/*
 * Supplies an animator with points on a quadratic Bézier curve that bends toward one fixed control
 * point.
 */
package unnamed;

import android.animation.TypeEvaluator;

/**
 * 二阶贝塞尔曲线估值器：从起点经控制点到终点
 */
public class BezierEvaluator implements TypeEvaluator<BezierPoint> {
    private final BezierPoint controlPoint;

    public BezierEvaluator(BezierPoint controlPoint) {
        this.controlPoint = controlPoint;
    }

    @Override
    public BezierPoint evaluate(float t, BezierPoint startValue, BezierPoint endValue) {
        float u = 1 - t;
        // With x values 0, 100 and 0 at t = 0.5, x = 0.25·0 + 0.5·100 + 0.25·0 = 50.
        float x = u * u * startValue.getX() + 2 * t * u * controlPoint.getX() + t * t * endValue.getX();
        float y = u * u * startValue.getY() + 2 * t * u * controlPoint.getY() + t * t * endValue.getY();
        return new BezierPoint(x, y);
    }
}
