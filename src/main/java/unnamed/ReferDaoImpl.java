/*
 * Implements ReferDao over Room for the refer table. It provides suspending insert, delete and
 * delete-by-key writes, plus two Flow queries for rows whose endTime is after a given time. The
 * constructor builds three reusable statements bound to one RoomDatabase. Each write runs one of
 * them through CoroutinesRoom.execute inside its own transaction. The queries bind arguments once
 * into a RoomSQLiteQuery and hand a Callable to CoroutinesRoom.createFlow, which reruns it when
 * the refer table changes and maps cursor rows to ReferEntity column by column.
 */
package unnamed;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ReferDaoImpl implements ReferDao {
    // Database shared by all adapters and statements. Every write opens and ends a transaction on
    // it.
    public final RoomDatabase __db;

    // On a constraint conflict, the OR REPLACE clause replaces the existing row instead of failing
    // the insert.
    public final EntityInsertionAdapter<ReferEntity> __insertionAdapterOfCacheData;

    // Deletes by id alone. Every other field of the entity passed in has no effect on which row
    // goes.
    public final EntityDeletionOrUpdateAdapter<ReferEntity> __deletionAdapterOfCacheData;

    // One compiled statement reused across calls. Each acquire must be paired with a release, as
    // deleteByUniqueKey does in its finally block.
    public final SharedSQLiteStatement __preparedStmtOfDeleteByKey;

    public ReferDaoImpl(RoomDatabase __db) {
        this.__db = __db;
        // Binds eleven placeholders in the column order of the INSERT. Changing the column list
        // means moving these bind indexes with it.
        this.__insertionAdapterOfCacheData = new EntityInsertionAdapter<ReferEntity>(__db) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `refer` (`id`,`userPhone`,`userId`,`authorCode`,`referCode`,`referSource`,`referSourceId`,`startTime`,`endTime`,`referType`,`uniqueKey`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, ReferEntity value) {
                // Every nullable field goes through this null check, because unboxing a null Long
                // or binding a null string directly would throw.
                if (value.getId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindLong(1, value.getId());
                }
                if (value.getUserPhone() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getUserPhone());
                }
                if (value.getUserId() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getUserId());
                }
                if (value.getAuthorCode() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getAuthorCode());
                }
                if (value.getReferCode() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getReferCode());
                }
                if (value.getReferSource() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getReferSource());
                }
                if (value.getReferSourceId() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getReferSourceId());
                }
                // The two times need no null check. A time of 0 is stored as 0, not as NULL.
                stmt.bindLong(8, value.getStartTime());
                stmt.bindLong(9, value.getEndTime());
                if (value.getReferType() == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, value.getReferType());
                }
                if (value.getUniqueKey() == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, value.getUniqueKey());
                }
            }
        };
        this.__deletionAdapterOfCacheData = new EntityDeletionOrUpdateAdapter<ReferEntity>(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM `refer` WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, ReferEntity value) {
                // An entity with a null id binds NULL. Since = NULL is never true in SQL, such a
                // delete removes no row.
                if (value.getId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindLong(1, value.getId());
                }
            }
        };
        this.__preparedStmtOfDeleteByKey = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Matches on both uniqueKey and userId. A null argument binds NULL and so matches
                // no row.
                final String _query = "DELETE FROM refer WHERE uniqueKey = ? AND userId = ?";
                return _query;
            }
        };
    }

    // Returns an empty list: this DAO declares no extra required types.
    public static List<Class<?>> getRequiredTypes() {
        return Collections.emptyList();
    }

    @Override
    public Object insert(final ReferEntity data, Continuation<? super Unit> $completion) {
        // The true argument marks this as a transaction call for CoroutinesRoom. The suspend
        // result is Unit once the callable finishes.
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                __db.beginTransaction();
                try {
                    __insertionAdapterOfCacheData.insert(data);
                    // Reached only if insert returned normally. If it throws, the success mark is
                    // skipped and endTransaction rolls the write back.
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    // In the finally block, so a thrown exception cannot leave the transaction
                    // open.
                    __db.endTransaction();
                }
            }
        }, $completion);
    }

    @Override
    public Object delete(final ReferEntity data, Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                __db.beginTransaction();
                try {
                    // handle binds the entity's id and runs the DELETE inside the open
                    // transaction.
                    __deletionAdapterOfCacheData.handle(data);
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                }
            }
        }, $completion);
    }

    @Override
    public Object deleteByUniqueKey(final String uniqueKey, final String userId,
                                    Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                // Takes the shared statement and binds both arguments on every call, in the order
                // of the two placeholders.
                final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByKey.acquire();
                int _argIndex = 1;
                if (uniqueKey == null) {
                    _stmt.bindNull(_argIndex);
                } else {
                    _stmt.bindString(_argIndex, uniqueKey);
                }
                _argIndex = 2;
                if (userId == null) {
                    _stmt.bindNull(_argIndex);
                } else {
                    _stmt.bindString(_argIndex, userId);
                }
                // Only the execution runs inside the transaction. Binding happens before it opens.
                __db.beginTransaction();
                try {
                    _stmt.executeUpdateDelete();
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                    // Runs after endTransaction in the finally block, so even a failed delete
                    // returns the statement for reuse.
                    __preparedStmtOfDeleteByKey.release(_stmt);
                }
            }
        }, $completion);
    }

    @Override
    public Flow<ReferEntity> findValidRefer(String uniqueKey, String userId, long time) {
        final String _sql = "SELECT * FROM refer WHERE uniqueKey = ? AND userId = ? AND endTime > ?";
        // The query is acquired and bound once here, not on each emission. Every rerun reuses
        // these bindings, so an existing Flow keeps filtering by the time it was created with.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
        int _argIndex = 1;
        if (uniqueKey == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, uniqueKey);
        }
        _argIndex = 2;
        if (userId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, userId);
        }
        _argIndex = 3;
        _statement.bindLong(_argIndex, time);
        // false means the read is not wrapped in a transaction. The refer table name tells Room to
        // rerun the callable whenever that table changes.
        return CoroutinesRoom.createFlow(__db, false, new String[]{"refer"}, new Callable<ReferEntity>() {
            @Override
            public ReferEntity call() throws Exception {
                // false means the cursor is used directly rather than copied. It is closed in the
                // finally block after each run.
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // Indexes are looked up by name on each run, so the column order of SELECT *
                    // does not matter. A missing column throws.
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfUserPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "userPhone");
                    final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
                    final int _cursorIndexOfAuthorCode = CursorUtil.getColumnIndexOrThrow(_cursor, "authorCode");
                    final int _cursorIndexOfReferCode = CursorUtil.getColumnIndexOrThrow(_cursor, "referCode");
                    final int _cursorIndexOfReferSource = CursorUtil.getColumnIndexOrThrow(_cursor, "referSource");
                    final int _cursorIndexOfReferSourceId = CursorUtil.getColumnIndexOrThrow(_cursor, "referSourceId");
                    final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
                    final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "endTime");
                    final int _cursorIndexOfReferType = CursorUtil.getColumnIndexOrThrow(_cursor, "referType");
                    final int _cursorIndexOfUniqueKey = CursorUtil.getColumnIndexOrThrow(_cursor, "uniqueKey");
                    final ReferEntity _result;
                    // moveToFirst is false on an empty result, which yields a null emission rather
                    // than an error.
                    if (_cursor.moveToFirst()) {
                        final Long _tmpId;
                        // Each nullable column is checked with isNull first, because getLong or
                        // getString on NULL would not give back null.
                        if (_cursor.isNull(_cursorIndexOfId)) {
                            _tmpId = null;
                        } else {
                            _tmpId = _cursor.getLong(_cursorIndexOfId);
                        }
                        final String _tmpUserPhone;
                        if (_cursor.isNull(_cursorIndexOfUserPhone)) {
                            _tmpUserPhone = null;
                        } else {
                            _tmpUserPhone = _cursor.getString(_cursorIndexOfUserPhone);
                        }
                        final String _tmpUserId;
                        if (_cursor.isNull(_cursorIndexOfUserId)) {
                            _tmpUserId = null;
                        } else {
                            _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
                        }
                        final String _tmpAuthorCode;
                        if (_cursor.isNull(_cursorIndexOfAuthorCode)) {
                            _tmpAuthorCode = null;
                        } else {
                            _tmpAuthorCode = _cursor.getString(_cursorIndexOfAuthorCode);
                        }
                        final String _tmpReferCode;
                        if (_cursor.isNull(_cursorIndexOfReferCode)) {
                            _tmpReferCode = null;
                        } else {
                            _tmpReferCode = _cursor.getString(_cursorIndexOfReferCode);
                        }
                        final String _tmpReferSource;
                        if (_cursor.isNull(_cursorIndexOfReferSource)) {
                            _tmpReferSource = null;
                        } else {
                            _tmpReferSource = _cursor.getString(_cursorIndexOfReferSource);
                        }
                        final String _tmpReferSourceId;
                        if (_cursor.isNull(_cursorIndexOfReferSourceId)) {
                            _tmpReferSourceId = null;
                        } else {
                            _tmpReferSourceId = _cursor.getString(_cursorIndexOfReferSourceId);
                        }
                        // The time columns are read without a null check, matching the primitive
                        // long fields of ReferEntity.
                        final long _tmpStartTime;
                        _tmpStartTime = _cursor.getLong(_cursorIndexOfStartTime);
                        final long _tmpEndTime;
                        _tmpEndTime = _cursor.getLong(_cursorIndexOfEndTime);
                        final String _tmpReferType;
                        if (_cursor.isNull(_cursorIndexOfReferType)) {
                            _tmpReferType = null;
                        } else {
                            _tmpReferType = _cursor.getString(_cursorIndexOfReferType);
                        }
                        final String _tmpUniqueKey;
                        if (_cursor.isNull(_cursorIndexOfUniqueKey)) {
                            _tmpUniqueKey = null;
                        } else {
                            _tmpUniqueKey = _cursor.getString(_cursorIndexOfUniqueKey);
                        }
                        // Arguments must stay in ReferEntity's constructor order. Swapping two
                        // String columns here would still compile but mix up the fields.
                        _result = new ReferEntity(_tmpId, _tmpUserPhone, _tmpUserId, _tmpAuthorCode, _tmpReferCode, _tmpReferSource, _tmpReferSourceId, _tmpStartTime, _tmpEndTime, _tmpReferType, _tmpUniqueKey);
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            public void finalize() {
                // Releases the query only when this Callable is finalized, because the Flow may
                // rerun the Callable any number of times before then.
                _statement.release();
            }
        });
    }

    @Override
    public Flow<List<ReferEntity>> findActiveByType(String targetType, long time) {
        final String _sql = "SELECT * FROM refer WHERE referType = ? AND endTime > ?";
        // Bound once, like findValidRefer: the type and time stay fixed for the life of the
        // returned Flow.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        if (targetType == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, targetType);
        }
        _argIndex = 2;
        _statement.bindLong(_argIndex, time);
        return CoroutinesRoom.createFlow(__db, false, new String[]{"refer"}, new Callable<List<ReferEntity>>() {
            @Override
            public List<ReferEntity> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfUserPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "userPhone");
                    final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
                    final int _cursorIndexOfAuthorCode = CursorUtil.getColumnIndexOrThrow(_cursor, "authorCode");
                    final int _cursorIndexOfReferCode = CursorUtil.getColumnIndexOrThrow(_cursor, "referCode");
                    final int _cursorIndexOfReferSource = CursorUtil.getColumnIndexOrThrow(_cursor, "referSource");
                    final int _cursorIndexOfReferSourceId = CursorUtil.getColumnIndexOrThrow(_cursor, "referSourceId");
                    final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
                    final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "endTime");
                    final int _cursorIndexOfReferType = CursorUtil.getColumnIndexOrThrow(_cursor, "referType");
                    final int _cursorIndexOfUniqueKey = CursorUtil.getColumnIndexOrThrow(_cursor, "uniqueKey");
                    // getCount presizes the list. The cursor starts before the first row, so
                    // moveToNext visits each row exactly once.
                    final List<ReferEntity> _result = new ArrayList<ReferEntity>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final ReferEntity _item;
                        final Long _tmpId;
                        if (_cursor.isNull(_cursorIndexOfId)) {
                            _tmpId = null;
                        } else {
                            _tmpId = _cursor.getLong(_cursorIndexOfId);
                        }
                        final String _tmpUserPhone;
                        if (_cursor.isNull(_cursorIndexOfUserPhone)) {
                            _tmpUserPhone = null;
                        } else {
                            _tmpUserPhone = _cursor.getString(_cursorIndexOfUserPhone);
                        }
                        final String _tmpUserId;
                        if (_cursor.isNull(_cursorIndexOfUserId)) {
                            _tmpUserId = null;
                        } else {
                            _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
                        }
                        final String _tmpAuthorCode;
                        if (_cursor.isNull(_cursorIndexOfAuthorCode)) {
                            _tmpAuthorCode = null;
                        } else {
                            _tmpAuthorCode = _cursor.getString(_cursorIndexOfAuthorCode);
                        }
                        final String _tmpReferCode;
                        if (_cursor.isNull(_cursorIndexOfReferCode)) {
                            _tmpReferCode = null;
                        } else {
                            _tmpReferCode = _cursor.getString(_cursorIndexOfReferCode);
                        }
                        final String _tmpReferSource;
                        if (_cursor.isNull(_cursorIndexOfReferSource)) {
                            _tmpReferSource = null;
                        } else {
                            _tmpReferSource = _cursor.getString(_cursorIndexOfReferSource);
                        }
                        final String _tmpReferSourceId;
                        if (_cursor.isNull(_cursorIndexOfReferSourceId)) {
                            _tmpReferSourceId = null;
                        } else {
                            _tmpReferSourceId = _cursor.getString(_cursorIndexOfReferSourceId);
                        }
                        final long _tmpStartTime;
                        _tmpStartTime = _cursor.getLong(_cursorIndexOfStartTime);
                        final long _tmpEndTime;
                        _tmpEndTime = _cursor.getLong(_cursorIndexOfEndTime);
                        final String _tmpReferType;
                        if (_cursor.isNull(_cursorIndexOfReferType)) {
                            _tmpReferType = null;
                        } else {
                            _tmpReferType = _cursor.getString(_cursorIndexOfReferType);
                        }
                        final String _tmpUniqueKey;
                        if (_cursor.isNull(_cursorIndexOfUniqueKey)) {
                            _tmpUniqueKey = null;
                        } else {
                            _tmpUniqueKey = _cursor.getString(_cursorIndexOfUniqueKey);
                        }
                        // Same mapping as findValidRefer: constructor argument order must match
                        // ReferEntity.
                        _item = new ReferEntity(_tmpId, _tmpUserPhone, _tmpUserId, _tmpAuthorCode, _tmpReferCode, _tmpReferSource, _tmpReferSourceId, _tmpStartTime, _tmpEndTime, _tmpReferType, _tmpUniqueKey);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            public void finalize() {
                // The statement is held until this Callable is finalized, since each table change
                // reruns the query with it.
                _statement.release();
            }
        });
    }
}
