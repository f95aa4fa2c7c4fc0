/*
 * Declares the operations a camera capture session offers the rest of the camera code: stopping or
 * aborting requests, submitting bursts and repeating requests, closing, asynchronous release, and
 * access to its session config, device and state callback. SessionStateCallback gives every
 * lifecycle event an empty default body, so a subclass overrides only the events it cares about.
 */
package unnamed;

import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CaptureRequest;
import android.view.Surface;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.List;

public interface CaptureSessionInterface {
    public void stopRepeating()
            throws CameraAccessException;

    public void abortCaptures() throws CameraAccessException;

    public int captureBurst(@NonNull List<CaptureRequest> captureRequests,
                            @NonNull CameraCaptureSession.CaptureCallback listener) throws CameraAccessException;

    public int setRepeatingRequest(@NonNull CaptureRequest repeatingRequest,
                                   @NonNull CameraCaptureSession.CaptureCallback listener) throws CameraAccessException;

    public void close();

    @NonNull
    public ListenableFuture<Void> releaseAsync(@NonNull String failMsgSource);

    @NonNull
    public SessionConfig getSessionConfig();

    @NonNull
    public CameraDevice getDevice();

    @NonNull
    public SessionStateCallback getStateCallback();

    /**
     * Each callback receives the interface-level session rather than a platform session object, so
     * listeners work through the methods declared above.
     */
    abstract class SessionStateCallback {
        public void onConfigured(@NonNull CaptureSessionInterface session) {
        }

        public void onCaptureQueueEmpty(@NonNull CaptureSessionInterface session) {
        }

        public void onActive(@NonNull CaptureSessionInterface session) {
        }

        public void onConfigureFailed(@NonNull CaptureSessionInterface session) {
        }

        public void onClosed(@NonNull CaptureSessionInterface session) {
        }

        /**
         * onSurfacePrepared is annotated for API 23 and above, so callers on older levels must not
         * invoke it.
         */
        @RequiresApi(23)
        public void onSurfacePrepared(@NonNull CaptureSessionInterface session,
                                      @NonNull Surface surface) {
        }

        /**
         * onReady is annotated for API 26 and above, so callers must check the level before
         * dispatching it.
         */
        @RequiresApi(26)
        public void onReady(@NonNull CaptureSessionInterface session) {
        }
    }
}
