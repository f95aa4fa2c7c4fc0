/*
 * Describes per-device camera support. It maps a camera id, image format and size to a
 * SurfaceConfig, and resolves one size per requested ResolutionKey from a list of surface configs.
 * A nested factory builds the support object from an Android Context, an optional camera manager
 * and the set of available camera ids, and may fail with InitializationException.
 */
package unnamed;

import android.content.Context;
import android.util.Size;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.core.InitializationException;
import androidx.camera.core.impl.SurfaceConfig;

import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * 提供特定于设备的相机表面配置和尺寸。
 */
public interface CameraDeviceSupport {

    /**
     * 返回给定相机、图片格式和大小对应的 {@link SurfaceConfig}。
     *
     * @param cameraId   标识相机的 ID。
     * @param imageFormat 图片格式。
     * @param size       图片的大小。
     */
    SurfaceConfig getSurfaceConfig(String cameraId, int imageFormat, Size size);

    /**
     * 为给定的 {@link ResolutionKey} 列表返回每一项对应的大小。
     */
    @NonNull
    Map<ResolutionKey<?>, Size> getSupportedSizes(
            @NonNull String cameraId,
            @NonNull List<SurfaceConfig> surfaceConfigs,
            @NonNull List<ResolutionKey<?>> useCases);

    /**
     * 用于构造 {@link CameraDeviceSupport} 实例的工厂。
     */
    interface CameraDeviceFactory {
        /**
         * The camera manager is passed as a plain Object and may be null; the returned support
         * object is declared non-null.
         */
        @NonNull
        CameraDeviceSupport create(
                @NonNull Context context,
                @Nullable Object cameraManager,
                @NonNull Set<String> availableCameras)
                throws InitializationException;
    }
}
