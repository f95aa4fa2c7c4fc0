/*
 * Applies Glide's center-inside scaling through TransformationUtils and identifies itself to
 * caches by a fixed ID, so every instance is interchangeable.
 */
package unnamed;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import java.security.MessageDigest;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

/**
 * Center-inside bitmap transformation; its ID is written into the disk cache key.
 */
public class CenterInsideTransformation extends BitmapTransformation {
    private static final String ID =
            "com.bumptech.glide.load.resource.bitmap.CenterInside";
    /**
     * Encoded once with Key.CHARSET so each cache key update writes identical bytes.
     */
    public static final byte[] ID_BYTES = ID.getBytes(Key.CHARSET);

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update(ID_BYTES);
    }

    @Override
    public Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform,
                                  int outWidth, int outHeight) {
        return TransformationUtils.centerInside(pool, toTransform, outWidth, outHeight);
    }

  /**
   * The transformation holds no state, so any two instances are equal; this agrees with the
   * constant hashCode and the constant cache key.
   */
  @Override
  public boolean equals(Object o) {
    return o instanceof CenterInsideTransformation;
  }

  @Override
  public int hashCode() {
    // Fixed value shared by every instance, matching equals.
    return -670243078;
  }
}
