/*
 * Draws a twelve-spoke loading spinner whose spokes fade from faint to opaque around the circle,
 * and turns it in 30-degree jumps while an endlessly repeating animator runs. onAnimationUpdate
 * snaps the animator's value to a multiple of 30 and stores it in rotationAngle. invalidateSelf
 * then makes draw rotate the whole spoke set by that angle. The spoke outline is rebuilt only when
 * the bounds change size.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.drawable.Animatable;

import androidx.annotation.NonNull;

public class SpinnerDrawable extends ShapeDrawableBase implements Animatable, ValueAnimator.AnimatorUpdateListener {

    public ValueAnimator animator;
    public int lastWidth = 0;
    public int lastHeight = 0;
    public int rotationAngle = 0;

    public Path spokePath = new Path();

    public SpinnerDrawable() {
        super();

        // A null interpolator gives linear timing, so 30 to 3600 over 10 s makes 119 jumps of 30
        // degrees, about one every 84 ms.
        animator = ValueAnimator.ofInt(30, 3600);
        animator.setDuration(10000);
        animator.setInterpolator(null);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setRepeatMode(ValueAnimator.RESTART);
    }

    @Override
    public void draw(@NonNull Canvas canvas) {
        final Rect bounds = getBounds();

        final int w = bounds.width();
        final int h = bounds.height();

        // Example: a 220-wide bounds gives size 10, so a spoke is a rounded bar from x 160 to 220
        // that is 20 tall and centred vertically; any width under 22 still uses size 1.
        float size = w / 22.0f;
        size = Math.max(1, size);

        // lastWidth and lastHeight start at 0, so zero-size bounds never build a path.
        if (lastWidth != w || lastHeight != h) {
            spokePath.reset();
            spokePath.addCircle(w - size, h / 2f, size, Path.Direction.CW);
            spokePath.addRect(w - size * 5, h / 2f - size, w - size, h / 2f + size, Path.Direction.CW);
            spokePath.addCircle(w - size * 5, h / 2f, size, Path.Direction.CW);
            lastWidth = w;
            lastHeight = h;
        }

        canvas.save();
        canvas.rotate(rotationAngle, w / 2f, h / 2f);
        for (int i = 0; i < 12; i++) {
            paint.setAlpha(Math.min(255, 17 * (5 + i)));
            // The rotation comes before the draw, so the first spoke sits at rotationAngle + 30.
            // Alpha grows by 17 per spoke, starting at 85 and capped at 255.
            canvas.rotate(30, w / 2f, h / 2f);
            canvas.drawPath(spokePath, paint);
        }
        canvas.restore();
    }

    @Override
    public boolean isRunning() {
        return animator.isRunning();
    }

    @Override
    public void onAnimationUpdate(ValueAnimator valueAnimator) {
        int currentAngle = (Integer) valueAnimator.getAnimatedValue();
        // Integer division snaps the value down: 47 gives 30 and 95 gives 90.
        rotationAngle = 30 * (currentAngle / 30);

        invalidateSelf();
    }

    @Override
    public void start() {
        // The update listener is added on each start because stop removes every listener.
        if (!animator.isRunning()) {
            animator.addUpdateListener(this);
            animator.start();
        }
    }

    @Override
    public void stop() {
        if (animator.isRunning()) {
            animator.removeAllListeners();
            animator.removeAllUpdateListeners();
            animator.cancel();
        }
    }
}
