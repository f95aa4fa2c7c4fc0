/*
 * Gives access to an underlying SupportSQLiteOpenHelper, which must be non-null.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

public interface DelegateProvider {
    @NonNull
    SupportSQLiteOpenHelper getDelegate();
}
