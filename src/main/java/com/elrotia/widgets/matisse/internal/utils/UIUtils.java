package com.elrotia.widgets.matisse.internal.utils;

import android.content.Context;

/**
 * Sizes of the media grid.
 */
public class UIUtils {

    /**
     * How many columns of about gridExpectedSize pixels fit the screen width, at least 1.
     */
    public static int spanCount(Context context, int gridExpectedSize) {
        int screenWidth = context.getResources().getDisplayMetrics().widthPixels;
        return Math.max(1, Math.round(screenWidth / (float) gridExpectedSize));
    }
}
