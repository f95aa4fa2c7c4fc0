/*
 * Glide transformation that crops a bitmap to a centred circle and draws a ring border over its
 * edge. transform ignores the requested output size and delegates to createCircleBitmap, which
 * builds the result from the stroke width and border paint set up in the constructor.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Shader;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.security.MessageDigest;

/**
 * 带边框圆形头像
 */

public class BorderCircleCrop extends BitmapTransformation {

    public float strokeWidth;
    public Paint borderPaint;

    public BorderCircleCrop(float strokeWidth, int strokeColor) {
        this.strokeWidth = strokeWidth;
        borderPaint = new Paint();
        borderPaint.setDither(true);
        borderPaint.setAntiAlias(true);
        borderPaint.setColor(strokeColor);
        // STROKE style draws only the ring, leaving the cropped image inside it visible.
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(this.strokeWidth);
    }

    @Override
    public Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        return createCircleBitmap(pool, toTransform);
    }

    public final Bitmap createCircleBitmap(BitmapPool pool, Bitmap toTransform) {
        if (toTransform == null) {
            return null;
        }
        // Shrinks the square by half the stroke width and truncates; for a 200x100 source with
        // stroke 10, (int)(100 - 5) = 95, cropped from x = 52, y = 2.
        int diameter = (int) (Math.min(toTransform.getWidth(), toTransform.getHeight()) - strokeWidth / 2);
        Bitmap clipBitmap = Bitmap.createBitmap(toTransform, (toTransform.getWidth() - diameter) / 2,
                (toTransform.getHeight() - diameter) / 2, diameter, diameter);
        // Reuses a pooled bitmap of the same size when the pool returns one, otherwise allocates a
        // new one.
        Bitmap result = pool.get(diameter, diameter, Bitmap.Config.ARGB_8888);
        if (result == null) {
            result = Bitmap.createBitmap(diameter, diameter, Bitmap.Config.ARGB_8888);
        }
        Canvas canvas = new Canvas(result);
        Paint paint = new Paint();
        BitmapShader shader =
                new BitmapShader(clipBitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        paint.setShader(shader);
        paint.setAntiAlias(true);
        float radius = diameter / 2f;
        canvas.drawCircle(radius, radius, radius, paint);
        if (borderPaint != null) {
            // Inset by half the stroke so the ring stays inside the bitmap: radius 47.5 minus 5
            // gives 42.5, so a stroke of 10 covers 37.5 to 47.5.
            canvas.drawCircle(radius, radius, radius - strokeWidth / 2, borderPaint);
        }
        return result;
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {

    }
}
