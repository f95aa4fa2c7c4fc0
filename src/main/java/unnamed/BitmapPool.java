package unnamed;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

/** A pool of reusable {@link Bitmap} objects. */
public interface BitmapPool {

    /**
     * Puts the given Bitmap in the pool.
     *
     * @param bitmap The Bitmap to put in the pool.
     */
    void put(Bitmap bitmap);

    /**
     * Returns a {@link android.graphics.Bitmap} of the given dimensions.
     *
     * @param width The width of the Bitmap to return.
     * @param height The height of the Bitmap to return.
     * @param config The {@link Bitmap.Config} of the Bitmap to return.
     */
  @NonNull
  Bitmap getDirty(int width, int height, Bitmap.Config config);

    /**
     * Returns a {@link android.graphics.Bitmap} of the given dimensions.
     *
     * @param width The width of the Bitmap to return.
     * @param height The height of the Bitmap to return.
     * @param config The {@link Bitmap.Config} of the Bitmap to return.
     */
    @NonNull
    Bitmap getCleared(int width, int height, Bitmap.Config config);

    /**
     * Clears all bitmaps from the pool.
     */
    void clearMemory();

    /**
     * Lets the pool release memory for the given level.
     *
     * @param level The memory trim level.
     */
    void trimMemory(int level);
}
