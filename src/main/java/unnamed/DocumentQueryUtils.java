/*
 * Reads single string columns from a document's row through the ContentResolver. queryColumn asks
 * for one named column, takes the first row's value or a fallback, and closes the cursor in every
 * case through closeQuietly; the display-name, MIME-type and directory helpers are thin wrappers
 * over it.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

@RequiresApi(19)
public class DocumentQueryUtils {

    /**
     * Closes a resource quietly.
     *
     * @param resource Resource to close.
     */
    public static void closeQuietly(@Nullable AutoCloseable resource) {
        // A null resource is accepted, so a caller can pass a cursor that was never opened.
        if (resource == null) {
            return;
        }

        // Unchecked exceptions from close still propagate; only checked ones are swallowed.
        try {
            resource.close();
        } catch (RuntimeException rethrown) {
            throw rethrown;
        } catch (Exception ignored) {
        }
    }

    public static @Nullable
    String getDisplayName(Context context, Uri docUri) {
        return queryColumn(context, docUri, "_display_name", null);
    }

    public static @Nullable
    String getMimeType(Context context, Uri docUri) {
        return queryColumn(context, docUri, "mime_type", null);
    }

    /**
     * Returns the MIME type, or null when the document is a directory.
     */
    public static @Nullable
    String isDirectory(Context context, Uri docUri) {
        String mimeType = getMimeType(context, docUri);
        // Null comes back both for a directory and when no MIME type could be read, so null alone
        // does not tell these apart.
        return "vnd.android.document/directory".equals(mimeType) ? null : mimeType;
    }

    public static @Nullable
    String queryColumn(Context context, Uri docUri, String columnName,
                       @Nullable String fallbackValue) {
        final ContentResolver resolver = context.getContentResolver();
        Cursor cursor = null;
        String columnValue = fallbackValue;

        try {
            cursor = resolver.query(docUri, new String[]{columnName}, null, null, null);
            // No row, an SQL NULL in the column, or any exception, including one from a null
            // cursor, leaves fallbackValue as the result.
            if (cursor.moveToFirst() && !cursor.isNull(0)) {
                columnValue = cursor.getString(0);
            }
        } catch (Exception e) {
            String message = "Failed query: " + e;
        } finally {
            closeQuietly(cursor);
        }
        return columnValue;
    }
}
