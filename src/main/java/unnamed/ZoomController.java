package unnamed;

import android.graphics.Rect;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.TotalCaptureResult;
import android.os.Build;
import android.os.Looper;

import androidx.annotation.GuardedBy;
import androidx.annotation.NonNull;
import androidx.camera.core.CameraControl;
import androidx.lifecycle.LiveData;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Executor;

/**
 * Keeps the zoom state, its live data and the camera request in step. The ratio is reset to 1
 * while the controller is inactive, and each change is applied on the given executor.
 */
public final class ZoomController {

    /** Controller that decides the operation type according to the camera2 zoom control capability */
    public final ZoomImpl zoomImpl;

    /** Camera control that zoom changes are applied to */
    public final CaptureControl cameraControl;

    /** Current zoom state */
    @GuardedBy("mCurrentZoomState")
    public final ZoomState zoomState;

    /** For notifying zoom state to the caller */
    public final ValueLiveData<ZoomStatus> zoomLiveData;

    /** Executor for applying zoom changes */
    public final Executor executor;

    public boolean zoomEnabled = false;

    /**
     * Forwards every capture result to the zoom implementation chosen at construction.
     */
    public CaptureControl.CaptureResultListener captureCallback =
            new CaptureControl.CaptureResultListener() {
                @Override
                public boolean onCaptureResult(@NonNull TotalCaptureResult result) {
                    zoomImpl.onCaptureResult(result);
                    return false;
                }
            };

    public ZoomController(
            @NonNull CaptureControl cameraControl,
            @NonNull CameraCharacteristicsWrapper cameraCharacteristics,
            @NonNull Executor executor) {
        this.cameraControl = cameraControl;
        this.executor = executor;
        zoomImpl = createZoomImpl(cameraCharacteristics);
        // The range comes from the chosen implementation, so the bounds differ between the ratio
        // path and the crop-region path. Live data is seeded with the 1x snapshot, so observers
        // get a value before any change.
        zoomState = new ZoomState(zoomImpl.getMinZoom(), zoomImpl.getMaxZoom());
        zoomState.setZoomRatio(1f);
        zoomLiveData = new ValueLiveData<>(ImmutableZoomStatus.create(zoomState));

        // Registered after zoomImpl is assigned, because the listener calls into it.
        cameraControl.addCaptureResultListener(captureCallback);
    }

    /**
     * Adds the zoom related configuration parameters to the given {@link CaptureConfigOptions.Builder}.
     */
    public void addInteropConfig(@NonNull CaptureConfigOptions.Builder captureRequestBuilder) {
        zoomImpl.addInteropConfig(captureRequestBuilder);
    }

    @NonNull
    public Rect getCropRect() {
        return zoomImpl.getCropRect();
    }

    /**
     * The zoom-ratio control is used when the device has it; otherwise zoom is done by cropping
     * the sensor region.
     */
    public static ZoomImpl createZoomImpl(@NonNull CameraCharacteristicsWrapper cameraCharacteristics) {
        if (isZoomRatioSupported(cameraCharacteristics)) {
            return new ZoomRatioController(cameraCharacteristics);
        } else {
            return new CropRegionController(cameraCharacteristics);
        }
    }

    /**
     * Builds the initial 1x status from the characteristics alone, without a controller or a
     * camera control.
     */
    public static ZoomStatus createZoomState(
            CameraCharacteristicsWrapper cameraCharacteristics) {
        ZoomImpl zoomImpl = createZoomImpl(cameraCharacteristics);
        ZoomState zoomState = new ZoomState(zoomImpl.getMinZoom(), zoomImpl.getMaxZoom());

        zoomState.setZoomRatio(1f);
        return ImmutableZoomStatus.create(zoomState);
    }

    /**
     * Returns the {@link LiveData} of {@link ZoomStatus} so that the application
     * can observe the current zoom state.
     */
    public LiveData<ZoomStatus> getZoomLiveData() {
        return zoomLiveData;
    }

