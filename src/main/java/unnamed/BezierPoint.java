/*
 * An immutable x and y pair that BezierEvaluator reads and returns.
 */
package unnamed;

/**
 * 贝塞尔动画中的一个点
 */
public class BezierPoint {
    private final float x;
    private final float y;

    public BezierPoint(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }
}
