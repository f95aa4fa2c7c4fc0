/*
 * Room DAO of the refer table. Writes are suspend functions and reads are Flows. The reads select
 * rows by key and user, or by type, and keep only rows whose endTime is after the given time.
 */
package unnamed

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import kotlinx.coroutines.flow.Flow

@Dao
interface ReferDao {
    /**
     * REPLACE overwrites a row with the same primary key instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(data: ReferEntity)

    @Delete
    suspend fun delete(data: ReferEntity)

    /**
     * In SQL, = compares as false against null, so a null key or user deletes no rows.
     */
    @Query("DELETE FROM refer WHERE uniqueKey = :uniqueKey AND userId = :userId")
    suspend fun deleteByUniqueKey(uniqueKey: String?, userId: String?)

    @Query("SELECT * FROM refer WHERE uniqueKey = :uniqueKey AND userId = :userId AND endTime > :time")
    fun findValidRefer(uniqueKey: String?, userId: String?, time: Long): Flow<ReferEntity>

    @Query("SELECT * FROM refer WHERE referType = :targetType AND endTime > :time")
    fun findActiveByType(targetType: String?, time: Long): Flow<List<ReferEntity>>
}
