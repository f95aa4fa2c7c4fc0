/*
 * Builds a camera intent and returns quietly when no app can handle it. Otherwise it names a new
 * file in the media cache, turns it into a content uri with the capture strategy's FileProvider
 * authority, and asks the camera to write there. The path and uri of the last dispatched capture
 * are kept so the result handler can read them once the camera returns. setCaptureStrategy must be
 * called before dispatching.
 */
package com.elrotia.widgets.matisse.internal.utils;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;

import com.elrotia.widgets.WidgetsUtils;
import com.elrotia.widgets.matisse.internal.entity.CaptureStrategy;

import java.io.File;

/**
 * Starts the camera for a photo or a video into a new file of the app's media cache, shared through
 * the capture strategy's FileProvider, and remembers that file for the result.
 */
public class MediaStoreCompat {
    private final Activity activity;
    private CaptureStrategy captureStrategy;
    private Uri currentPhotoUri;
    private String currentPhotoPath;

    public MediaStoreCompat(Activity activity) {
        this.activity = activity;
    }

    public void setCaptureStrategy(CaptureStrategy strategy) {
        captureStrategy = strategy;
    }

    public void dispatchCaptureIntent(Activity activity, int requestCode) {
        dispatch(activity, MediaStore.ACTION_IMAGE_CAPTURE, ".jpg", requestCode);
    }

    public void dispatchVideoIntent(Activity activity, int requestCode) {
        dispatch(activity, MediaStore.ACTION_VIDEO_CAPTURE, ".mp4", requestCode);
    }

    private void dispatch(Activity activity, String action, String suffix, int requestCode) {
        Intent intent = new Intent(action);
        if (intent.resolveActivity(activity.getPackageManager()) == null) {
            return;
        }
        // The millisecond timestamp gives each capture a distinct name.
        File file = new File(WidgetsUtils.INSTANCE.getCacheMediaPath(this.activity), "capture_" + System.currentTimeMillis() + suffix);
        currentPhotoPath = file.getAbsolutePath();
        currentPhotoUri = FileProvider.getUriForFile(this.activity, captureStrategy.authority, file);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, currentPhotoUri);
        // Grants the camera app write access for its output and read access to the uri.
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        activity.startActivityForResult(intent, requestCode);
    }

    public Uri getCurrentPhotoUri() {
        return currentPhotoUri;
    }

    public String getCurrentPhotoPath() {
        return currentPhotoPath;
    }
}
