/*
 * Starts a media-picker request from an Activity or a Fragment. choose hands this object to a
 * SelectionCreator, which later asks it for the host to launch from. Both hosts are held by weak
 * references; if the Activity has been collected, forResult does nothing. obtainItemResult reads
 * the picked items back from a result Intent.
 */
package com.elrotia.widgets.matisse;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.elrotia.widgets.matisse.internal.entity.Item;
import com.elrotia.widgets.matisse.internal.ui.MediaSelectionFragment;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * Entry of the media picker: Matisse.from(activity).choose(types, exclusive)...forResult(code), and
 * the picked media read back from the result with obtainItemResult.
 */
public final class Matisse {
    private final WeakReference<Activity> mContext;
    private final WeakReference<Fragment> mFragment;

    private Matisse(Activity activity, Fragment fragment) {
        mContext = new WeakReference<>(activity);
        mFragment = new WeakReference<>(fragment);
    }

    public static Matisse from(Activity activity) {
        return new Matisse(activity, null);
    }

    public static Matisse from(Fragment fragment) {
        // getActivity returns null for a fragment that is not attached, and then forResult does
        // nothing.
        return new Matisse(fragment.getActivity(), fragment);
    }

    /**
     * The picked media of a result; empty when there is none.
     */
    public static List<Item> obtainItemResult(Intent data) {
        // A null Intent or a missing extra gives a new empty list, so callers never receive null.
        List<Item> items = data == null ? null : data.getParcelableArrayListExtra(MediaSelectionFragment.EXTRA_RESULT_SELECTION_ITEM);
        return items == null ? new ArrayList<>() : items;
    }

    public SelectionCreator choose(Set<MimeType> mimeTypes, boolean mediaTypeExclusive) {
        return new SelectionCreator(this, mimeTypes, mediaTypeExclusive);
    }

    Activity getActivity() {
        return mContext.get();
    }

    Fragment getFragment() {
        return mFragment.get();
    }
}
