/*
 * Swipe-to-refresh container that leaves mostly horizontal drags to its children, so horizontal
 * lists inside it can scroll without starting a refresh.
 */
package com.elrotia.lite.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public class MySwipeToRefresh extends SwipeRefreshLayout {

    /**
     * Touch-down position, stored on ACTION_DOWN and compared against each later move event.
     */
    public float downX;
    public float downY;

    public MySwipeToRefresh(Context context) {
        super(context);

    }

    public MySwipeToRefresh(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                try {
                    float moveX = ev.getX();
                    float moveY = ev.getY();

                    float offsetX = moveX - downX;
                    float offsetY = moveY - downY;

                    //不拦截横向滑动事件
                    if (Math.abs(offsetX) > Math.abs(offsetY)) {
                        // Example: a touch goes down at (100,200) and moves to (160,220). The
                        // offsets are 60 and 20, so the gesture is not intercepted. Equal offsets
                        // fall through to SwipeRefreshLayout.
                        return false;
                    }

                } catch (IllegalArgumentException ex) {
                    ex.printStackTrace();

                }

                break;
        }
        // Down events and moves that lean vertical reach SwipeRefreshLayout's own interception
        // logic.
        return super.onInterceptTouchEvent(ev);
    }
}
