/*
 * Turns a tree of capture-callback providers into one camera2 CaptureCallback. Composite providers
 * are walked depth first with child order kept, and their leaves are gathered into a list. When
 * the list holds exactly one callback, that callback is returned as is; otherwise the whole list
 * is merged through MultiCaptureCallback.combine.
 */
package unnamed;

import android.hardware.camera2.CameraCaptureSession;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class CaptureCallbacks {

    public static CameraCaptureSession.CaptureCallback toCaptureCallback(CaptureCallbackProvider captureCallbackProvider) {
        if (captureCallbackProvider == null) {
            return null;
        } else {
            // A composite with no children leaves this list empty, and the empty list also goes to
            // combine.
            List<CameraCaptureSession.CaptureCallback> callbacks = new ArrayList();
            collectCallbacks(captureCallbackProvider, callbacks);
            return callbacks.size() == 1 ? callbacks.get(0) : MultiCaptureCallback.combine(callbacks);
        }
    }

    // Flattens composite providers recursively into a list of camera2 callbacks.
    public static void collectCallbacks(CaptureCallbackProvider provider, List<CameraCaptureSession.CaptureCallback> outCallbacks) {
        Iterator iterator;
        if (provider instanceof CompositeCallbackProvider) {
            CompositeCallbackProvider compositeCallbackProvider = (CompositeCallbackProvider) provider;
            iterator = compositeCallbackProvider.getChildren().iterator();
            while (iterator.hasNext()) {
                CaptureCallbackProvider parent = (CaptureCallbackProvider) iterator.next();
                collectCallbacks(parent, outCallbacks);
            }
        } else if (provider instanceof SingleCallbackProvider) {
            SingleCallbackProvider singleCallbackProvider = (SingleCallbackProvider) provider;
            // Single providers add their own callback with no wrapping.
            outCallbacks.add(singleCallbackProvider.getCaptureCallback());
        } else {
            // Any other provider type is wrapped in a CallbackAdapter.
            outCallbacks.add(new CallbackAdapter(provider));
        }

    }
}
