package unnamed;

import android.graphics.Bitmap;

/**
 * A transformation identified by key() that maps an input bitmap to a result.
 */
public interface BitmapTransformation2 {
    String key();

    Bitmap transform(Bitmap input);

}
