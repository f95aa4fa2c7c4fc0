package com.elrotia.widgets.matisse.internal.utils;

import android.app.Activity;
import android.content.ContentResolver;
import android.graphics.BitmapFactory;
import android.graphics.Point;
import android.net.Uri;
import android.util.DisplayMetrics;

import java.io.IOException;
import java.io.InputStream;

/**
 * Sizes of the picker's images.
 */
public final class PhotoMetadataUtils {

    private PhotoMetadataUtils() {
    }

    /**
     * The size to show the image at uri: its own size, scaled down to the screen width when it is
     * wider, keeping the aspect ratio.
     */
    public static Point getBitmapSize(Uri uri, Activity activity) {
        ContentResolver resolver = activity.getContentResolver();
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        try (InputStream is = resolver.openInputStream(uri)) {
            BitmapFactory.decodeStream(is, null, options);
        } catch (IOException | SecurityException e) {
            // an unreadable image keeps the 0 x 0 bounds below
        }
        int width = options.outWidth;
        int height = options.outHeight;
        DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
        float screenWidth = metrics.widthPixels;
        if (width > screenWidth && width > 0) {
            float scale = screenWidth / width;
            return new Point((int) screenWidth, (int) (height * scale));
        }
        return new Point(width, height);
    }
}
