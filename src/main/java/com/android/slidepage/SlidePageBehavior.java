/*
 * A CoordinatorLayout behavior that slides the sibling with id sc_content up out of view and back.
 * It moves that view's translationY between 0 (state 1, shown) and minus its measured height
 * (state 2, hidden), and keeps the child positioned directly below it. Vertical nested scrolls
 * drag the content at half rate. When the scroll stops, the offset compared with threshold decides
 * which state to settle in, and the settling is animated by a Scroller that a Handler-posted
 * ScrollRunnable steps frame by frame. layoutDependsOn must have stored the view references before
 * any other method runs, because the others dereference them.
 */
package com.android.slidepage;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Scroller;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;

import java.lang.ref.WeakReference;

/**
 * 自定义滑动收起行为类
 */
public class SlidePageBehavior extends CoordinatorLayout.Behavior {

    public StateListener stateListener;
    /**
     * Scroll distance accumulated during the current nested gesture; onStopNestedScroll resets it
     * to 0.
     */
    public int nestedOffset = 0;
    /**
     * 1 means shown and 2 means hidden; the stateListener hears of each switch.
     */
    public int state = 1;
    public int pendingOffset = 0;
    /**
     * Set to 1 once touches are handed to SlideDetailPage's listener. While it is set, showPage
     * and hidePage leave the state alone, and the next stop starts from pendingOffset.
     */
    public int scrollPending = 0;
    /**
     * Pixel size of R.dimen.gap; how far the content must be dragged from its resting position to
     * switch state.
     */
    public float threshold;
    public WeakReference<View> pageRef;
    public WeakReference<View> contentRef;
    public Scroller scroller;
    public Handler handler;

