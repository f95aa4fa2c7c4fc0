/*
 * Stand-in for BottomMenuLayout of the bottom menu library com.zsq.library, which the registry
 * doesn't serve: a row of BottomMenuItem tabs kept in step with a ViewPager.
 */
package com.zsq.library;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

public class BottomMenuLayout extends LinearLayout {
    private final List<BottomMenuItem> items = new ArrayList<>();
    private ViewPager viewPager;
    private OnBottomMenuPageChangeListener pageChangeListener;
    private int currentItem;

    public BottomMenuLayout(Context context) {
        this(context, null);
    }

    public BottomMenuLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BottomMenuLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        collectItems();
    }

    private void collectItems() {
        items.clear();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof BottomMenuItem) {
                final int index = items.size();
                items.add((BottomMenuItem) child);
                child.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        setCurrentItem(index);
                    }
                });
            }
        }
        selectTab(currentItem);
    }

    public void setViewPager(ViewPager viewPager) {
        this.viewPager = viewPager;
        if (items.isEmpty()) collectItems();
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                int previous = currentItem;
                selectTab(position);
                if (pageChangeListener != null && position < items.size()) {
                    pageChangeListener.onTabSelected(items.get(position), previous, position);
                }
            }
        });
        selectTab(viewPager.getCurrentItem());
    }

    public void setBottomMenuOnPageChangeListener(OnBottomMenuPageChangeListener listener) {
        this.pageChangeListener = listener;
    }

    public int getCurrentItem() {
        return currentItem;
    }

    /** Moves the pager to the page; the tab follows through the pager. */
    public void setCurrentItem(int position) {
        if (viewPager != null) {
            viewPager.setCurrentItem(position, false);
        }
        selectTab(position);
    }

    /** Selects the tab of the page and shows the page. */
    public void setPagePositionSelected(int position) {
        setCurrentItem(position);
    }

    public void setBadgeVisible(int position, boolean visible) {
        if (position >= 0 && position < items.size()) {
            items.get(position).setBadgeVisible(visible);
        }
    }

    private void selectTab(int position) {
        currentItem = position;
        for (int i = 0; i < items.size(); i++) {
            items.get(i).setTabSelect(i == position);
        }
    }

    public interface OnBottomMenuPageChangeListener {
        /** index: the tab selected before; currentPosition: the page now shown. */
        void onTabSelected(BottomMenuItem tab, int index, int currentPosition);
    }
}
