package unnamed;

import java.io.File;

/**
 * Told when a splash image download has ended: the saved file, or a failure.
 */
public interface SplashImageCallback {
    void onImageReady(File file);

    void onImageFailed();
}
