package unnamed;

import android.animation.TypeEvaluator;

import androidx.annotation.RestrictTo;

/**
 * An implementation of {@link android.animation.TypeEvaluator TypeEvaluator} for colors. This
 * evaluator can be used to calculate the intermediate values between two color values
 * (<code>0xAARRGGBB ints</code>). The RGB channels are blended in linear (gamma 2.2) space.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP_PREFIX)
public class ArgbEvaluator implements TypeEvaluator {

  /**
   * Stateless, so a single shared instance is enough.
   */
  public static final ArgbEvaluator INSTANCE = new ArgbEvaluator();

  /**
   * Return an instance of {@link ArgbEvaluator}.
   */
  public static ArgbEvaluator getInstance() {
    return INSTANCE;
  }

  @Override
  public Object evaluate(float fraction, Object startColor, Object endColor) {
    // Both colors must be Integer instances. Any other type fails the cast.
    final int startInt = (Integer) startColor;
    final float startA = ((startInt >> 24) & 0xff) / 255.0f;
    float startR = ((startInt >> 16) & 0xff) / 255.0f;
    float startG = ((startInt >>  8) & 0xff) / 255.0f;
    float startB = ( startInt        & 0xff) / 255.0f;

    // Channels are moved into linear space before blending. Black to white at 0.5 gives linear
    // 0.5, which converts to 0.5^(1/2.2) ≈ 0.73, or 186 per channel rather than 128.
    startR = (float) Math.pow(startR, 2.2);
    startG = (float) Math.pow(startG, 2.2);
    startB = (float) Math.pow(startB, 2.2);

    final int endInt = (Integer) endColor;
    final float endA = ((endInt >> 24) & 0xff) / 255.0f;
    float endR = ((endInt >> 16) & 0xff) / 255.0f;
    float endG = ((endInt >>  8) & 0xff) / 255.0f;
    float endB = ( endInt        & 0xff) / 255.0f;

    endR = (float) Math.pow(endR, 2.2);
    endG = (float) Math.pow(endG, 2.2);
    endB = (float) Math.pow(endB, 2.2);

    // Alpha is blended directly, without gamma conversion.
    float a = startA + (endA - startA) * fraction;
    float r = startR + (endR - startR) * fraction;
    float g = startG + (endG - startG) * fraction;
    float b = startB + fraction * (endB - startB);

    r = (float) Math.pow(r, 1 / 2.2);
    g = (float) Math.pow(g, 1 / 2.2);
    b = (float) Math.pow(b, 1 / 2.2);

    // Each channel stays within 0 to 255 only while fraction is within 0 to 1.
    int a1 = Math.round(a * 255) << 24;
    int r1 = Math.round(r * 255) << 16;
    int g1 = Math.round(g * 255) << 8;
    int b1 = Math.round(b * 255);
    return a1 | r1 | g1 | b1;
  }
}
