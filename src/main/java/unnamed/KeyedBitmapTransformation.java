/*
 * Pairs a Bitmap-to-Bitmap transform with a String key.
 */
package unnamed;

import android.graphics.Bitmap;

public interface KeyedBitmapTransformation {
    String key();

    Bitmap transform(Bitmap input);

}
