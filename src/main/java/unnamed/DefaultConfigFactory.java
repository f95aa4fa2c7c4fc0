/*
 * Builds a default use-case configuration for each capture type. It holds a session config (with
 * extra preview setup for PREVIEW), a capture config with template 2 for IMAGE_CAPTURE and 1
 * otherwise, matching option unpackers, and the current display rotation. PREVIEW also gets a
 * maximum resolution, taken from the display's real size. The WindowManager fetched in the
 * constructor is read on every call, so rotation and screen size reflect the display at call time.
 */
package unnamed;

import android.content.Context;
import android.graphics.Point;
import android.util.Size;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.core.impl.Config;
import androidx.camera.core.impl.ImageOutputConfig;
import androidx.camera.core.impl.SessionConfig;
import androidx.camera.core.impl.UseCaseConfigFactory;

/**
 * Creates the default configurations of the use cases.
 */
public final class DefaultConfigFactory implements UseCaseConfigFactory {

    /**
     * This is the landscape preview cap; getMaxResolution returns it whenever the screen area
     * exceeds 2,073,600 pixels.
     */
    @SuppressWarnings("SuspiciousNameCombination")
    public static final Size MAX_PREVIEW_SIZE = new Size(1920, 1080);


    public final WindowManager windowManager;

    /**
     * Creates a DefaultConfigFactory to construct the configurations of the use cases.
     *
     * @param context the base context.
     */
    public DefaultConfigFactory(@NonNull Context context) {
        windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
    }

    @Override
    @SuppressWarnings({"ConstantConditions", "ResultOfMethodCallIgnored"})
    @Nullable
    public Config getConfig(@NonNull CaptureType captureType) {
        MutableConfigStore mutableConfig = MutableConfigStore.create();

        SessionConfig.b sessionBuilder = new SessionConfig.b();
        sessionBuilder.q(1);
        if (captureType == CaptureType.PREVIEW) {
            PreviewSessionSetup.apply(sessionBuilder);
        }
        mutableConfig.insert(UseCaseOptions.DEFAULT_SESSION_CONFIG, sessionBuilder.m());
        mutableConfig.insert(UseCaseOptions.SESSION_CONFIG_UNPACKER, SessionOptionUnpacker.INSTANCE);

        CaptureSettings.Builder captureBuilder = new CaptureSettings.Builder();
        // There is no default branch, so an unlisted capture type leaves the template at the
        // builder's initial value.
        switch (captureType) {
            case IMAGE_ANALYSIS:
            case PREVIEW:
            case VIDEO_CAPTURE:
                captureBuilder.setTemplateType(1);
                break;
            case IMAGE_CAPTURE:
                captureBuilder.setTemplateType(2);
                break;
        }
        mutableConfig.insert(UseCaseOptions.DEFAULT_CAPTURE_CONFIG, captureBuilder.build());

        // Only IMAGE_CAPTURE gets its own capture-option unpacker; every other type shares
        // CaptureOptionUnpacker.
        mutableConfig.insert(UseCaseOptions.CAPTURE_CONFIG_UNPACKER, captureType == CaptureType.IMAGE_CAPTURE
                ? ImageCaptureOptionUnpacker.INSTANCE : CaptureOptionUnpacker.INSTANCE);

        if (captureType == CaptureType.PREVIEW) {
            mutableConfig.insert(ImageOutputConfig.f, getMaxResolution());
        }

        // Rotation is sampled when the config is built, so a config created before the device
        // turns keeps the old value.
        int rotation = windowManager.getDefaultDisplay().getRotation();
        mutableConfig.insert(ImageOutputConfig.c, rotation);


        return OptionsBundle.from(mutableConfig);
    }


    public final Size getMaxResolution() {
        Point screenSize = new Point();
        windowManager.getDefaultDisplay().getRealSize(screenSize);

        Size screenSurfaceSize;
        // Orients the size to landscape, so a 1080x2340 portrait screen becomes 2340x1080 before
        // the comparison.
        if (screenSize.x > screenSize.y) {
            screenSurfaceSize = new Size(screenSize.x, screenSize.y);
        } else {
            screenSurfaceSize = new Size(screenSize.y, screenSize.x);
        }

        int maxSurfaceArea = screenSurfaceSize.getWidth() * screenSurfaceSize.getHeight();
        int maxPreviewArea = MAX_PREVIEW_SIZE.getWidth() * MAX_PREVIEW_SIZE.getHeight();

        // Only areas are compared. A 2340x1080 screen (2,527,200 px) gets the 1920x1080 cap. A
        // 1280x720 screen (921,600 px), a screen of exactly equal area, or a 2400x800 screen
        // (1,920,000 px) is returned as is, even though 2400 is wider than 1920.
        Size maxPreviewSize =
                maxSurfaceArea > maxPreviewArea ? MAX_PREVIEW_SIZE : screenSurfaceSize;

        return maxPreviewSize;
    }

}
