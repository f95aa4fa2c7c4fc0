/*
 * Sends burst and repeating capture requests to the Executor-based CameraCaptureSession methods
 * added in API 28, so capture callbacks are delivered on the given executor. The superclass
 * receives a null second argument. Both overrides call the inherited captureSession field
 * directly.
 */
package unnamed;

import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CaptureRequest;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

import java.util.List;
import java.util.concurrent.Executor;

/**
 * API 28 version of {@link CaptureSessionImpl}.
 */
@RequiresApi(28)
public class CaptureSessionApi28Impl extends CaptureSessionImpl {

    public CaptureSessionApi28Impl(@NonNull CameraCaptureSession cameraCaptureSession) {
        super(cameraCaptureSession, null);
    }

    @Override
    public int captureBurst(@NonNull List<CaptureRequest> captureRequests,
                            @NonNull Executor executor,
                            @NonNull CameraCaptureSession.CaptureCallback listener)
            throws CameraAccessException {
        // Returns the sequence id that the platform assigns to the burst.
        return captureSession.captureBurstRequests(captureRequests, executor,
                listener);
    }

    @Override
    public int setRepeatingRequest(@NonNull CaptureRequest request,
                                   @NonNull Executor executor,
                                   @NonNull CameraCaptureSession.CaptureCallback listener)
            throws CameraAccessException {
        // Replaces any repeating request already active on the session and returns its sequence
        // id.
        return captureSession.setSingleRepeatingRequest(request,
                executor, listener);
    }
}
