/*
 * Stand-in for CameraX's Camera2 implementation (androidx.camera:camera-camera2), which the
 * registry doesn't serve: the default configuration for the camera2 framework API.
 */
package androidx.camera.camera2;

import androidx.annotation.NonNull;
import androidx.camera.core.CameraXConfig;

public final class Camera2Config {
    private Camera2Config() {
    }

    @NonNull
    public static CameraXConfig defaultConfig() {
        return new CameraXConfig.Builder().build();
    }
}
