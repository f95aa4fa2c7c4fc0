// Stand-in for the phone's media store (the MediaStore provider, which Robolectric doesn't have):
// the pictures on the phone, as rows of MediaStore.Files filtered by media type (and folder),
// newest first, and their files. Registered under MediaStore.AUTHORITY by whoever plays the phone
// (the start command, a test); a phone that has no pictures yet gets three placeholders in DCIM/Camera.
package com.elrotia.stub.mediastore;

import android.content.ContentProvider;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class PhoneMediaStore extends ContentProvider {
    private static final List<Object[]> rows = new ArrayList<>();
    private static final List<String> COLUMNS = Arrays.asList(MediaStore.MediaColumns._ID, MediaStore.MediaColumns.MIME_TYPE,
            MediaStore.MediaColumns.SIZE, "duration", MediaStore.MediaColumns.DATA, MediaStore.MediaColumns.BUCKET_ID,
            MediaStore.MediaColumns.BUCKET_DISPLAY_NAME, MediaStore.Files.FileColumns.MEDIA_TYPE, MediaStore.MediaColumns.WIDTH,
            MediaStore.MediaColumns.HEIGHT, MediaStore.MediaColumns.DISPLAY_NAME, MediaStore.MediaColumns.DATE_ADDED);

    /** A picture taken into a folder (its bucket id a number, as the phone's are); the newest is listed first. */
    public static void add(File picture, String folder) {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(picture.getAbsolutePath(), bounds);
        rows.add(0, new Object[]{(long) rows.size() + 1, "image/png", picture.length(), 0L, picture.getAbsolutePath(),
                (long) folder.hashCode(), folder, MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE, bounds.outWidth, bounds.outHeight,
                picture.getName(), picture.lastModified() / 1000});
    }

    public static void clear() {
        rows.clear();
    }

    @Override
    public boolean onCreate() {
        if (!rows.isEmpty()) return true;
        File camera = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "Camera");
        camera.mkdirs();
        int[][] pictures = {{1600, 1200, Color.rgb(200, 60, 60)}, {900, 1200, Color.rgb(60, 120, 200)}, {1000, 1000, Color.rgb(60, 160, 90)}};
        for (int i = 0; i < pictures.length; i++) {
            Bitmap picture = Bitmap.createBitmap(pictures[i][0], pictures[i][1], Bitmap.Config.ARGB_8888);
            picture.eraseColor(pictures[i][2]);
            File file = new File(camera, "IMG_" + (i + 1) + ".png");
            try (OutputStream out = new FileOutputStream(file)) {
                picture.compress(Bitmap.CompressFormat.PNG, 100, out);
            } catch (IOException e) {
                return false;
            }
            add(file, "Camera");
        }
        return true;
    }

    /**
     * The selection is the picker's: size > 0 AND media_type IN (?...) [AND bucket_id = ?]; with none,
     * the uri is one picture's (content://media/external/file/ID, as the cropper asks for its file).
     */
    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
        return query(uri, projection, selection, args, Integer.MAX_VALUE, 0);
    }

    /** The picker asks page by page, its sql limit "LIMIT offset OFFSET": only the rows of that page. */
    @Override
    public Cursor query(Uri uri, String[] projection, Bundle queryArgs, CancellationSignal signal) {
        if (queryArgs == null) return query(uri, projection, null, null, null);
        String[] page = queryArgs.getString(ContentResolver.QUERY_ARG_SQL_LIMIT, String.valueOf(Integer.MAX_VALUE)).split(" offset ");
        return query(uri, projection, queryArgs.getString(ContentResolver.QUERY_ARG_SQL_SELECTION),
                queryArgs.getStringArray(ContentResolver.QUERY_ARG_SQL_SELECTION_ARGS), Integer.parseInt(page[0].trim()),
                page.length > 1 ? Integer.parseInt(page[1].trim()) : 0);
    }

    private Cursor query(Uri uri, String[] projection, String selection, String[] args, int limit, int offset) {
        MatrixCursor out = new MatrixCursor(projection);
        boolean byFolder = selection != null && selection.contains(MediaStore.MediaColumns.BUCKET_ID);
        List<String> types = args == null ? null : Arrays.asList(args).subList(0, args.length - (byFolder ? 1 : 0));
        for (Object[] row : rows) {
            if (types == null ? !row[0].equals(ContentUris.parseId(uri))
                    : !types.contains(String.valueOf(row[7])) || byFolder && !String.valueOf(row[5]).equals(args[args.length - 1])) continue;
            if (offset-- > 0) continue;
            if (out.getCount() == limit) break;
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
