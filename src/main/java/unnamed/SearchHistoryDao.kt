package unnamed

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.elrotia.data.db.entity.SearchHistoryEntity
import kotlinx.coroutines.flow.Flow

@Dao
interface SearchHistoryDao {
    /**
     * A keyword saved again replaces its row, which so moves to the newest place.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(entity: SearchHistoryEntity)

    @Query("DELETE FROM search_history")
    suspend fun deleteAll()

    /**
     * Newest first.
     */
    @Query("SELECT * FROM search_history ORDER BY rowid DESC")
    fun getAll(): Flow<List<SearchHistoryEntity>>
}
