/*
 * Glide bitmap transformation that redraws a source bitmap with rounded corners of a fixed radius,
 * keeping the source's width and height.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import androidx.annotation.NonNull;

import java.security.MessageDigest;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

/**
 * A bitmap transformation that draws the bitmap with rounded corners.
 */
public class RoundedCornersTransformation extends BitmapTransformation {

    public float radius = DensityUtils.getDimension(R.dimen.space_2dp);

    public RoundedCornersTransformation(Context context, int dp) {
        // Replaces the default radius with the value DensityUtils returns for the given argument.
        this.radius = DensityUtils.getDimension(dp);
    }

    @Override
    public Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        // The requested output size is ignored; the result always has the source's dimensions.
        return roundCorners(pool, toTransform);
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {

    }

    public final Bitmap roundCorners(BitmapPool pool, Bitmap source) {
        if (source == null) return null;

        // Reuses a pooled ARGB_8888 bitmap of the same size when one is available, and creates one
        // only when the pool returns null.
        Bitmap bitmap = pool.get(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);

        if (bitmap == null) {
            bitmap = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        }
        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint();
        // A CLAMP shader fills the rounded rectangle with the source's pixels at matching
        // coordinates, and anti-aliasing smooths the curved edges.
        paint.setShader(new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        paint.setAntiAlias(true);
        RectF rectF = new RectF(0f, 0f, source.getWidth(), source.getHeight());
        // Only the rounded rectangle is painted, so on a newly created bitmap the corners stay
        // transparent.
        canvas.drawRoundRect(rectF, radius, radius, paint);
        return bitmap;
    }

}
