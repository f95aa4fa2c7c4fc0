/*
 * Stand-in for CameraX's still capture (androidx.camera:camera-core), which the registry doesn't
 * serve. There is no camera device here: the camera sees a scene, as an emulator's virtual camera
 * does. The scene is the picture the system property camerax.scene names (a file or a URL), else
 * a placeholder (one light disc on a grey ground). A picture asked for is that scene, written as a
 * JPEG to the file given, off the caller's thread; the callback hears onImageSaved (or onError
 * with ERROR_FILE_IO when the scene can't be read or the file written) on the executor given.
 */
package androidx.camera.core;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import androidx.annotation.NonNull;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.util.concurrent.Executor;

public final class ImageCapture {
    public static final int ERROR_FILE_IO = 1;

    /** The system property that names the scene in front of the camera. */
    public static final String SCENE_PROPERTY = "camerax.scene";

    ImageCapture() {
    }

    public void takePicture(@NonNull OutputFileOptions outputFileOptions, @NonNull Executor executor,
            @NonNull OnImageSavedCallback imageSavedCallback) {
        new Thread(() -> {
            try (OutputStream out = new FileOutputStream(outputFileOptions.file)) {
                if (!scene().compress(Bitmap.CompressFormat.JPEG, 95, out)) {
                    throw new IOException("the picture could not be written");
                }
                executor.execute(() -> imageSavedCallback.onImageSaved(new OutputFileResults()));
            } catch (IOException e) {
                executor.execute(() -> imageSavedCallback.onError(
                        new ImageCaptureException(ERROR_FILE_IO, e.getMessage(), e)));
            }
        }, "CameraX-capture").start();
    }

    private static Bitmap scene() throws IOException {
        String scene = System.getProperty(SCENE_PROPERTY, "");
        if (scene.isEmpty()) {
            Bitmap placeholder = Bitmap.createBitmap(960, 1280, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(placeholder);
            canvas.drawColor(Color.rgb(128, 128, 128));
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            paint.setColor(Color.rgb(224, 224, 224));
            canvas.drawCircle(480, 640, 240, paint);
            return placeholder;
        }
        try (InputStream in = scene.contains("://") ? new URL(scene).openStream() : new FileInputStream(scene)) {
            Bitmap picture = BitmapFactory.decodeStream(in);
            if (picture == null) {
                throw new IOException(scene + " is not a picture");
            }
            return picture;
        }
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
