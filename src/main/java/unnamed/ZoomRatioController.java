/*
 * Implements camera zoom by having the camera apply a zoom ratio. setZoomRatio stores the
 * requested ratio and a completer, and addInteropConfig writes that ratio into each capture
 * request. onCaptureResult completes the completer once a result reports the same ratio. A newer
 * request or a reset fails any pending completer with a cancellation.
 */
package unnamed;

import android.graphics.Rect;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.CaptureResult;
import android.hardware.camera2.TotalCaptureResult;
import android.util.Range;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.camera.core.CameraControl;

@RequiresApi(30)
public final class ZoomRatioController implements ZoomControl.ZoomImpl {
    public final CameraCharacteristicsWrapper characteristics;
    public final Range<Float> zoomRatioRange;
    public CallbackFutureAdapter.ZoomCompleter<Void> zoomCompleter;
    public float zoomRatio;
    public float appliedZoomRatio;


    public ZoomRatioController(@NonNull CameraCharacteristicsWrapper characteristicsWrapper) {
        zoomRatio = 1.0F;
        appliedZoomRatio = 1.0F;
        this.characteristics = characteristicsWrapper;
        // getMinZoom and getMaxZoom take their bounds from this range, which is read once at
        // construction.
        this.zoomRatioRange = characteristicsWrapper.get(CameraCharacteristics.CONTROL_ZOOM_RATIO_RANGE);
    }

    @Override
    public void setZoomRatio(float f, @NonNull CallbackFutureAdapter.ZoomCompleter<Void> zoomCompleter) {
        this.zoomRatio = f;
        // A completer that is still waiting is failed before being replaced, so only the latest
        // request can complete.
        CallbackFutureAdapter.ZoomCompleter<Void> alterableSubscriber = this.zoomCompleter;
        if (alterableSubscriber != null) {
            alterableSubscriber.setException(new CameraControl.OperationCanceledException("There is a new zoomRatio being set"));
        }
        this.appliedZoomRatio = this.zoomRatio;
        this.zoomCompleter = zoomCompleter;
    }

    @Override
    public float getMinZoom() {
        return this.zoomRatioRange.getLower();
    }

    @Override
    public float getMaxZoom() {
        return this.zoomRatioRange.getUpper();
    }

    @Override
    public void resetZoom() {
        this.zoomRatio = 1.0F;
        // The completer is also cleared here, so a later capture result has nothing to complete.
        CallbackFutureAdapter.ZoomCompleter<Void> alterableSubscriber = this.zoomCompleter;
        if (alterableSubscriber != null) {
            alterableSubscriber.setException(new CameraControl.OperationCanceledException("Camera is not active."));
            this.zoomCompleter = null;
        }
    }

    @NonNull
    @Override
    public Rect getCropRect() {
        Rect rect = this.characteristics.get(CameraCharacteristics.SENSOR_INFO_ACTIVE_ARRAY_SIZE);
        Preconditions4.checkNotNull(rect);
        return rect;
    }

    @Override
    public void addInteropConfig(@NonNull CaptureRequestConfig.CaptureRequestBuilder captureRequestBuilder) {
        captureRequestBuilder.set(CaptureRequest.CONTROL_ZOOM_RATIO, this.zoomRatio);
    }

    @Override
    public void onCaptureResult(@NonNull TotalCaptureResult totalCaptureResult) {
        if (this.zoomCompleter != null) {
            Float f = totalCaptureResult.get(CaptureResult.CONTROL_ZOOM_RATIO);
            // Completes only when the reported ratio exactly equals the applied one. A result for
            // an older ratio, such as 2.0 while 3.0 is applied, leaves the completer waiting.
            if (f != null && this.appliedZoomRatio == f.floatValue()) {
                this.zoomCompleter.set(null);
                this.zoomCompleter = null;
            }
        }
    }
}
