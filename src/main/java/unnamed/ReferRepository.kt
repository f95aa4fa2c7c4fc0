package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first

/**
 * Refer records of the refer table, keyed by uniqueKey and user.
 */
class ReferRepository(private val dao: ReferDao) {

    suspend fun insert(data: ReferEntity) {
        dao.insert(data)
    }

    /**
     * Stores the record in place of any earlier one of the same key and user.
     */
    suspend fun save(data: ReferEntity) {
        dao.deleteByUniqueKey(data.uniqueKey, data.userId)
        dao.insert(data)
    }

    /**
     * Stores the user's still valid record of this key again, valid from now for two days.
     */
    suspend fun saveByKey(uniqueKey: String, userId: String) {
        val now = System.currentTimeMillis()
        val data: ReferEntity? = dao.findValidRefer(uniqueKey, userId, now).first()
        if (data != null) {
            data.id = null
            data.startTime = now
            data.endTime = now + TWO_DAYS
            save(data)
        }
    }

    suspend fun delete(uniqueKey: String, userId: String) {
        dao.deleteByUniqueKey(uniqueKey, userId)
    }

    fun observe(uniqueKey: String, userId: String, time: Long): Flow<ReferEntity> =
        dao.findValidRefer(uniqueKey, userId, time)

    fun observeList(referType: String, time: Long): Flow<List<ReferEntity>> =
        dao.findActiveByType(referType, time)

    private companion object {
        const val TWO_DAYS = 2 * 24 * 60 * 60 * 1000L
    }
}
