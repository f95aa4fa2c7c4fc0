/*
 * Room access to cdn_cache rows, each found by its tag and country.
 */
package unnamed

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.elrotia.data.db.entity.CdnCacheEntity

@Dao
interface CdnCacheDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertCache(entity: CdnCacheEntity)

    /**
     * Replaces the body and timestamp of a matching row and clears its expired flag. With no match
     * nothing is written, so a first copy has to go through insertCache.
     */
    @Query("UPDATE cdn_cache set timestamp= :timestamp,data= :data,expired = 0 where tag= :tag AND country = :country")
    suspend fun updateCacheData(tag: String?, data: String?, timestamp: Long, country: String?)

    /**
     * Returns null when no row matches.
     */
    @Query("SELECT * FROM cdn_cache WHERE country = :country AND tag = :tag")
    suspend fun getCache(country: String?, tag: String?): CdnCacheEntity?

    @Query("UPDATE cdn_cache set expired = 1 where tag= :tag AND country = :country")
    suspend fun expireCache(country: String?, tag: String?)
}
