package unnamed;

import android.media.ImageWriter;
import android.os.Build;
import android.view.Surface;

import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

/**
 * Helper for accessing features in {@link ImageWriter}.
 */
@RequiresApi(Build.VERSION_CODES.Q)
public final class ImageWriterCompat {

    /**
     * Wrapper for {@link ImageWriter#newInstance(Surface, int, int)}.
     */
    @NonNull
    public static ImageWriter newImageWriter(@NonNull Surface surface,
            @IntRange(from = 1) int maxImages, int imageFormat) {
        // maxImages must be at least 1. This three-argument factory exists only from API 29, hence
        // the Q requirement on the class.
        return ImageWriter.newInstance(surface, maxImages, imageFormat);
    }
}
