/*
 * Implements SearchHistoryDao on a RoomDatabase. The constructor builds a reusable insert adapter
 * and a shared delete statement. The two suspend methods run their writes in a transaction through
 * CoroutinesRoom.execute, and getAll returns a Flow that reruns its query whenever search_history
 * changes.
 */
package unnamed;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.elrotia.data.db.entity.SearchHistoryEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

/**
 * Room DAO for the search_history table, written as Room's compiler writes one.
 */
public final class SearchHistoryDaoImpl implements SearchHistoryDao {
    public final RoomDatabase __db;

    public final EntityInsertionAdapter<SearchHistoryEntity> __insertionAdapterOfSearchHistoryEntity;

    public final SharedSQLiteStatement __preparedStmtOfDeleteAll;

    public SearchHistoryDaoImpl(RoomDatabase __db) {
        this.__db = __db;
        // INSERT OR REPLACE matches the REPLACE conflict strategy on insert, so a conflicting row
        // is deleted and written again rather than making the insert fail.
        this.__insertionAdapterOfSearchHistoryEntity = new EntityInsertionAdapter<SearchHistoryEntity>(__db) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `search_history` (`keyword`) VALUES (?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, SearchHistoryEntity value) {
                stmt.bindString(1, value.getKeyword());
            }
        };
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM search_history";
            }
        };
    }

    @Override
    public Object insert(final SearchHistoryEntity entity, Continuation<? super Unit> $completion) {
        // The true flag has Room run the callable as a transaction. The explicit begin and end
        // below group the write, so it commits only after setTransactionSuccessful.
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                __db.beginTransaction();
                try {
                    __insertionAdapterOfSearchHistoryEntity.insert(entity);
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    // endTransaction in finally commits if the transaction was marked successful
                    // and rolls back otherwise, for example when insert throws.
                    __db.endTransaction();
                }
            }
        }, $completion);
    }

    @Override
    public Object deleteAll(Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                // The shared statement is acquired before the transaction and released after it in
                // finally, so it is returned for reuse even when the delete fails.
                final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
                __db.beginTransaction();
                try {
                    _stmt.executeUpdateDelete();
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                    __preparedStmtOfDeleteAll.release(_stmt);
                }
            }
        }, $completion);
    }

    @Override
    public Flow<List<SearchHistoryEntity>> getAll() {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM search_history ORDER BY rowid DESC", 0);
        // The false flag means reads run outside a transaction. The table list tells Room which
        // invalidations rerun the callable, so each change to search_history emits a fresh list.
        return CoroutinesRoom.createFlow(__db, false, new String[]{"search_history"}, new Callable<List<SearchHistoryEntity>>() {
            @Override
            public List<SearchHistoryEntity> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // The column is looked up by name, so the read does not depend on column
                    // order, and the lookup throws if the column is missing.
                    final int _cursorIndexOfKeyword = CursorUtil.getColumnIndexOrThrow(_cursor, "keyword");
                    final List<SearchHistoryEntity> _result = new ArrayList<SearchHistoryEntity>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        _result.add(new SearchHistoryEntity(_cursor.getString(_cursorIndexOfKeyword)));
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                // The query object is kept for every rerun of the flow and is returned to Room's
                // pool only once this callable is collected.
                _statement.release();
            }
        });
    }
}
