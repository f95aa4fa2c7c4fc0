package unnamed;

import android.view.MotionEvent;

import com.google.android.exoplayer2.video.spherical.TouchTracker;

/** Default for {@link TouchTracker.Listener}'s single tap handling: the tap is not consumed. */
public final class TouchListenerDefaults {

    /**
     * Neither argument is read; every call returns false.
     */
    public static boolean $default$onSingleTapUp(TouchTracker.Listener listener, MotionEvent e) {
        return false;
    }
}
