/*
 * Interpolator that maps input linearly between equally spaced sample values. Input at or below 0
 * returns 0, and input at or above 1 returns 1.
 */
package unnamed;

import android.view.animation.Interpolator;

abstract public class PiecewiseInterpolator implements Interpolator {

    public final float[] mValues;
    public final float mStep;

    public PiecewiseInterpolator(float[] values) {
        mValues = values;
        // Spacing between samples; at least two values are needed.
        mStep = 1f / (values.length - 1);
    }

    @Override
    public float getInterpolation(float input) {
        if (input >= 1.0f) {
            return 1.0f;
        } else if (input <= 0f) {
            return 0f;
        } else {
            // Segment index, capped at length minus 2 so that position plus 1 stays in range.
            // Example: for values {0, 0.5, 1} and input 0.75, position is 1, weight is 0.5, and
            // the result is 0.75.
            int position = Math.min((int) (input * (mValues.length - 1)), mValues.length - 2);
            float quantized = position * mStep;
            float diff = input - quantized;
            float weight = diff / mStep;
            return mValues[position] + weight * (mValues[position + 1] - mValues[position]);
        }
    }
}
