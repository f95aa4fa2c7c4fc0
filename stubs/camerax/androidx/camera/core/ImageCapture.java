/*
 * Stand-in for CameraX's still capture (androidx.camera:camera-core), which the registry doesn't
 * serve. There is no camera device here: a picture asked for is never taken, the callback hears
 * ERROR_CAMERA_CLOSED on the executor given.
 */
package androidx.camera.core;

import androidx.annotation.NonNull;

import java.io.File;
import java.util.concurrent.Executor;

public final class ImageCapture {
    public static final int ERROR_CAMERA_CLOSED = 3;

    ImageCapture() {
    }

    public void takePicture(@NonNull OutputFileOptions outputFileOptions, @NonNull Executor executor,
            @NonNull OnImageSavedCallback imageSavedCallback) {
        executor.execute(() -> imageSavedCallback.onError(
                new ImageCaptureException(ERROR_CAMERA_CLOSED, "There is no camera", null)));
    }

    public static final class Builder {
        @NonNull
        public ImageCapture build() {
            return new ImageCapture();
        }
    }

    /** Where a picture goes: a file. */
    public static final class OutputFileOptions {
        final File file;

        OutputFileOptions(File file) {
            this.file = file;
        }

        public static final class Builder {
            private final File file;

            public Builder(@NonNull File file) {
                this.file = file;
            }

            @NonNull
            public OutputFileOptions build() {
                return new OutputFileOptions(file);
            }
        }
    }

    public static final class OutputFileResults {
    }

    public interface OnImageSavedCallback {
        void onImageSaved(@NonNull OutputFileResults outputFileResults);

        void onError(@NonNull ImageCaptureException exception);
    }
}
