/*
 * Wraps a ViewPager and a row of dot views in a FrameLayout to show the pages of a
 * BasePagerAdapter in an endless loop. The inner LoopAdapter reports the real page count times
 * LOOP_MULTIPLE when there is more than one page, and it maps each pager position back to a real
 * page by remainder. refresh rebuilds that adapter, the dots and the timer whenever the adapter is
 * set or reports a change. A main-thread Handler reposts switchRunnable every duration
 * milliseconds to step one page forward. Pressing removes the pending step, lifting the finger
 * reschedules it, and attach and detach start and stop the cycle.
 */
package com.elrotia.lite.widget.loopviewpage;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import unnamed.BasePagerAdapter;

/**
 * 自动轮播：把 BasePagerAdapter 的页面循环显示，每隔 duration 毫秒切到下一页，手指按住时暂停；
 * 底部可显示默认的圆点指示器。
 */
public class AutoSwitchView extends FrameLayout {

    /**
     * Multiplier for the virtual page count. With 4 real pages the pager holds 4000 positions and
     * refresh starts at 500 * 4 = 2000, which maps to real page 0 because 2000 % 4 is 0.
     */
    private static final int LOOP_MULTIPLE = 1000;

    private final ViewPager viewPager;
    private final LinearLayout pointLayout;
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Maps a pager position (not a real position) to the view the wrapped adapter returned for it,
     * so onPageSelected can pass the selected page's view along; it is cleared on refresh and
     * trimmed in destroyItem.
     */
    private final SparseArray<View> pageViews = new SparseArray<>();
    private BasePagerAdapter adapter;
    private long duration = 3000;
    private boolean isPointViewDefault = true;
    /**
     * True only while a timed cycle should run. startAutoSwitch sets it when there are at least
     * two pages, and touch release reads it to decide whether to reschedule.
     */
    private boolean isAutoSwitching;

    private final Runnable switchRunnable = new Runnable() {
        @Override
        public void run() {
            // With zero or one page the runnable neither moves nor reposts itself, so the cycle
            // ends until startAutoSwitch is called again.
            if (getRealCount() > 1) {
                viewPager.setCurrentItem(viewPager.getCurrentItem() + 1, true);
                handler.postDelayed(this, duration);
            }
        }
    };

