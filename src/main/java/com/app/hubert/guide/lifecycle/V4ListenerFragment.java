/*
 * Relays part of a fragment's lifecycle to a FragmentLifecycle listener: start, stop, view
 * destruction and destruction are each passed on after the superclass call, and start and destroy
 * are also logged through LogUtil. Until a listener is supplied, these callbacks do nothing beyond
 * the superclass work. The remaining overrides never touch the listener; they call the superclass
 * and then report the event to FragmentTrackHelper.
 */
package com.app.hubert.guide.lifecycle;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.sensorsdata.analytics.android.autotrack.aop.FragmentTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import com.app.hubert.guide.util.LogUtil;

public class V4ListenerFragment extends Fragment {

    /**
     * Null until Z assigns it, and it can be replaced at any time since it is public; every
     * forwarding callback checks for null, so an unset listener is simply skipped.
     */
    public FragmentLifecycle a;

    // Sets the listener that receives this fragment's lifecycle callbacks.
    public void Z(FragmentLifecycle listener) {
        this.a = listener;
    }

    @Override public void onDestroy() {
        // The superclass runs first, so the listener is told of the destroy only after the
        // fragment's own handling.
        super.onDestroy();
        LogUtil.d("onDestroy: ");
        if (a != null) {
            a.onDestroy();
        }
    }

    @Override public void onDestroyView() {
        super.onDestroyView();
        if (a != null) {
            a.onDestroyView();
        }
    }

    @Override public void onStart() {
        super.onStart();
        LogUtil.d("onStart: ");
        if (a != null) {
            a.onStart();
        }
    }

    @Override public void onStop() {
        super.onStop();
        if (a != null) {
            a.onStop();
        }
    }

    @Override @SensorsDataInstrumented public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        FragmentTrackHelper.trackOnHiddenChanged(this, hidden);
    }

    @Override @SensorsDataInstrumented public void onPause() {
        super.onPause();
        FragmentTrackHelper.trackFragmentPause(this);
    }

    @Override @SensorsDataInstrumented public void onResume() {
        super.onResume();
        FragmentTrackHelper.trackFragmentResume(this);
    }

    @Override @SensorsDataInstrumented public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
    }

    @Override @SensorsDataInstrumented public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
    }
}
