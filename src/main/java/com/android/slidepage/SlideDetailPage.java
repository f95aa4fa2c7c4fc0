/*
 * A NestedScrollView that either scrolls normally or, after setScrollState(false, …), stops
 * scrolling and turns vertical finger movement into onScroll callbacks. While in that mode, each
 * ACTION_MOVE reports the raw-Y change since the previous move, along with the translation stored
 * when the mode was entered. Lifting or cancelling the touch sends a final callback and switches
 * back to normal scrolling.
 */
package com.android.slidepage;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

/**
 * 自定义详情页(提供给滑动收起详情页的滑动相应)
 */
public class SlideDetailPage extends NestedScrollView {

    /**
     * When false, touches go to the listener instead of scrolling. ACTION_UP or ACTION_CANCEL sets it
     * back to true.
     */
    public boolean scrollable = true;
    /**
     * Raw Y of the previous ACTION_MOVE in listener mode; 0 means no move has been seen yet in
     * this gesture.
     */
    public float lastRawY = 0;
    public float translationY;

    public SlideDetailPage(@NonNull Context context) {
        this(context, null);
    }

    public SlideDetailPage(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SlideDetailPage(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        ViewConfiguration.getTouchSlop();
    }

    /**
     * The slide behavior calls this to hand touches to the listener; the translation it passes is
     * repeated in every callback of the gesture.
     */
    public void setScrollState(boolean scrollState, float translationY){
        this.scrollable = scrollState;
        this.translationY = translationY;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (scrollable) {
            return super.onTouchEvent(ev);
        } else {
            switch (ev.getAction()) {
                case MotionEvent.ACTION_MOVE:
                    float rawY;
                    float delta;
                    // The first move has no previous position, so it reports a fixed delta of 1
                    // and only records the Y.
                    if (lastRawY == 0) {
                        delta = 1;
                        rawY = ev.getRawY();
                    } else {
                        rawY = ev.getRawY();
                        // Positive when the finger moves down, e.g. 300 then 340 gives 40.
                        delta = rawY - lastRawY;
                    }
                    lastRawY = rawY;

                    if (scrollListener != null){
                        scrollListener.onScroll(delta,translationY);
                    }

                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    if (scrollListener != null){
                        // On release or cancel it reports a fixed delta of -10000, then restores
                        // scrolling and clears lastRawY so the next gesture starts fresh.
                        scrollListener.onScroll(-10000,translationY);
                    }
                    scrollable = true;
                    lastRawY = 0;
                    break;
            }
            // Every event is consumed in listener mode, so the superclass never scrolls the
            // content.
            return true;
        }
    }

    public void setScrollAble(boolean scrollable) {
        this.scrollable = scrollable;
    }

    public interface ScrollListener{
        void onScroll(float deltaY, float y);
    }

    public SlideDetailPage.ScrollListener scrollListener;

    public void setScrollListener(SlideDetailPage.ScrollListener scrollListener){
        this.scrollListener = scrollListener;
    }
}
