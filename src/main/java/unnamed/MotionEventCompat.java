/*
 * Static pass-throughs, marked deprecated, to MotionEvent methods for pointer indices, ids,
 * coordinates and actions, plus a test of the event's input source.
 */
package unnamed;

import android.view.MotionEvent;

public final class MotionEventCompat {

    @Deprecated
    public static int findPointerIndex(MotionEvent ev, int pointerId) {
        return ev.findPointerIndex(pointerId);
    }

    @Deprecated
    public static int getActionIndex(MotionEvent event) {
        return event.getActionIndex();
    }

    @Deprecated
    public static int getActionMasked(MotionEvent event) {
        return event.getActionMasked();
    }

    @Deprecated
    public static int getPointerCount(MotionEvent ev) {
        return ev.getPointerCount();
    }

    @Deprecated
    public static int getPointerId(MotionEvent ev, int pointerIndex) {
        return ev.getPointerId(pointerIndex);
    }

    @Deprecated
    public static float getX(MotionEvent ev, int pointerIndex) {
        return ev.getX(pointerIndex);
    }

    @Deprecated
    public static float getY(MotionEvent ev, int pointerIndex) {
        return ev.getY(pointerIndex);
    }

    /**
     * 对某些类型的事件，判断是否来自指定某类设备.
     * @see android.view.MotionEvent#getSource
     */
    public static boolean isFromSource(MotionEvent event, int source) {
        // True only when every bit of source is set in the event's source. So a class mask such as
        // InputDevice.SOURCE_CLASS_POINTER matches a touchscreen event, whose source includes
        // those bits.
        return (event.getSource() & source) == source;
    }
}
