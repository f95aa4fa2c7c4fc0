/*
 * Handles touch gestures for a refresh layout, and each callback first forwards to the loader when
 * one is set. onDown records whether the child view can still be pulled down or up, and onFling
 * uses that to decide whether a fling should drive an over-scroll. A fast enough fling starts
 * WeakScrollHandler, which re-posts itself every 10 ms. On each tick it asks the over-scroll
 * animator to bounce the top or bottom once the child reaches that edge. velocity, frameCount and
 * isFlinging are shared by the gesture callbacks and the handler, and frameCount also acts as the
 * stop signal for the handler loop.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;
import android.view.MotionEvent;
import android.view.View;

import com.elrotia.recyclerviewrefresh.TwinklingRefreshLayout;

import java.lang.ref.WeakReference;

/**
 * 手势管理者
 */
public class RefreshFlingListener extends RefreshTouchBase {

    public int frameCount = 0;
    public float velocity;

    public boolean canPullDown = false;
    public boolean canPullUp = false;
    public boolean isFlinging = false; // 是否抛出事件
    public final WeakScrollHandler scrollHandler = new WeakScrollHandler(this);

    public RefreshFlingListener(TwinklingRefreshLayout.RefreshContext process, RefreshTouchCallback callback) {
        super(process, callback);
    }

    @Override
    public void onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY, float moveDistanceX, float moveDistanceY) {
        if (loader != null) {
            loader.onScroll(e1, e2, distanceX, distanceY, moveDistanceX, moveDistanceY);
        }
    }

    @Override
    public void onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        if (loader != null) {
            loader.onFling(e1, e2, velocityX, velocityY);
        }
        if (!builder.isFlingEnabled()) {
            return;
        }

        // Positive when the finger moved down the screen and negative when it moved up, in whole
        // pixels.
        int yDistance = (int) (e2.getY() - e1.getY()); //移动的距离
        // A fling past the touch slop toward an edge the layout can already be pulled from is left
        // to the pull gesture, so no over-scroll starts.
        if (yDistance < -builder.getTouchSlop() && canPullUp ||
                yDistance > builder.getTouchSlop() && canPullDown) {   //手指移动的距离要超过TouchSlop值， 然后RefreshLayout要处于头部或者尾部
            return;
        }

        velocity = velocityY;
        // The 3000 threshold applies in both directions. A velocity of -3200 starts the loop,
        // while 2500 zeroes velocity and sets frameCount to 60, which stops any loop already
        // running.
        if (Math.abs(velocity) >= 3000) {
            scrollHandler.sendEmptyMessage(0);
            isFlinging = true;
        } else {
            velocity = 0;
            frameCount = 60;
        }
    }

    @Override
    public void onDown(MotionEvent e) {
        if (loader != null) {
            loader.onDown(e);
        }
        // Edge state is captured at touch-down, so onFling judges the gesture by where the child
        // was when the gesture began.
        canPullDown = ScrollChecks.canPullDown(builder.getChildView(), builder.getTouchSlop());
        canPullUp = ScrollChecks.canPullUp(builder.getChildView(), builder.getTouchSlop());
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        if (loader != null) {
            return loader.onInterceptTouchEvent(e);
        }
        return false;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent e) {
        if (loader != null) {
            return loader.dispatchTouchEvent(e);
        }
        return false;
    }

    @Override
    public void onUp(MotionEvent e, boolean isConsumeTouch) {
        if (loader != null) {
            // The loader hears of a fling only if one started in this gesture and the touch was
            // consumed; the flag is then reset for the next gesture.
            loader.onUp(e, isFlinging && isConsumeTouch);
        }
        isFlinging = false;
    }

    @Override
    public boolean onTouch(MotionEvent e) {
        if (loader != null) {
            return loader.onTouch(e);
        }
        return false;
    }


    /**
     * 手指滑动滚动子控件
     */
    public static class WeakScrollHandler extends Handler {
        /**
         * The weak reference lets the listener be collected while messages are still queued; once
         * the reference is cleared, each later message does nothing.
         */
        public WeakReference<RefreshFlingListener> ownerRef;

        public WeakScrollHandler(RefreshFlingListener listener) {
            ownerRef = new WeakReference<>(listener);
        }

        @Override
        public void handleMessage(Message msg) {
            if (ownerRef == null) return;
            RefreshFlingListener listener = ownerRef.get();
            if (listener == null) return;
            int touchSlop = listener.builder.getTouchSlop();
            switch (msg.what) {
                case 0:
                    // Case 0 has no break, so it falls through into case 1: frameCount becomes -1
                    // and is then incremented to 0, restarting the count for a new fling.
                    listener.frameCount = -1;
                case 1:
                    listener.frameCount++;
                    View childView = listener.builder.getChildView();
                    if (listener.builder.canOverScroll()) {
                        // The over-scroll fires at most once per fling, because velocity is zeroed
                        // and frameCount set to 60 as soon as the check for that edge passes.
                        if (listener.velocity >= 3000) {
                            if (ScrollChecks.canPullDown(childView, touchSlop)) {
                                listener.builder.getOverScrollAnimator().overScrollTop(listener.velocity, listener.frameCount);
                                listener.velocity = 0;
                                listener.frameCount = 60;
                            }
                        } else if (listener.velocity <= -3000) {
                            if (ScrollChecks.canPullUp(childView, touchSlop)) {
                                listener.builder.getOverScrollAnimator().overScrollBottom(listener.velocity, listener.frameCount);
                                listener.velocity = 0;
                                listener.frameCount = 60;
                            }
                        }
                    }

                    // The loop runs while frameCount is below 60, so at 10 ms per message it lasts
                    // about 600 ms if no edge is reached.
                    if (listener.frameCount < 60) {
                        sendEmptyMessageDelayed(1, 10);
                    }
                    break;
                case 2:
                    // Message 2 stops the loop by pushing frameCount to the limit, so the next
                    // queued tick does not re-post.
                    listener.frameCount = 60;
                    break;
            }
        }
    }

}
