/*
 * Stand-in for CameraX (androidx.camera:camera-core), which the registry doesn't serve: the
 * configuration an Application hands to CameraX. There is no camera device here, so it holds
 * no settings.
 */
package androidx.camera.core;

import androidx.annotation.NonNull;

public final class CameraXConfig {
    private CameraXConfig() {
    }

    /** Implemented by an Application that configures CameraX itself. */
    public interface Provider {
        @NonNull
        CameraXConfig getCameraXConfig();
    }

    public static final class Builder {
        @NonNull
        public CameraXConfig build() {
            return new CameraXConfig();
        }
    }
}
