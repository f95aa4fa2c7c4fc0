/*
 * Creates camera objects for a set of camera ids that is fixed once, at construction. The
 * constructor sets up a scheduler and a camera manager tied to the config's scheduler handler,
 * then hands the whole factory to the id filter. getCamera rejects ids outside that list. For
 * accepted ids it builds a new Camera2Impl on each call, but the characteristics holder comes from
 * getOrCreateCamera, so all camera objects for one id share a single cached holder.
 */
package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.camera2.internal.compat.CameraAccessExceptionCompat;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.CameraUnavailableException;
import androidx.camera.core.InitializationException;
import androidx.camera.core.impl.CameraInternal;

import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class Camera2CameraFactory implements CameraFactory {
    public final CameraConfig config;
    public final CameraManagerCompat cameraManager;
    public final CameraScheduler scheduler;
    public final List<String> availableCameraIds;
    /**
     * Holders are cached here by camera id, created lazily and never removed in this class. It is
     * a plain HashMap, and no locking is shown around it.
     */
    public final Map<String, CameraHolder> cameras = new HashMap<>();

    public Camera2CameraFactory(@NonNull Context context, @NonNull CameraConfig config,
                                @Nullable CameraSelector availableCamerasSelector) throws InitializationException {
        this.config = config;
        this.scheduler = new CameraScheduler(1);
        this.cameraManager = CameraManagerCompat.from(context, config.getSchedulerHandler());
        // This call runs last because the filter receives this partly built factory, and
        // cameraManager and config are assigned just above.
        this.availableCameraIds = CameraIdFilter.selectAvailableCameraIds(this, availableCamerasSelector);
    }

    @NonNull
    @Override
    public CameraInternal getCamera(@NonNull String cameraId) throws CameraUnavailableException {
        // An unknown id fails with an unchecked IllegalArgumentException, not the declared
        // CameraUnavailableException.
        if (!this.availableCameraIds.contains(cameraId)) {
            throw new IllegalArgumentException(
                    "The given camera id is not on the available camera id list.");
        } else {
            return new Camera2Impl(this.cameraManager, cameraId, this.getOrCreateCamera(cameraId),
                    this.scheduler, this.config.getCameraExecutor(), this.config.getSchedulerHandler());
        }
    }

    @NonNull
    @Override
    public Set<String> getAvailableCameraIds() {
        // A new set is returned each time, keeping list order, so callers cannot change the
        // factory's id list through it.
        return new LinkedHashSet<>(this.availableCameraIds);
    }

    public CameraHolder getOrCreateCamera(@NonNull String cameraId) throws CameraUnavailableException {
        try {
            CameraHolder cameraHolder = cameras.get(cameraId);
            if (cameraHolder == null) {
                cameraHolder = new CameraHolder(cameraId, cameraManager.getCameraCharacteristicsCompat(cameraId));
                cameras.put(cameraId, cameraHolder);
            }

            return cameraHolder;
        } catch (CameraAccessExceptionCompat e) {
            // If reading the characteristics fails, nothing is put in the map, so a later call for
            // the same id tries again.
            throw CameraExceptions.toCameraUnavailableException(e);
        }
    }

    @NonNull
    @Override
    public CameraManagerCompat getCameraManager() {
        return cameraManager;
    }
}
