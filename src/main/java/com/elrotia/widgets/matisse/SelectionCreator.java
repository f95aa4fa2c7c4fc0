/*
 * Configures a SelectionSpec for one media pick, then launches the picker. The constructor writes
 * defaults into every field it sets, so those fields keep nothing from an earlier pick. Each
 * builder method changes one field and returns this for chaining. forResult opens MatisseActivity
 * through startActivityForResult on the fragment when one was given, else on the activity, so the
 * result reaches that host's onActivityResult.
 */
package com.elrotia.widgets.matisse;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.elrotia.widgets.matisse.engine.ImageEngine;
import com.elrotia.widgets.matisse.engine.impl.GlideEngine;
import com.elrotia.widgets.matisse.internal.entity.CaptureStrategy;
import com.elrotia.widgets.matisse.internal.entity.SelectionSpec;
import com.elrotia.widgets.matisse.ui.MatisseActivity;

import java.util.Set;

/**
 * Sets the options of one media pick into the SelectionSpec (starting from the defaults), then
 * opens the picker for a result.
 */
public final class SelectionCreator {
    private final Matisse mMatisse;
    private final SelectionSpec mSpec;

    SelectionCreator(Matisse matisse, Set<MimeType> mimeTypes, boolean mediaTypeExclusive) {
        mMatisse = matisse;
        // Everything below writes into the object returned by getInstance, not into a copy held by
        // this creator.
        mSpec = SelectionSpec.getInstance();
        mSpec.mimeTypeSet = mimeTypes;
        // The exclusive flag passed to choose sets this; showSingleMediaType can change it
        // afterwards.
        mSpec.showSingleMediaType = mediaTypeExclusive;
        mSpec.showMediaTypeRadioGroup = false;
        mSpec.capture = false;
        mSpec.takeVideo = false;
        mSpec.isSingleVideo = false;
        mSpec.countable = false;
        mSpec.isCompress = false;
        // The default of 1 means a single pick unless maxSelectable raises it.
        mSpec.maxSelectable = 1;
        // Unspecified leaves orientation up to the system until restrictOrientation sets one of
        // the ActivityInfo screen-orientation constants.
        mSpec.orientation = android.content.pm.ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;
        mSpec.spanCount = 3;
        mSpec.gridExpectedSize = 0;
        mSpec.thumbnailScale = 0.5f;
        // A new GlideEngine for each pick unless imageEngine replaces it.
        mSpec.imageEngine = new GlideEngine();
        mSpec.captureStrategy = null;
        mSpec.onSelectedListener = null;
        mSpec.onCheckedListener = null;
        mSpec.hasInited = true;
    }

    public SelectionCreator showSingleMediaType(boolean showSingleMediaType) {
        mSpec.showSingleMediaType = showSingleMediaType;
        return this;
    }

    public SelectionCreator capture(boolean enable) {
        mSpec.capture = enable;
        return this;
    }

    public SelectionCreator takeVideo(boolean enable) {
        mSpec.takeVideo = enable;
        return this;
    }

    public SelectionCreator showMediaTypeRadioGroup(boolean show) {
        mSpec.showMediaTypeRadioGroup = show;
        return this;
    }

    public SelectionCreator isSingleVideo(boolean singleVideo) {
        mSpec.isSingleVideo = singleVideo;
        return this;
    }

    public SelectionCreator countable(boolean countable) {
        mSpec.countable = countable;
        return this;
    }

    public SelectionCreator isCompress(boolean compress) {
        mSpec.isCompress = compress;
        return this;
    }

    /**
     * At least 1.
     */
    public SelectionCreator maxSelectable(int maxSelectable) {
        // Zero and negatives are rejected before the spec is touched, so a failed call leaves the
        // previous value in place.
        if (maxSelectable < 1) {
            throw new IllegalArgumentException("maxSelectable must be greater than or equal to one");
        }
        mSpec.maxSelectable = maxSelectable;
        return this;
    }

    public SelectionCreator restrictOrientation(int orientation) {
        mSpec.orientation = orientation;
        return this;
    }

    public SelectionCreator thumbnailScale(float scale) {
        mSpec.thumbnailScale = scale;
        return this;
    }

    public SelectionCreator imageEngine(ImageEngine imageEngine) {
        mSpec.imageEngine = imageEngine;
        return this;
    }

    public SelectionCreator captureStrategy(CaptureStrategy captureStrategy) {
        mSpec.captureStrategy = captureStrategy;
        return this;
    }

    public void forResult(int requestCode) {
        Activity activity = mMatisse.getActivity();
        // If the Activity has been collected, no picker opens and the caller gets no result at
        // all.
        if (activity == null) {
            return;
        }
        Intent intent = new Intent(activity, MatisseActivity.class);
        Fragment fragment = mMatisse.getFragment();
        // Launching through the fragment sends the result to the fragment's onActivityResult with
        // this requestCode, not to the activity's.
        if (fragment != null) {
            fragment.startActivityForResult(intent, requestCode);
        } else {
            activity.startActivityForResult(intent, requestCode);
        }
    }
}
