/*
 * Moves a floating image around its parent by touch. ACTION_DOWN records the start of the gesture.
 * ACTION_MOVE switches to dragging once the finger passes the touch slop, then moves the view by
 * each raw delta. ACTION_UP snaps a dragged button to the left or right edge, or otherwise clicks
 * it. The raw-coordinate fields and dragging carry the state of one gesture between these events.
 */
package com.elrotia.lite.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Floating button that can be dragged round its parent and settles at the nearer side edge when
 * let go. A touch that does not move is a click.
 */
public class DraggingButton extends AppCompatImageView {
    /**
     * Screen position of the press, used only for the slop test.
     */
    public float downRawX;
    public float downRawY;
    /**
     * Screen position of the previous event; each move shifts the view by the difference from it.
     */
    public float lastRawX;
    public float lastRawY;
    public boolean dragging;
    public final int touchSlop;

    public DraggingButton(Context context) {
        this(context, null);
    }

    public DraggingButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DraggingButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        View parent = (View) getParent();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downRawX = lastRawX = event.getRawX();
                downRawY = lastRawY = event.getRawY();
                dragging = false;
                setPressed(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                // Raw screen coordinates are used because the view's own coordinates change as it
                // moves. Once past the slop, the pressed state is cleared and the gesture can no
                // longer end in a click.
                if (!dragging && (Math.abs(event.getRawX() - downRawX) > touchSlop || Math.abs(event.getRawY() - downRawY) > touchSlop)) {
                    dragging = true;
                    setPressed(false);
                }
                if (dragging && parent != null) {
                    float x = getX() + event.getRawX() - lastRawX;
                    float y = getY() + event.getRawY() - lastRawY;
                    // Clamped so the button stays inside the parent. For example, a parent of 1080
                    // and a button of 150 allow x from 0 to 930.
                    setX(Math.max(0, Math.min(parent.getWidth() - getWidth(), x)));
                    setY(Math.max(0, Math.min(parent.getHeight() - getHeight(), y)));
                }
                lastRawX = event.getRawX();
                lastRawY = event.getRawY();
                return true;
            case MotionEvent.ACTION_UP:
                setPressed(false);
                if (dragging) {
                    if (parent != null) {
                        // A centre left of the parent's middle goes to x 0, otherwise to the right
                        // edge. For example, x 400 with width 150 gives centre 475 < 540, so it
                        // slides to 0 over 200 ms. Only x is animated, and y stays where it was
                        // dropped.
                        float edge = getX() + getWidth() / 2f < parent.getWidth() / 2f ? 0 : parent.getWidth() - getWidth();
                        animate().x(edge).setDuration(200).start();
                    }
                } else {
                    performClick();
                }
                return true;
            case MotionEvent.ACTION_CANCEL:
                setPressed(false);
                return true;
        }
        // Other actions, such as extra pointers, are left to the image view.
        return super.onTouchEvent(event);
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }
}
