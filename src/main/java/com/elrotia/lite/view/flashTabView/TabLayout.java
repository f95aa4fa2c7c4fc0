/*
 * Lays out a row of equal-width tabs in the bound tabContainer and reports selection to registered
 * listeners. addTab wraps each view and tags the wrapper with its position. A click or selectTab
 * updates selectedIndex, and only on a change does notifyTabSelected visit every tab for every
 * listener.
 */
package com.elrotia.lite.view.flashTabView;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.elrotia.lite.base.BaseCustomView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;

import unnamed.TabLayoutBinding;

public class TabLayout extends BaseCustomView<TabLayoutBinding> implements View.OnClickListener {

    /**
     * -1 means no tab is chosen, so the first selectTab(0) or click still notifies.
     */
    public int selectedIndex = -1;
    public int tabCount = 0;
    public List<TabSelectedListener> listeners = new ArrayList<>();

    public TabLayout(Context context) {
        super(context);
    }

    public TabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public int getLayoutId() {
        return 2131558606;
    }

    @Override
    public void initView(Context context) {

    }

    @Override
    public void initAttributes(Context context, AttributeSet attrs) {

    }

    @Override
    public void initData(Context context) {

    }

    public void addTab(View tabView) {
        LinearLayout layout = new LinearLayout(getContext());
        layout.addView(tabView);
        // Width 0 with weight 1 gives each wrapper an equal share of the row; with three tabs,
        // each takes a third.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1);
        layoutParams.gravity = Gravity.CENTER;
        layout.setGravity(Gravity.CENTER);
        // onClick reads this position back; reset zeroes tabCount, so positions restart at 0.
        layout.setTag(tabCount);
        tabCount++;
        binding.tabContainer.addView(layout, layoutParams);
        layout.setOnClickListener(this);
    }

    public void clearListeners() {
        this.listeners.clear();
    }

    public void selectTab(int index) {
        if (index == selectedIndex)
            return;
        selectedIndex = index;
        notifyTabSelected(index);
    }

    public void addOnTabSelectedListener(TabSelectedListener listener) {
        // Duplicates are found with equals, so adding the same listener twice notifies it only
        // once.
        if (!this.listeners.contains(listener))
            this.listeners.add(listener);
    }

    public interface TabSelectedListener {
        void onTabSelected(View view, int position);

        void onTabUnselected(View view, int position);
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View view) {
        // A repeat click on the selected tab notifies no one, but the click is still passed to the
        // analytics helper.
        int position = (Integer) view.getTag();
        if (selectedIndex != position) {
            selectedIndex = position;
            notifyTabSelected(selectedIndex);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * The tab at position gets onTabSelected and every other tab gets onTabUnselected. The views
     * passed are the LinearLayout wrappers, not the added tab views. An out-of-range position
     * unselects every tab.
     */
    public final void notifyTabSelected(int position) {
        for (int i = 0; i < listeners.size(); i++) {
            TabSelectedListener listener = listeners.get(i);
            for (int j = 0; j < binding.tabContainer.getChildCount(); j++) {
                if (j == position) {
                    listener.onTabSelected(binding.tabContainer.getChildAt(j), j);
                } else {
                    listener.onTabUnselected(binding.tabContainer.getChildAt(j), j);
                }
            }
        }
    }

    /**
     * Listeners survive a reset; clearListeners removes them.
     */
    public void reset() {
        selectedIndex = -1;
        tabCount = 0;
        binding.tabContainer.removeAllViews();
    }
}
