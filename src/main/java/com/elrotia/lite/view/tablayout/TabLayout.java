package com.elrotia.lite.view.tablayout;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The app's tab strip: material's TabLayout (tabs, indicator, modes, ViewPager link), under the
 * name the layouts and screens use.
 */
public class TabLayout extends com.google.android.material.tabs.TabLayout {
    public TabLayout(Context context) {
        super(context);
    }

    public TabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
