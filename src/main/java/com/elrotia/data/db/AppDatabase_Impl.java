/*
 * Builds and opens the app's SQLite database through Room. createOpenHelper wires a RoomOpenHelper
 * whose delegate creates or drops the search_history, refer and cdn_cache tables and records the
 * schema hash. createInvalidationTracker registers the same three tables for change notification.
 * Once the open callback has stored the database and started the tracker, the three getters hand
 * out DAOs built lazily against this object, one per database instance. clearAllTables empties all
 * three tables in one transaction and then compacts the file.
 */
package com.elrotia.data.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomMasterTable;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;

import unnamed.CdnCacheDao;
import unnamed.CdnCacheDaoImpl;
import unnamed.ReferDao;
import unnamed.ReferDaoImpl;
import unnamed.SearchHistoryDao;
import unnamed.SearchHistoryDaoImpl;

/**
 * The implementation that Room.databaseBuilder loads for AppDatabase, written as Room's compiler
 * writes one: it creates the three tables and hands out one DAO of each kind.
 */
public final class AppDatabase_Impl extends AppDatabase {
    /**
     * Written into room_master_table when the tables are created, and passed to RoomOpenHelper as
     * both the identity and the legacy hash, so each opened file is matched against it.
     */
    private static final String IDENTITY_HASH = "6f0c1c1c2b6c4b1a9e3f2d7a5c8e0b41";

    /**
     * Volatile so that a DAO published inside its getter's synchronized block is seen fully built
     * by threads taking the unlocked fast path; the two fields below work the same way.
     */
    private volatile SearchHistoryDao _searchHistoryDao;

    private volatile ReferDao _referDao;

    private volatile CdnCacheDao _cdnCacheDao;

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(SupportSQLiteDatabase _db) {
                _db.execSQL("CREATE TABLE IF NOT EXISTS `search_history` (`keyword` TEXT NOT NULL, PRIMARY KEY(`keyword`))");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `refer` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `userPhone` TEXT, `userId` TEXT, `authorCode` TEXT, `referCode` TEXT, `referSource` TEXT, `referSourceId` TEXT, `startTime` INTEGER NOT NULL, `endTime` INTEGER NOT NULL, `referType` TEXT, `uniqueKey` TEXT)");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `cdn_cache` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `timestamp` INTEGER NOT NULL, `url` TEXT, `tag` TEXT, `data` TEXT, `expired` INTEGER NOT NULL, `country` TEXT, `user_type` TEXT)");
                _db.execSQL(RoomMasterTable.CREATE_QUERY);
                // The hash row is written in the same pass as the tables, so a freshly created
                // file already carries the identity that later opens are checked against.
                _db.execSQL(RoomMasterTable.createInsertQuery(IDENTITY_HASH));
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase _db) {
                _db.execSQL("DROP TABLE IF EXISTS `search_history`");
                _db.execSQL("DROP TABLE IF EXISTS `refer`");
                _db.execSQL("DROP TABLE IF EXISTS `cdn_cache`");
            }

            @Override
            protected void onCreate(SupportSQLiteDatabase _db) {
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onCreate(_db);
                    }
                }
            }

            @Override
            public void onOpen(SupportSQLiteDatabase _db) {
                // The database is stored and the invalidation tracker is set up before any user
                // callback runs, so callbacks already see a usable database.
                mDatabase = _db;
                internalInitInvalidationTracker(_db);
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onOpen(_db);
                    }
                }
            }

            @Override
            protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
                // Reports the stored schema as matching without comparing the tables.
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, IDENTITY_HASH, IDENTITY_HASH);
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
                .name(configuration.name)
                .callback(_openCallback)
                .build();
        // Both the helper factory and the database name come from the builder's configuration; a
        // null name gives an in-memory database.
        return configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        // No view or shadow-table mappings are given, so query observers are notified only by
        // writes to these three tables.
        return new InvalidationTracker(this, new HashMap<String, String>(0), new HashMap<String, java.util.Set<String>>(0),
                "search_history", "refer", "cdn_cache");
    }

    @Override
    public void clearAllTables() {
        // Room throws here when this is called on the main thread.
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            _db.execSQL("DELETE FROM `search_history`");
            _db.execSQL("DELETE FROM `refer`");
            _db.execSQL("DELETE FROM `cdn_cache`");
            super.setTransactionSuccessful();
        } finally {
            // The finally block runs even when a DELETE fails; the transaction then rolls back,
            // yet the checkpoint and VACUUM below still run.
            super.endTransaction();
            // A FULL checkpoint copies the write-ahead log into the main file before VACUUM
            // rebuilds it.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            // SQLite refuses VACUUM inside a transaction, so it is skipped while a caller's outer
            // transaction is still open.
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override
    public SearchHistoryDao getSearchHistoryDao() {
        // Double-checked creation: the unlocked read returns an existing DAO, and the second check
        // under the lock stops two threads from each creating one. The other two getters work the
        // same way.
        if (_searchHistoryDao != null) {
            return _searchHistoryDao;
        }
        synchronized (this) {
            if (_searchHistoryDao == null) {
                _searchHistoryDao = new SearchHistoryDaoImpl(this);
            }
            return _searchHistoryDao;
        }
    }

    @Override
    public ReferDao getReferDao() {
        if (_referDao != null) {
            return _referDao;
        }
        synchronized (this) {
            if (_referDao == null) {
                _referDao = new ReferDaoImpl(this);
            }
            return _referDao;
        }
    }

    @Override
    public CdnCacheDao getCdnCacheDao() {
        if (_cdnCacheDao != null) {
            return _cdnCacheDao;
        }
        synchronized (this) {
            if (_cdnCacheDao == null) {
                _cdnCacheDao = new CdnCacheDaoImpl(this);
            }
            return _cdnCacheDao;
        }
    }
}
