/*
 * Room data-access object for the cdn_cache table, which holds cached payloads looked up by tag
 * and country along with an expired flag. The constructor compiles the SQL once: an insert adapter
 * and shared UPDATE statements, all tied to the one database. Each DAO method hands a Callable to
 * CoroutinesRoom.execute with the caller's Continuation, so the call suspends until the database
 * work finishes. Writes open their own transaction, and every acquired statement or query is
 * released in a finally block.
 */
package unnamed;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.RoomDatabase;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.elrotia.data.db.entity.CdnCacheEntity;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class CdnCacheDaoImpl implements CdnCacheDao {
  /**
   * Database that every adapter, shared statement and query in this class is compiled against and
   * run on.
   */
  public final RoomDatabase __db;

  /**
   * Used only by insertCache; the INSERT is compiled once and rebound for each entity.
   */
  public final EntityInsertionAdapter<CdnCacheEntity> __insertionAdapterOfCdnCacheEntity;

  /**
   * Shared statements are reused across calls: a caller acquires one, binds every placeholder,
   * then releases it.
   */
  public final SharedSQLiteStatement __preparedStmtOfExpireCache;

  public final SharedSQLiteStatement __preparedStmtOfUpdateCacheData;

  public CdnCacheDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCdnCacheEntity = new EntityInsertionAdapter<CdnCacheEntity>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR REPLACE removes a row that conflicts on a unique key and writes the new one,
        // while nullif(?, 0) binds NULL in place of an id of 0, so an entity whose id is still 0
        // does not claim the key 0.
        return "INSERT OR REPLACE INTO `cdn_cache` (`id`,`timestamp`,`url`,`tag`,`data`,`expired`,`country`,`user_type`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CdnCacheEntity value) {
        // Placeholders follow the column list in order (id, timestamp, url, tag, data, expired,
        // country, user_type), and absent strings get bindNull because bindString rejects null.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getTimestamp());
        if (value.getUrl() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getUrl());
        }
        if (value.getTag() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getTag());
        }
        if (value.getData() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getData());
        }
        // expired is an integer flag: expireCache sets it to 1 and updateCacheData resets it to 0.
        stmt.bindLong(6, value.getExpired());
        if (value.getCountry() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getCountry());
        }
        if (value.getUserType() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getUserType());
        }
      }
    };
    new EntityDeletionOrUpdateAdapter<CdnCacheEntity>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `cdn_cache` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CdnCacheEntity value) {
        stmt.bindLong(1, value.getId());
      }
    };
    new EntityDeletionOrUpdateAdapter<CdnCacheEntity>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `cdn_cache` SET `id` = ?,`timestamp` = ?,`url` = ?,`tag` = ?,`data` = ?,`expired` = ?,`country` = ?,`user_type` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CdnCacheEntity value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getTimestamp());
        if (value.getUrl() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getUrl());
        }
        if (value.getTag() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getTag());
        }
        if (value.getData() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getData());
        }
        stmt.bindLong(6, value.getExpired());
        if (value.getCountry() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getCountry());
        }
        if (value.getUserType() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getUserType());
        }
        stmt.bindLong(9, value.getId());
      }
    };
    this.__preparedStmtOfExpireCache = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Flags rather than deletes: every row with this tag and country can still be read through
        // getCache but carries expired = 1.
        final String _query = "UPDATE cdn_cache set expired = 1 where tag= ? AND country = ?";
        return _query;
      }
    };
    new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE cdn_cache set user_type = ? where country = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateCacheData = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Overwrites timestamp and data and clears expired in one statement for every row matching
        // tag and country; if no row matches, nothing changes and no row is inserted.
        final String _query = "UPDATE cdn_cache set timestamp= ?,data= ?,expired = 0 where tag= ? AND country = ?";
        return _query;
      }
    };
  }

  @Override
  public Object insertCache(final CdnCacheEntity entity, Continuation<? super Unit> p1) {
    // The true flag selects Room's transaction dispatcher for the callable, and the explicit begin
    // and end below wrap the single insert.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // If insert throws, setTransactionSuccessful is skipped, so endTransaction in finally
        // rolls the insert back; otherwise it commits.
        __db.beginTransaction();
        try {
          __insertionAdapterOfCdnCacheEntity.insert(entity);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, p1);
  }

  @Override
  public Object updateCacheData(final String tag, final String data, final long timestamp,
      final String country, Continuation<? super Unit> p4) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The statement must go back through release in finally, even when the update throws, so
        // that later calls can acquire it again.
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateCacheData.acquire();
        int _argIndex = 1;
        // Binding order follows the SQL placeholders (timestamp, data, tag, country), not the
        // method's parameter order.
        _stmt.bindLong(_argIndex, timestamp);
        _argIndex = 2;
        if (data == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, data);
        }
        _argIndex = 3;
        if (tag == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, tag);
        }
        _argIndex = 4;
        if (country == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, country);
        }
        __db.beginTransaction();
        try {
          // The affected-row count is discarded, so an update that matches zero rows still
          // completes normally.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfUpdateCacheData.release(_stmt);
        }
      }
    }, p4);
  }

  @Override
  public Object getCache(final String country, final String tag,
      Continuation<? super CdnCacheEntity> p2) {
    // Both filters use =, so a null country or tag binds NULL, the query matches no row, and the
    // result is null.
    final String _sql = "SELECT * FROM cdn_cache WHERE country = ? AND tag = ?";
    // Pooled query sized for two arguments; it is released after the cursor closes, in the finally
    // of the callable.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (country == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, country);
    }
    _argIndex = 2;
    if (tag == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, tag);
    }
    // Passed to CoroutinesRoom.execute so that cancelling the calling coroutine can also cancel
    // the read.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false: a plain read, not run as a transaction.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<CdnCacheEntity>() {
      @Override
      public CdnCacheEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are found by name, so the column order of SELECT * does not matter, and a
          // missing column throws IllegalArgumentException.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
          final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
          final int _cursorIndexOfTag = CursorUtil.getColumnIndexOrThrow(_cursor, "tag");
          final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "data");
          final int _cursorIndexOfExpired = CursorUtil.getColumnIndexOrThrow(_cursor, "expired");
          final int _cursorIndexOfCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "country");
          final int _cursorIndexOfUserType = CursorUtil.getColumnIndexOrThrow(_cursor, "user_type");
          final CdnCacheEntity _result;
          // Only the first row is mapped: with several rows for the same country and tag the rest
          // are ignored, and with none the result is null.
          if(_cursor.moveToFirst()) {
            final long _tmpTimestamp;
            _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
            final String _tmpUrl;
            if (_cursor.isNull(_cursorIndexOfUrl)) {
              _tmpUrl = null;
            } else {
              _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
            }
            final String _tmpTag;
            if (_cursor.isNull(_cursorIndexOfTag)) {
              _tmpTag = null;
            } else {
              _tmpTag = _cursor.getString(_cursorIndexOfTag);
            }
            final String _tmpData;
            if (_cursor.isNull(_cursorIndexOfData)) {
              _tmpData = null;
            } else {
              _tmpData = _cursor.getString(_cursorIndexOfData);
            }
            final int _tmpExpired;
            _tmpExpired = _cursor.getInt(_cursorIndexOfExpired);
            final String _tmpCountry;
            if (_cursor.isNull(_cursorIndexOfCountry)) {
              _tmpCountry = null;
            } else {
              _tmpCountry = _cursor.getString(_cursorIndexOfCountry);
            }
            // Constructor order is timestamp, url, tag, country, data, expired, so country comes
            // before data, unlike the column order; id and user type are not constructor arguments
            // and are set afterwards.
            _result = new CdnCacheEntity(_tmpTimestamp,_tmpUrl,_tmpTag,_tmpCountry,_tmpData,_tmpExpired);
            _result.setId(_cursor.getInt(_cursorIndexOfId));
            final String _tmpUserType;
            if (_cursor.isNull(_cursorIndexOfUserType)) {
              _tmpUserType = null;
            } else {
              _tmpUserType = _cursor.getString(_cursorIndexOfUserType);
            }
            _result.setUserType(_tmpUserType);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Runs even when mapping throws, so the cursor is always closed and the pooled query
          // always returned.
          _cursor.close();
          _statement.release();
        }
      }
    }, p2);
  }

  @Override
  public Object expireCache(final String country, final String tag,
      Continuation<? super Unit> p2) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfExpireCache.acquire();
        int _argIndex = 1;
        // Placeholder 1 is tag and placeholder 2 is country, the reverse of this method's
        // parameter order.
        if (tag == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, tag);
        }
        _argIndex = 2;
        if (country == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, country);
        }
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfExpireCache.release(_stmt);
        }
      }
    }, p2);
  }

  /**
   * Empty because every column maps to a long, an int or a String, none of which needs a type
   * converter.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
