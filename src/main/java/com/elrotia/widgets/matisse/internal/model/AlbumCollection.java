/*
 * Runs MediaStore queries on one shared background thread and hands each result to the main
 * thread, to the AlbumCallbacks registered by onCreate. queryMedia builds the filter shared with
 * AlbumMediaCollection, and queryAlbums folds its media cursor into an in-memory album table in
 * one pass. onDestroy clears the callbacks, so an album load that finishes afterwards is not
 * delivered. The index of the picked album is kept in mCurrentSelection and travels through saved
 * state.
 */
package com.elrotia.widgets.matisse.internal.model;

import android.content.Context;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;

import androidx.fragment.app.FragmentActivity;

import com.elrotia.widgets.matisse.MimeType;
import com.elrotia.widgets.matisse.internal.entity.Album;
import com.elrotia.widgets.matisse.internal.entity.SelectionSpec;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Loads the device's albums from the MediaStore off the main thread: a first row "All" (id -1) and
 * one row per folder, each with its newest media as cover and its count (and the _id that its
 * CursorAdapter needs). The media types are the ones the SelectionSpec asks for.
 */
public class AlbumCollection {
    private static final String STATE_CURRENT_SELECTION = "state_current_selection";
    /**
     * A single-thread executor, package-visible so AlbumMediaCollection uses it too: album and
     * media queries run one at a time, in the order they were submitted.
     */
    static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor();
    /**
     * The order must match the Object[] rows built in queryAlbums: id, bucket id, cover path,
     * display name, count.
     */
    private static final String[] COLUMNS = {MediaStore.MediaColumns._ID, MediaStore.MediaColumns.BUCKET_ID, MediaStore.MediaColumns.DATA,
            MediaStore.MediaColumns.BUCKET_DISPLAY_NAME, Album.COLUMN_COUNT};

    /**
     * Held weakly so this object does not keep the activity alive; loadAlbums does nothing once
     * the activity is gone.
     */
    private WeakReference<Context> mContext;
    private AlbumCallbacks mCallbacks;
    private int mCurrentSelection;

    public interface AlbumCallbacks {
        void onAlbumLoad(Cursor cursor);

        void onAlbumReset();
    }

    public void onCreate(FragmentActivity activity, AlbumCallbacks callbacks) {
        mContext = new WeakReference<>(activity);
        mCallbacks = callbacks;
    }

    public void onDestroy() {
        mCallbacks = null;
    }

    public void loadAlbums() {
        final Context context = mContext == null ? null : mContext.get();
        if (context == null) {
            return;
        }
        // Snapshot of the callbacks at submit time; the posted check compares it with mCallbacks,
        // so a result that arrives after onDestroy, or after onCreate registered other callbacks,
        // is not delivered.
        final AlbumCallbacks callbacks = mCallbacks;
        EXECUTOR.execute(() -> {
            Cursor cursor = queryAlbums(context);
            // The query runs on the executor thread, and the callback runs on the main looper.
            new Handler(Looper.getMainLooper()).post(() -> {
                if (mCallbacks == callbacks && callbacks != null) {
                    callbacks.onAlbumLoad(cursor);
                }
            });
        });
    }

    public void onLoaderReset(Object loader) {
        if (mCallbacks != null) {
            mCallbacks.onAlbumReset();
        }
    }

    public void onSaveInstanceState(Bundle outState) {
        outState.putInt(STATE_CURRENT_SELECTION, mCurrentSelection);
    }

