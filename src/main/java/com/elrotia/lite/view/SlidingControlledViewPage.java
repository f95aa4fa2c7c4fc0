/*
 * Turns off finger swiping on a pager while setCurrentItem keeps working. Both touch entry points
 * check the same noScroll flag, so when it is set the pager neither intercepts its children's
 * touches nor handles a drag itself.
 */
package com.elrotia.lite.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * ViewPager whose swiping between pages can be turned off; setCurrentItem still works.
 */
public class SlidingControlledViewPage extends ViewPager {
    public boolean noScroll;

    public SlidingControlledViewPage(Context context) {
        super(context);
    }

    public SlidingControlledViewPage(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setNoScroll(boolean noScroll) {
        this.noScroll = noScroll;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // When noScroll is true, super is not called at all and false is returned, so the event
        // goes on to the children unchanged.
        return !noScroll && super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return !noScroll && super.onTouchEvent(ev);
    }
}
