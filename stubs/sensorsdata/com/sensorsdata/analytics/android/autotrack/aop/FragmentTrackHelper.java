/*
 * Stand-in for Sensors Analytics (com.sensorsdata.analytics.android), which the registry doesn't
 * serve: the fragment page-view hooks its build plugin inserts. Analytics: the stand-in sends
 * nothing.
 */
package com.sensorsdata.analytics.android.autotrack.aop;

import android.os.Bundle;
import android.view.View;

public final class FragmentTrackHelper {
    private FragmentTrackHelper() {
    }

    public static void onFragmentViewCreated(Object object, View rootView, Bundle bundle) {
    }

    public static void trackFragmentResume(Object object) {
    }

    public static void trackFragmentPause(Object object) {
    }

    public static void trackOnHiddenChanged(Object object, boolean hidden) {
    }

    public static void trackFragmentSetUserVisibleHint(Object object, boolean isVisibleToUser) {
    }
}