    public SlidePageBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
        scroller = new Scroller(context);
        handler = new Handler();
        threshold = context.getResources().getDimensionPixelSize(R.dimen.gap);
    }

    /**
     * This only has an effect when the page is hidden and no hand-off is pending: it resets both
     * scroll positions and animates the translation from p to 0.
     */
    public void showPage() {

        final View view = getContent();
        float p = view.getTranslationY();

        if (state == 2 && scrollPending == 0) {
            pageRef.get().setScrollY(0);
            view.setScrollY(0);
            scroller.startScroll(0, (int) p, 0, (int) -p);
            state = 1;
            if (stateListener != null) {
                stateListener.onShown();
            }
        }

        // The runnable is posted every time; if no animation is running, computeScrollOffset
        // returns false and it stops right away.
        handler.post(new ScrollRunnable());
    }

    public final View getContent() {
        return contentRef.get();
    }

    public void hidePage() {

        final View view = getContent();

        float p = view.getTranslationY();
        // The content is scrolled to its bottom even when the state check below fails.
        view.setScrollY(view.getMeasuredHeight());
        if (state == 1 && scrollPending == 0) {
            // Animates the translation to minus the height, e.g. height 1000 and p 0 gives dy
            // -1000, ending at -1000.
            scroller.startScroll(0, (int) p, 0, (int) (-view.getMeasuredHeight() - p));
            state = 2;
            if (stateListener != null) {
                stateListener.onHidden();
            }
        }

        handler.post(new ScrollRunnable());
    }

    public void setStateListener(StateListener stateListener) {
        this.stateListener = stateListener;
    }

    public void setPendingOffset(int pendingOffset) {
        this.pendingOffset = pendingOffset;
    }

    @Override
    public boolean layoutDependsOn(CoordinatorLayout parent, View child, View dependency) {

        // The content is found by its id, and weak references keep the behavior from holding on to
        // either view.
        if (dependency.getId() == R.id.sc_content) {
            contentRef = new WeakReference<>(dependency);
            pageRef = new WeakReference<>(child);
            return true;
        }
        return false;
    }

    @Override
    public boolean onDependentViewChanged(CoordinatorLayout parent, View child, View dependency) {
        // Places the child just below the content, e.g. content height 1000 and translation -400
        // put the child at 600.
        child.setTranslationY(dependency.getMeasuredHeight() + dependency.getTranslationY());
        return true;
    }

    @Override
    public boolean onLayoutChild(@NonNull CoordinatorLayout parent, @NonNull View child, int layoutDirection) {
        // The child is laid out at the top; its translation alone provides the vertical offset.
        child.layout(0, 0, parent.getWidth(), child.getMeasuredHeight());
        return true;
    }

    @Override
    public void onNestedScroll(CoordinatorLayout coordinatorLayout, View child, View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed) {
        super.onNestedScroll(coordinatorLayout, child, target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed);
        if (state == 1) {
            // Upward scroll the content can't use drags it up at half rate, e.g. two events of 30
            // give nestedOffset -60 and translation -30.
            if (dyUnconsumed > 0) {
                nestedOffset -= dyUnconsumed;
                getContent().setTranslationY(nestedOffset * 0.5f);
            }
            // If the content is already pulled up and the user scrolls back down, further movement
            // goes to the detail page's listener, starting from the current translation.
            if ((contentRef.get().getTranslationY() < 0f && dyConsumed < 0)) {
                scrollPending = 1;
                ((SlideDetailPage) contentRef.get()).setScrollState(false, contentRef.get().getTranslationY());
            }
        } else if (state == 2) {
            if (dyUnconsumed < 0) {
                final View view = getContent();
                nestedOffset += dyUnconsumed;
                // When hidden, downward scroll pulls the content down from minus its height, e.g.
                // height 1000 and nestedOffset -100 give -950.
                view.setTranslationY((int) (-view.getMeasuredHeight() - (nestedOffset * 0.5)));
            }
        }
    }

    @Override
    public boolean onStartNestedScroll(@NonNull CoordinatorLayout coordinatorLayout, @NonNull View child, @NonNull View directTargetChild, @NonNull View target, @ViewCompat.ScrollAxis int axes) {
        // Stopping any running animation makes the new drag start from the current translation.
        scroller.abortAnimation();
        return (axes & ViewCompat.SCROLL_AXIS_VERTICAL) != 0;
    }

    @Override
    public void onStopNestedScroll(CoordinatorLayout coordinatorLayout, View child, View target) {
        super.onStopNestedScroll(coordinatorLayout, child, target);
        nestedOffset = 0;

        final View view = getContent();
        float p = view.getTranslationY();

        if (state == 1) {
            if (scrollPending == 0) {
                // With threshold 50, p of -80 hides the page and p of -30 springs back to 0.
                if (p < -threshold) {
                    scroller.startScroll(0, (int) p, 0, (int) (-view.getMeasuredHeight() - p));
                    state = 2;
                    if (stateListener != null) {
                        stateListener.onHidden();
                    }
                } else {
                    scroller.startScroll(0, (int) p, 0, (int) -p);
                }
            } else {
                scrollPending = 0;
                // The pending path starts from pendingOffset instead of the current translation,
                // because the listener moved the content during the gesture.
                if (pendingOffset < -threshold) {
                    scroller.startScroll(0, pendingOffset, 0, -view.getMeasuredHeight() - pendingOffset);
                    state = 2;
                    if (stateListener != null) {
                        stateListener.onHidden();
                    }
                } else {
                    scroller.startScroll(0, pendingOffset, 0, -pendingOffset);
                }
            }
        } else if (state == 2) {
            if (scrollPending == 0) {
                // With height 1000 and threshold 50, p of -980 stays hidden, while p of -900 shows
                // the page again.
                if (p < -view.getMeasuredHeight() + threshold) {
                    scroller.startScroll(0, (int) p, 0, (int) (-view.getMeasuredHeight() - p));
                } else {
                    scroller.startScroll(0, (int) p, 0, (int) -p);
                    state = 1;
                    if (stateListener != null) {
                        stateListener.onShown();
                    }
                }
            } else {
                scrollPending = 0;
                if (pendingOffset < -view.getMeasuredHeight() + threshold) {
                    scroller.startScroll(0, pendingOffset, 0, -view.getMeasuredHeight() - pendingOffset);
                } else {
                    scroller.startScroll(0, pendingOffset, 0, -pendingOffset);
                    state = 1;
                    if (stateListener != null) {
                        stateListener.onShown();
                    }
                }
            }
        }

        // Starts stepping whichever animation the branches above set up.
        handler.post(new ScrollRunnable());
    }

    public interface StateListener {
        void onHidden();

        void onShown();
    }

    public class ScrollRunnable implements Runnable {

        @Override
        public void run() {
            // Each pass applies the scroller's current Y and reposts itself on the handler's
            // thread until the animation ends.
            if (scroller.computeScrollOffset()) {
                getContent().setTranslationY(scroller.getCurrY());
                handler.post(this);
            }
        }
    }
}
