/*
 * Draws a Glide bitmap into a same-sized bitmap clipped to a rounded rectangle, then strokes a
 * border along that shape. transform takes a target bitmap from the pool (or creates one), sets up
 * a fill paint that samples the source through a clamped BitmapShader and a stroke paint from the
 * border settings, and passes both to drawRoundedBorder. That method builds the path from margin,
 * border width and the per-corner bits in cornerFlags, so all five constructor values shape the
 * output.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Shader;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapResource;

import java.security.MessageDigest;

public class RoundedBorderTransformation implements Transformation<Bitmap> {

        public BitmapPool bitmapPool;
        public float borderWidth;
        public int borderColor;
        public float cornerRadius;
        public int margin; // Inset of the rounded rect from the bitmap edges

        public RoundedBorderTransformation(Context context, float cornerRadius, int margin, float borderWidth, int borderColor, int cornerFlag) {
            this.bitmapPool = Glide.get(context).getBitmapPool();
            this.cornerRadius = cornerRadius;
            this.margin = margin;
            this.borderColor = borderColor;
            this.borderWidth = borderWidth;
            this.cornerFlags = cornerFlag;
        }

        @Override
        public Resource<Bitmap> transform(Context context, Resource<Bitmap> resource, int outWidth, int outHeight) {
            Bitmap source = resource.get();
            int width = source.getWidth();
            int height = source.getHeight();

            // The result keeps the source size, so the shader draws source pixels one to one
            // without scaling.
            Bitmap result = bitmapPool.get(width, height, Bitmap.Config.ARGB_8888);
            if (result == null) {
                // Falls back to a fresh ARGB_8888 bitmap when the pool returns null.
                result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            }

            Canvas canvas = new Canvas(result);
            Paint paint = new Paint();
            paint.setAntiAlias(true);
            BitmapShader shader = new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
            paint.setShader(shader);

            Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            borderPaint.setColor(borderColor);
            borderPaint.setStyle(Paint.Style.STROKE);
            borderPaint.setStrokeWidth(borderWidth);

            // Fill and stroke share one path, so the border follows exactly the same corners as
            // the clipped image.
            drawRoundedBorder(canvas, paint, width, height, borderPaint);

            // Wrapping with the pool lets Glide return the bitmap there once the resource is
            // released.
            return BitmapResource.obtain(result, bitmapPool);
        }

        @Override
        public void updateDiskCacheKey(MessageDigest messageDigest) {
            // No-op
        }

    /**
     * Lowest four bits select rounded corners; higher bits are shifted out and ignored.
     */
    public int cornerFlags;

    public final void drawRoundedBorder(Canvas canvas, Paint paint, float outWidth, float outHeight, Paint borderPaint) {
        float right = outWidth - margin;
        float bottom = outHeight - margin;
        // The stroke is centred on the path, so insetting by half its width keeps it inside the
        // margin; e.g. width 100, margin 4, border 2 puts the rect at 5..95 and the stroke spans
        // 4..96.
        float halfBorder = borderWidth / 2.0f;

        Path path = new Path();
        float[] radii = new float[8];

        // Bits 3..0 of cornerFlags round the top-left, top-right, bottom-right and bottom-left corners
        int flags = cornerFlags;
        // Example: cornerFlags 12 (binary 1100) leaves radii 4 to 7 at 0 and sets 0 to 3 to
        // cornerRadius, rounding only the top corners.
        for (int i = 3; i >= 0; i--) {
            radii[i * 2 + 1] = (flags & 1) > 0 ? cornerRadius : 0;
            radii[i * 2] = (flags & 1) > 0 ? cornerRadius : 0;
            flags >>= 1;
        }

        path.addRoundRect(new RectF(margin + halfBorder, margin + halfBorder, right - halfBorder, bottom - halfBorder), radii, Path.Direction.CW);
        // The fill is drawn before the stroke so the border sits on top of the image edge.
        canvas.drawPath(path, paint);
        canvas.drawPath(path, borderPaint);
    }
}
