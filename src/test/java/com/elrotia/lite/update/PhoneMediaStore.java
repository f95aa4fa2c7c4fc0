package com.elrotia.lite.update;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The phone's media store (Robolectric has none): the pictures {@link #add} put on the phone, as
 * rows of MediaStore.Files filtered by media type (and folder), newest first, and their files.
 */
public class PhoneMediaStore extends ContentProvider {
    private static final List<Object[]> rows = new ArrayList<>();
    private static final List<String> COLUMNS = Arrays.asList(MediaStore.MediaColumns._ID, MediaStore.MediaColumns.MIME_TYPE,
            MediaStore.MediaColumns.SIZE, "duration", MediaStore.MediaColumns.DATA, MediaStore.MediaColumns.BUCKET_ID,
            MediaStore.MediaColumns.BUCKET_DISPLAY_NAME, MediaStore.Files.FileColumns.MEDIA_TYPE);

    /** A picture taken into a folder; the newest is listed first. */
    static void add(File picture, String folder) {
        rows.add(0, new Object[]{(long) rows.size() + 1, "image/png", picture.length(), 0L, picture.getAbsolutePath(),
                folder, folder, MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE});
    }

    static void clear() {
        rows.clear();
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    /** The selection is the picker's: size > 0 AND media_type IN (?...) [AND bucket_id = ?]. */
    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
        MatrixCursor out = new MatrixCursor(projection);
        boolean byFolder = selection != null && selection.contains(MediaStore.MediaColumns.BUCKET_ID);
        List<String> types = Arrays.asList(args).subList(0, args.length - (byFolder ? 1 : 0));
        for (Object[] row : rows) {
            if (!types.contains(String.valueOf(row[7])) || byFolder && !row[5].equals(args[args.length - 1])) continue;
            Object[] values = new Object[projection.length];
            for (int i = 0; i < projection.length; i++) values[i] = row[COLUMNS.indexOf(projection[i])];
            out.addRow(values);
        }
        return out;
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        for (Object[] row : rows) {
            if (row[0].equals(Long.parseLong(uri.getLastPathSegment()))) {
                return ParcelFileDescriptor.open(new File((String) row[4]), ParcelFileDescriptor.MODE_READ_ONLY);
            }
        }
        throw new FileNotFoundException(uri.toString());
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] args) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] args) {
        return 0;
    }
}
