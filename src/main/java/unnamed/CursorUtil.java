/*
 * Helpers for Android cursors. copyToMatrixCursor copies the remaining rows into an in-memory
 * MatrixCursor and closes the source. The column lookups try the exact name, then the backquoted
 * name, then, on API 25 and below, a .name suffix. getColumnIndexOrThrow chains these lookups and,
 * when none matches, throws an error listing the available columns.
 */
package unnamed;

import android.database.Cursor;
import android.database.MatrixCursor;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;
import androidx.annotation.VisibleForTesting;

import java.util.Arrays;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP_PREFIX)
public class CursorUtil {

    @NonNull
    public static Cursor copyToMatrixCursor(@NonNull Cursor c) {
        // The finally block closes c even when copying fails, so callers must not use c
        // afterwards.
        try {
            MatrixCursor mc = new MatrixCursor(c.getColumnNames(), c.getCount());
            // moveToNext starts from the cursor's current position, so rows already passed are not
            // copied; getCount only sizes the matrix.
            while (c.moveToNext()) {
                Object[] columnValues = new Object[c.getColumnCount()];
                for (int i = 0; i < c.getColumnCount(); i++) {
                    switch (c.getType(i)) {
                        case Cursor.FIELD_TYPE_NULL:
                            columnValues[i] = null;
                            // Here continue and break both end this column's step; a null is
                            // stored as it is.
                            continue;
                        case Cursor.FIELD_TYPE_INTEGER:
                            columnValues[i] = c.getLong(i);
                            break;
                        case Cursor.FIELD_TYPE_FLOAT:
                            columnValues[i] = c.getDouble(i);
                            break;
                        case Cursor.FIELD_TYPE_STRING:
                            columnValues[i] = c.getString(i);
                            break;
                        case Cursor.FIELD_TYPE_BLOB:
                            columnValues[i] = c.getBlob(i);
                            break;
                        default:
                            // Any other type code aborts the copy, and the finally block still
                            // closes c.
                            throw new IllegalStateException();
                    }
                }
                mc.addRow(columnValues);
            }
            return mc;
        } finally {
            c.close();
        }
    }

    /**
     * Finds the column whose name ends with {@code suffix}. Only searched on API 25 and below.
     *
     * @param c      the cursor object, but it's not traversed.
     * @param suffix column name suffix you need to find
     * @return zero-based index for the given suffix. Returns {@code -1} if the column doesn't exist.
     */
    public static int getColumnIndexBySuffix(@NonNull Cursor c, @NonNull String suffix) {
        // On API 26 and above, no search is made and -1 is returned.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.N_MR1) {
            return -1;
        }
        // An empty suffix would match any name ending in a dot, so it returns -1.
        if (suffix.length() == 0) {
            return -1;
        }
        String[] names = c.getColumnNames();
        return findSuffixIndex(names, suffix);
    }

    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    public static int findSuffixIndex(String[] names, String suffix) {
        // To check `table.column` format or "`table.column`" format
        String wildSuffix = "." + suffix;
        String quotedSuffix = "." + suffix + "`";

        // Returns the first match. Example for suffix id: t.id matches the dotted form, `t.id`
        // matches the quoted form, and a bare id is skipped as shorter than 4.
        for (int i = 0; i < names.length; i++) {
            String name = names[i];
            // A match needs at least the dot and one more character besides the suffix.
            if (name.length() < suffix.length() + 2) {
                continue;
            }
            if (name.endsWith(wildSuffix)) { // match `.suffix`
                return i;
            }
            // case for `table.column`
            if (name.charAt(0) == '`') {
                if (name.endsWith(quotedSuffix)) {
                    return i;
                }
            }
        }
        return -1;
    }

    public static int getColumnIndexOrSuffix(@NonNull Cursor c, @NonNull String name) {
        // Tries the exact name, then the name wrapped in backquotes, then the suffix search.
        int index = c.getColumnIndex(name);
        if (index >= 0) {
            return index;
        }
        index = c.getColumnIndex("`" + name + "`");
        if (index >= 0) {
            return index;
        }
        return getColumnIndexBySuffix(c, name);
    }

    public static int getColumnIndexOrThrow(@NonNull Cursor c, @NonNull String name) {
        final int index = getColumnIndexOrSuffix(c, name);
        if (index >= 0) {
            return index;
        }

        String availableColumns = "";
        // A failure while listing columns is ignored, so the missing-column error is still thrown,
        // with an empty list.
        try {
            availableColumns = Arrays.toString(c.getColumnNames());
        } catch (Exception e) {
        }
        throw new IllegalArgumentException("column '" + name + "' does not exist"
                + ". Available columns: " + availableColumns);
    }
}
