/*
 * Keeps its first two children one view height apart and moves both together by translation, so
 * the details page rises as the front page leaves. status records the side being moved to, and
 * onLayout applies it again.
 */
package com.elrotia.lite.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

/**
 * Two pages stacked vertically: the front page (first child) and the details page (second
 * child) below it. open() slides the details page up over the screen, close() slides it back;
 * each change of status is told to OnSlideDetailsListener.
 */
public class SlideDetailsLayout extends FrameLayout {
    public static final long DURATION = 300;
    public Status status = Status.CLOSE;
    public OnSlideDetailsListener onSlideDetailsListener;

    public enum Status {
        OPEN, CLOSE
    }

    public interface OnSlideDetailsListener {
        void onStatusChanged(Status status);
    }

    public SlideDetailsLayout(Context context) {
        this(context, null);
    }

    public SlideDetailsLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnSlideDetailsListener(OnSlideDetailsListener listener) {
        this.onSlideDetailsListener = listener;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        View details = getChildCount() > 1 ? getChildAt(1) : null;
        if (details != null) {
            // The status is applied again on every layout, so a resize keeps the pages in place:
            // height 1000 and OPEN put the front at -1000 and the details at 0.
            getChildAt(0).setTranslationY(status == Status.OPEN ? -getHeight() : 0);
            details.setTranslationY(status == Status.OPEN ? 0 : getHeight());
        }
    }

    public void open() {
        smoothTo(Status.OPEN);
    }

    public void close() {
        smoothTo(Status.CLOSE);
    }

    public void smoothTo(Status target) {
        // With fewer than two children nothing moves and status stays as it was.
        if (getChildCount() < 2) {
            return;
        }
        View front = getChildAt(0);
        View details = getChildAt(1);
        float offset = target == Status.OPEN ? -getHeight() : 0;
        front.animate().translationY(offset).setDuration(DURATION).start();
        // The details page always ends one height below the front: at 0 when open, at the full
        // height when closed.
        details.animate().translationY(offset + getHeight()).setDuration(DURATION).start();
        // Status changes as the slide starts, and the listener hears only real changes, so a
        // second open() animates again but reports nothing.
        if (status != target) {
            status = target;
            if (onSlideDetailsListener != null) {
                onSlideDetailsListener.onStatusChanged(target);
            }
        }
    }
}
