/*
 * Sets up the app's single Room database holding the search history, refer and CDN cache tables,
 * and hands out one shared instance through getInstance. Callers reach each table only through its
 * DAO getter.
 */
package com.elrotia.data.db

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteDatabase
import com.elrotia.base.mvvm.base.BaseApp
import com.elrotia.data.db.entity.CdnCacheEntity
import com.elrotia.data.db.entity.SearchHistoryEntity
import unnamed.ReferEntity
import unnamed.CdnCacheDao
import unnamed.ReferDao
import unnamed.SearchHistoryDao

@Database(
    entities = [SearchHistoryEntity::class, ReferEntity::class, CdnCacheEntity::class],
    version = 1,
    exportSchema = false,
)
abstract class AppDatabase : RoomDatabase() {
    abstract fun getSearchHistoryDao(): SearchHistoryDao

    abstract fun getReferDao(): ReferDao

    abstract fun getCdnCacheDao(): CdnCacheDao

    companion object {
        val databaseName: String = "k_database.db"

        @Volatile
        private var instance: AppDatabase? = null

        // 对外提供获取db的单例
        fun getInstance(): AppDatabase {
            // Double-checked locking: the volatile read skips the lock once the database is built,
            // and the second check inside synchronized stops two threads that both saw null from
            // building two databases.
            return instance ?: synchronized(this) {
                instance ?: buildDatabase(BaseApp.getInstance()).also { instance = it }
            }
        }

        //  创建db
        fun buildDatabase(context: Context): AppDatabase {
            // Unlike getInstance, each call here builds a new database object and does not store
            // it.
            return Room.databaseBuilder(
                context,
                AppDatabase::class.java,
                databaseName,
            ).addCallback(NoOpCallback).build()
        }
    }
}

private object NoOpCallback : RoomDatabase.Callback() {
    override fun onOpen(db: SupportSQLiteDatabase) = Unit

}