    /**
     * Sets whether the zoom controller is active. Deactivating resets the zoom ratio to 1.
     *
     * @param isActive {@code true} means activating the zoom controller, {@code false} means
     *                 deactivating the zoom controller.
     */
    public void setActive(boolean isActive) {
        // Repeated calls with the same value do nothing. On deactivation the state is reset to 1
        // under the lock and published, and only then is the implementation reset and the session
        // config pushed.
        if (zoomEnabled == isActive) {
            return;
        }
        zoomEnabled = isActive;
        if (!zoomEnabled) {
            ZoomStatus zoomState;
            synchronized (this.zoomState) {
                this.zoomState.setZoomRatio(1f);
                zoomState = ImmutableZoomStatus.create(this.zoomState);
            }
            updateZoomLiveData(zoomState);
            zoomImpl.resetZoom();
            cameraControl.updateSessionConfig();
        }
    }

    @NonNull
    public ListenableFuture<Void> setZoomRatio(float ratio) {
        ZoomStatus newState;
        synchronized (zoomState) {
            try {
                // If ZoomState rejects the ratio with IllegalArgumentException, the caller gets a
                // failed future and live data is left unchanged.
                zoomState.setZoomRatio(ratio);
                newState = ImmutableZoomStatus.create(zoomState);
            } catch (IllegalArgumentException e) {
                return FutureUtils.immediateFailedFuture(e);
            }
        }
        // The target is published before it is applied, so observers see it at once.
        updateZoomLiveData(newState);

        return FutureAdapter.getFuture(
                completer -> setZoomRatioAsync(newState, completer));
    }

    private Object setZoomRatioAsync(ZoomStatus zoomState,
            FutureAdapter.Completer<Void> completer) throws Exception {
        executor.execute(
                () -> applyZoomState(completer, zoomState));
        return "setZoomRatio";
    }

    public final void applyZoomState(@NonNull FutureAdapter.Completer<Void> completer,
            @NonNull ZoomStatus zoomState) {
        // Checked again on the executor, because the controller may have been deactivated after
        // the request was queued. In that case the state is reset to 1 and the future fails with
        // OperationCanceledException.
        if (!zoomEnabled) {
            synchronized (this.zoomState) {
                this.zoomState.setZoomRatio(1f);
                zoomState = ImmutableZoomStatus.create(this.zoomState);
            }
            updateZoomLiveData(zoomState);
            completer.setException(
                    new CameraControl.OperationCanceledException("Camera is not active."));
            return;
        }
        updateZoomLiveData(zoomState);
        zoomImpl.setZoomRatio(zoomState.getZoomRatio(), completer);
        cameraControl.updateSessionConfig();
    }

    public final void updateZoomLiveData(ZoomStatus zoomState) {
        // LiveData allows setValue only on the main thread; other threads must use postValue.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            zoomLiveData.setValue(zoomState);
        } else {
            zoomLiveData.postValue(zoomState);
        }
    }

    public static boolean isZoomRatioSupported(
            CameraCharacteristicsWrapper cameraCharacteristics) {
        // The zoom-ratio range key needs API 30 (R). Devices without it fall back to cropping.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.R
                && cameraCharacteristics.get(
                CameraCharacteristics.CONTROL_ZOOM_RATIO_RANGE) != null;
    }

    /** Implementation for zoom operations. */
    public interface ZoomImpl {
        /** Adds the zoom related options to the given builder. */
        void addInteropConfig(@NonNull CaptureConfigOptions.Builder captureRequestBuilder);

        @NonNull
        Rect getCropRect();

        /** Called when capture completes */
        void onCaptureResult(@NonNull TotalCaptureResult totalCaptureResult);

        /** Returns the supported maximum zoom ratio. */
        float getMaxZoom();

        /** Returns the supported minimum zoom ratio. */
        float getMinZoom();

        /** Resets zoom; called when the controller is deactivated. */
        void resetZoom();

        /**
         * Sets the zoom according to the given zoomRatio, and completes the completer at the end of
         * the zoom operation.
         */
        void setZoomRatio(float zoomRatio, @NonNull FutureAdapter.Completer<Void> completer);
    }
}
