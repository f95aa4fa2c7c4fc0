/*
 * Stand-in for NewbieGuide (com.github.huburt-Hu:NewbieGuide), which the registry doesn't serve:
 * guide overlays shown over an activity, each label at most once.
 */
package com.app.hubert.guide;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import com.app.hubert.guide.core.Builder;

public class NewbieGuide {

    public static Builder with(Activity activity) {
        return new Builder(activity);
    }

    public static Builder with(Fragment fragment) {
        return new Builder(fragment.requireActivity());
    }
}
