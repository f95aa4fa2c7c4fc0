/*
 * apply casts its argument to Throwable and passes it to SQLiteEventStore.t; the throw that
 * follows means it never returns normally.
 */
package unnamed;

import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore;

public final class ThrowingFunction implements SQLiteEventStore.Function {
    public static final ThrowingFunction INSTANCE = new ThrowingFunction();

    @Override
    public final Object apply(Object arg1) {
        SQLiteEventStore.t(((Throwable)arg1));
        throw null;
    }
}