    private final DataSetObserver dataSetObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            // Any change the adapter reports rebuilds the loop adapter, the dots and the timer
            // from scratch.
            refresh();
        }
    };

    public AutoSwitchView(Context context) {
        this(context, null);
    }

    public AutoSwitchView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AutoSwitchView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        viewPager = new ViewPager(context);
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        pointLayout = new LinearLayout(context);
        pointLayout.setOrientation(LinearLayout.HORIZONTAL);
        LayoutParams pointParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        pointParams.bottomMargin = dp(8);
        addView(pointLayout, pointParams);
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // The remainder mapping gives -1 when there is no adapter or it is empty. That
                // skips the adapter callback, and updatePoints then highlights no dot.
                int realPosition = toRealPosition(position);
                updatePoints(realPosition);
                if (adapter != null && realPosition >= 0) {
                    // The view is looked up by pager position, not real position. With two real
                    // pages, positions 999 and 1001 both map to real page 1 but each gets its own
                    // instantiateItem call.
                    adapter.onPageSelected(findPageView(position), realPosition);
                }
            }
        });
    }

    /**
     * 设置页面适配器，从第一页开始轮播
     */
    public void setAdapter(BasePagerAdapter adapter) {
        // Unregistering from the old adapter stops its later changes from rebuilding this view.
        if (this.adapter != null) {
            this.adapter.unregisterDataSetObserver(dataSetObserver);
        }
        this.adapter = adapter;
        if (adapter != null) {
            adapter.registerDataSetObserver(dataSetObserver);
        }
        // Also runs for a null adapter, which removes the pager adapter and all dots.
        refresh();
    }

    public BasePagerAdapter getAdapter() {
        return adapter;
    }

    /**
     * 是否显示默认的圆点指示器
     */
    public void setIsPointViewDefulte(boolean isPointViewDefault) {
        this.isPointViewDefault = isPointViewDefault;
        pointLayout.setVisibility(isPointViewDefault ? VISIBLE : GONE);
    }

    /**
     * 轮播间隔，毫秒
     */
    public void setDurtion(long duration) {
        this.duration = duration;
        // Restarting an active cycle makes the new interval count from now rather than after the
        // step already queued.
        if (isAutoSwitching) {
            startAutoSwitch();
        }
    }

    public void startAutoSwitch() {
        // Removing first keeps at most one pending step, so repeated calls from attach, refresh or
        // setDurtion do not speed the cycle up.
        handler.removeCallbacks(switchRunnable);
        isAutoSwitching = getRealCount() > 1;
        if (isAutoSwitching) {
            handler.postDelayed(switchRunnable, duration);
        }
    }

    public void stopAutoSwitch() {
        isAutoSwitching = false;
        handler.removeCallbacks(switchRunnable);
    }

    private void refresh() {
        // Stopping first drops any step queued against the old page set.
        stopAutoSwitch();
        int count = getRealCount();
        pageViews.clear();
        // A fresh LoopAdapter makes the pager reload every page; with no pages the pager gets no
        // adapter at all.
        viewPager.setAdapter(count > 0 ? new LoopAdapter() : null);
        if (count > 1) {
            // start in the middle so the pages can be swiped either way
            int middle = LOOP_MULTIPLE / 2 * count;
            // The jump is not animated. With a single page the pager stays at position 0.
            viewPager.setCurrentItem(middle, false);
        }
        pointLayout.removeAllViews();
        // Dots are only built for two or more pages, so a single page shows no indicator.
        if (count > 1) {
            for (int i = 0; i < count; i++) {
                View point = new View(getContext());
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(dp(6), dp(6));
                params.leftMargin = dp(3);
                params.rightMargin = dp(3);
                pointLayout.addView(point, params);
            }
        }
        pointLayout.setVisibility(isPointViewDefault ? VISIBLE : GONE);
        // Highlights the dot for the current item, for example real page 0 after the jump to the
        // middle.
        updatePoints(toRealPosition(viewPager.getCurrentItem()));
        // startAutoSwitch checks the count again, so the cycle only resumes with two or more
        // pages.
        startAutoSwitch();
    }

    private void updatePoints(int realPosition) {
        for (int i = 0; i < pointLayout.getChildCount(); i++) {
            GradientDrawable dot = new GradientDrawable();
            dot.setShape(GradientDrawable.OVAL);
            // Opaque white marks the selected dot and half-transparent white marks the rest; a
            // position of -1 matches no dot.
            dot.setColor(i == realPosition ? 0xFFFFFFFF : 0x80FFFFFF);
            pointLayout.getChildAt(i).setBackground(dot);
        }
    }

    private int getRealCount() {
        return adapter == null ? 0 : adapter.getCount();
    }

    private int toRealPosition(int position) {
        int count = getRealCount();
        // Pager positions are never negative, so the result lies in 0 to count - 1. For example,
        // position 2001 with 4 pages gives 1.
        return count == 0 ? -1 : position % count;
    }

    private View findPageView(int position) {
        return pageViews.get(position);
    }

    private int dp(int value) {
        // Converts dp to pixels, rounding to the nearest pixel. For example, 6dp at density 2.75
        // gives (int)(16.5 + 0.5) = 17.
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        int action = ev.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            // Pressing removes the pending step so the page does not move under the finger, while
            // isAutoSwitching stays set.
            handler.removeCallbacks(switchRunnable);
        } else if ((action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) && isAutoSwitching) {
            // On release or cancel the full interval starts over, but only if a cycle was running.
            handler.removeCallbacks(switchRunnable);
            handler.postDelayed(switchRunnable, duration);
        }
        // The event is still passed on, so the pager can be swiped by hand.
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        startAutoSwitch();
    }

    @Override
    protected void onDetachedFromWindow() {
        // Removing the queued step before detaching means no page change runs while the view is
        // off the window.
        stopAutoSwitch();
        super.onDetachedFromWindow();
    }

    /**
     * 循环：真实页数大于 1 时页数放大 LOOP_MULTIPLE 倍，位置取余映射到真实页面
     */
    private class LoopAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            int count = getRealCount();
            // A single page is not multiplied, so it cannot be swiped; an empty adapter gives an
            // empty pager.
            return count > 1 ? count * LOOP_MULTIPLE : count;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            // Delegates to the wrapped adapter with the real position, then stores the view under
            // the pager position. The cast requires the wrapped adapter to return a View.
            View view = (View) adapter.instantiateItem(container, toRealPosition(position));
            pageViews.put(position, view);
            return view;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            pageViews.remove(position);
            adapter.destroyItem(container, toRealPosition(position), object);
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            // Identity check that matches what instantiateItem returns, which is the page view
            // itself.
            return view == object;
        }
    }
}
