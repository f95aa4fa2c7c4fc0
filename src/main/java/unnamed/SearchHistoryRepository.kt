/*
 * Passes each call straight to the DAO. save wraps the keyword in an entity and inserts it, clear
 * deletes every row, and observeAll hands back the DAO's Flow unchanged.
 */
package unnamed

import com.elrotia.data.db.entity.SearchHistoryEntity
import kotlinx.coroutines.flow.Flow

/**
 * The search keywords entered before, newest first.
 */
class SearchHistoryRepository(private val dao: SearchHistoryDao) {

    suspend fun save(keyword: String) {
        dao.insert(SearchHistoryEntity(keyword))
    }

    suspend fun clear() {
        dao.deleteAll()
    }

    fun observeAll(): Flow<List<SearchHistoryEntity>> = dao.getAll()
}
