package unnamed

import com.elrotia.data.db.entity.CdnCacheEntity

/**
 * CDN files kept per tag for the current CDN country.
 */
class CdnCacheRepository(private val dao: CdnCacheDao) {

    suspend fun insertCache(entity: CdnCacheEntity) {
        dao.insertCache(entity)
    }

    suspend fun loadCache(tag: String): CdnCacheEntity? =
        dao.getCache(CountryManager.getCurrentCdnCountry(), tag)

    suspend fun updateCache(tag: String, data: String, timestamp: Long) {
        dao.updateCacheData(tag, data, timestamp, CountryManager.getCurrentCdnCountry())
    }

    /**
     * Marks the tag's row expired, so its body is fetched again.
     */
    suspend fun deleteCache(tag: String) {
        dao.expireCache(CountryManager.getCurrentCdnCountry(), tag)
    }
}