    public void onRestoreInstanceState(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            // getInt yields 0 when the key is absent, which is the first row, the "All" album.
            mCurrentSelection = savedInstanceState.getInt(STATE_CURRENT_SELECTION);
        }
    }

    public int getCurrentSelection() {
        return mCurrentSelection;
    }

    public void setStateCurrentSelection(int currentSelection) {
        mCurrentSelection = currentSelection;
    }

    /**
     * The media of the spec's types, newest first, optionally of one folder (bucketId null: all).
     */
    static Cursor queryMedia(Context context, String bucketId, String[] projection) {
        SelectionSpec spec = SelectionSpec.getInstance();
        List<String> types = new ArrayList<>();
        // containsAll makes onlyImages true when every requested type is an image type. A null set
        // leaves both flags false and adds both media types; an empty set makes both true, so no
        // type is added and the IN list is empty.
        boolean onlyImages = spec.mimeTypeSet != null && MimeType.ofImage().containsAll(spec.mimeTypeSet);
        boolean onlyVideos = spec.mimeTypeSet != null && MimeType.ofVideo().containsAll(spec.mimeTypeSet);
        if (!onlyVideos) {
            types.add(String.valueOf(MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE));
        }
        if (!onlyImages) {
            types.add(String.valueOf(MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO));
        }
        // For images and videos with no bucket this builds "_size>0 AND media_type IN (?,?)" with
        // the arguments ["1","3"].
        StringBuilder selection = new StringBuilder(MediaStore.MediaColumns.SIZE + ">0 AND " + MediaStore.Files.FileColumns.MEDIA_TYPE + " IN (");
        for (int i = 0; i < types.size(); i++) {
            selection.append(i == 0 ? "?" : ",?");
        }
        selection.append(")");
        // The bucket argument is appended after the type arguments, so the arguments line up with
        // the order of the placeholders.
        if (bucketId != null) {
            selection.append(" AND " + MediaStore.MediaColumns.BUCKET_ID + "=?");
            types.add(bucketId);
        }
        // The external Files table holds images and videos together; the media_type filter picks
        // between them.
        Uri uri = MediaStore.Files.getContentUri("external");
        // DATE_MODIFIED DESC puts the newest media first; queryAlbums relies on this to choose
        // covers.
        return context.getContentResolver().query(uri, projection, selection.toString(),
                types.toArray(new String[0]), MediaStore.MediaColumns.DATE_MODIFIED + " DESC");
    }

    /**
     * The first row seen for a bucket supplies its cover, which is that bucket's newest media, and
     * the LinkedHashMap keeps buckets in order of their newest media. Rows (A,a1), (B,b1), (A,a2)
     * give A{1,A,a1,name,2}, B{2,B,b1,name,1} and All{0,...,a1,"All",3}.
     */
    private static Cursor queryAlbums(Context context) {
        MatrixCursor albums = new MatrixCursor(COLUMNS);
        Map<String, Object[]> buckets = new LinkedHashMap<>();
        String allCover = null;
        long allCount = 0;
        Cursor media = queryMedia(context, null, new String[]{MediaStore.MediaColumns.BUCKET_ID,
                MediaStore.MediaColumns.BUCKET_DISPLAY_NAME, MediaStore.MediaColumns.DATA});
        if (media != null) {
            while (media.moveToNext()) {
                String bucketId = media.getString(0);
                String path = media.getString(2);
                Object[] row = buckets.get(bucketId);
                if (row == null) {
                    // Ids run 1, 2, 3… in first-seen order, with 0 left for the All row. The count
                    // starts at 0L because the next step increments it as a Long.
                    row = new Object[]{(long) buckets.size() + 1, bucketId, path, media.getString(1), 0L};
                    buckets.put(bucketId, row);
                }
                row[4] = (Long) row[4] + 1;
                // The newest media overall becomes the All cover. With no media the cover stays
                // null and the count stays 0.
                if (allCover == null) {
                    allCover = path;
                }
                allCount++;
            }
            media.close();
        }
        // The All row is added even when the query returned null or no rows, so the table always
        // has at least this row.
        albums.addRow(new Object[]{0L, Album.ALBUM_ID_ALL, allCover, "All", allCount});
        for (Object[] row : buckets.values()) {
            albums.addRow(row);
        }
        return albums;
    }
}
