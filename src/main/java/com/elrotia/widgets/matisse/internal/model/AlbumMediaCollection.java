/*
 * Runs one album's media query on AlbumCollection's shared executor, with a projection
 * Item.valueOf can read, and posts the cursor to the main thread. The callbacks registered in
 * onCreate receive it, and onDestroy clears them. A cursor that arrives after that is closed here
 * instead of being delivered.
 */
package com.elrotia.widgets.matisse.internal.model;

import android.content.Context;
import android.database.Cursor;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;

import androidx.fragment.app.FragmentActivity;

import com.elrotia.widgets.matisse.internal.entity.Album;

import java.lang.ref.WeakReference;

/**
 * Loads the media of one album (all media for the "All" album) off the main thread, as a cursor of
 * the columns Item.valueOf reads.
 */
public class AlbumMediaCollection {
    private static final String[] PROJECTION = {MediaStore.Files.FileColumns._ID, MediaStore.MediaColumns.MIME_TYPE,
            MediaStore.MediaColumns.SIZE, "duration", MediaStore.MediaColumns.DATA};

    private WeakReference<Context> mContext;
    private AlbumMediaCallbacks mCallbacks;

    public interface AlbumMediaCallbacks {
        void onAlbumMediaLoad(Cursor cursor);

        void onAlbumMediaReset();
    }

    public void onCreate(FragmentActivity context, AlbumMediaCallbacks callbacks) {
        mContext = new WeakReference<>(context);
        mCallbacks = callbacks;
    }

    public void onDestroy() {
        mCallbacks = null;
    }

    public void load(Album target) {
        final Context context = mContext == null ? null : mContext.get();
        // With no album or no live activity nothing is queried, and the callbacks are never
        // called.
        if (context == null || target == null) {
            return;
        }
        final AlbumMediaCallbacks callbacks = mCallbacks;
        AlbumCollection.EXECUTOR.execute(() -> {
            // The All album passes a null bucket, so queryMedia does not filter by folder.
            Cursor cursor = AlbumCollection.queryMedia(context, target.isAll() ? null : target.id, PROJECTION);
            new Handler(Looper.getMainLooper()).post(() -> {
                // A delivered cursor belongs to the receiver, which must close it; an undelivered
                // one is closed here.
                if (mCallbacks == callbacks && callbacks != null) {
                    callbacks.onAlbumMediaLoad(cursor);
                } else if (cursor != null) {
                    cursor.close();
                }
            });
        });
    }

    public void onLoaderReset(Object loader) {
        if (mCallbacks != null) {
            mCallbacks.onAlbumMediaReset();
        }
    }
}
