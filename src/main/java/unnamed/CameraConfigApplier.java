/*
 * Builds a capture request configuration from a use case's settings. When the use case has a
 * default capture config, it supplies the template type, the capture callbacks and the base
 * implementation options. Without one, an empty bundle and the default empty config's template are
 * used. Camera2-specific settings read from the same options then choose the final template, add a
 * session capture callback and merge extra implementation options into the builder.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.experimental.UseExperimental;
import androidx.camera.camera2.interop.ExperimentalCamera2Interop;
import androidx.camera.core.impl.Config;

public class CameraConfigApplier implements CaptureConfig.OptionUnpacker {

    /**
     * The class holds no fields, so this one shared instance can serve every caller.
     */
    public static final CameraConfigApplier INSTANCE = new CameraConfigApplier();

    @UseExperimental(markerClass = ExperimentalCamera2Interop.class)
    @Override
    public void unpack(@NonNull UseCaseConfig<?> options,
                       @NonNull CaptureConfig.Builder builder) {

        CaptureConfig imageOptions = options.getDefaultCaptureConfig(null);
        Config finalConfig = OptionsBundle.emptyBundle();
        int captureType = CaptureConfig.defaultEmptyCaptureConfig().getTemplateType();

        if (imageOptions != null) {
            captureType = imageOptions.getTemplateType();
            builder.addAllCameraCaptureCallbacks(imageOptions.getCameraCaptureCallbacks());
            finalConfig = imageOptions.getImplementationOptions();
        }

        // The base options are set before the Camera2 options are added at the end, so those
        // additions go into the builder after this bundle is in place.
        builder.setImplementationOptions(finalConfig);

        Camera2ImplConfig camera2Config = new Camera2ImplConfig(options);
        builder.setTemplateType(camera2Config.getCaptureRequestTemplate(captureType));
        builder.addCameraCaptureCallback(CaptureCallbackContainer.create(camera2Config.getSessionCaptureCallback(b5.c())));
        builder.addImplementationOptions(camera2Config.E());
    }
}
