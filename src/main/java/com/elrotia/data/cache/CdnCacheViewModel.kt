/*
 * Keeps CDN-delivered content cached in a local database and reports its state through
 * cacheLiveData. fetchCache first emits any stored entry, then, for the "delivery" tag only,
 * fetches a delivery map whose timestamp mergeLocalAndNet compares with the stored row. When the
 * stored row is missing or stale, saveOrRefreshCache downloads the file, inserts or updates the
 * row, then re-reads it so observers receive the stored version.
 */
package com.elrotia.data.cache

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.elrotia.base.mvvm.base.viewmodel.BaseViewModel
import com.elrotia.data.db.AppDatabase
import com.elrotia.data.db.entity.CdnCacheEntity
import com.elrotia.data.http.dataApiService
import com.elrotia.data.http.dataS3Service
import kotlinx.coroutines.launch
import unnamed.ResourceState
import unnamed.CdnCacheRepository
import unnamed.CountryManager
import unnamed.AppLogger
import unnamed.requestUnchecked
import unnamed.EnvStore

class CdnCacheViewModel(private var cacheRepository: CdnCacheRepository = CdnCacheRepository(AppDatabase.getInstance().getCdnCacheDao())): BaseViewModel() {
    val cacheLiveData = MutableLiveData<ResourceState>()

    /**
     * Copies the local data and id onto the network entity, so a matching timestamp with non-empty
     * local data means nothing is downloaded; otherwise the row is refreshed by update, or
     * inserted when no local row exists.
     */
    private fun mergeLocalAndNet(localEntity: CdnCacheEntity?, netCacheEntity: CdnCacheEntity){
        if(localEntity!=null){
            netCacheEntity.data = localEntity.data
            netCacheEntity.id = localEntity.id
            if(netCacheEntity.timestamp == localEntity.timestamp && !TextUtils.isEmpty(netCacheEntity.data)){
                AppLogger.tag("CDN").log("本地数据没有过期 tag=${netCacheEntity.tag}")
            } else {
                AppLogger.tag("CDN").log("本地数据过期 tag=${netCacheEntity.tag}")
                viewModelScope.launch {
                    cacheRepository.deleteCache(localEntity.tag?:"")
                }
                netCacheEntity.expired = 1
                saveOrRefreshCache(false, netCacheEntity)
            }
        } else {
            saveOrRefreshCache(true, netCacheEntity)
        }
    }

    fun fetchCache(tag: String) {
        viewModelScope.launch {
            val localCache: CdnCacheEntity? = cacheRepository.loadCache(tag)
            if (localCache != null) {
                cacheLiveData.value = ResourceState.Success(tag, localCache)
            }
            // Other tags only emit the stored entry, and emit nothing when none exists.
            if (tag == "delivery") {
                fetchDeliveryMap(tag, localCache)
            }
        }
    }

    private fun fetchDeliveryMap(tag: String, localEntity: CdnCacheEntity?) {
        // The environment picks the folder: "Test" gives "ofs-test", "Dev" gives "ofs-dev", and
        // any other value gives "ofs".
        requestUnchecked(
            block = {
                val env = when(EnvStore.instance.getEnv()) {
                    "Test" -> "ofs-test"
                    "Dev" -> "ofs-dev"
                    else -> "ofs"
                }
                dataS3Service.getCdnDeliveryMap(env, CountryManager.getCurrentCdnCountry())
            },
            success = { it ->
                if (it != null && !it.fileUrl.isNullOrEmpty()) {
                    // Data starts null; it is later filled from the local row or from the
                    // downloaded content.
                    val netCacheEntity = CdnCacheEntity(it.timeStamp, it.fileUrl, tag, CountryManager.getCurrentCdnCountry(), null, 1)
                    mergeLocalAndNet(localEntity, netCacheEntity)
                } else {
                    // A missing map or empty fileUrl still hands observers the local entry, which
                    // may be null, so they can fall back on it.
                    cacheLiveData.value = ResourceState.Empty(tag, localEntity)
                }
            },
            error = {
                cacheLiveData.value = ResourceState.Empty(tag, localEntity)
            }
        )
    }

    /**
     * Re-reads by tag so the emitted Success carries exactly what the database holds.
     */
    private fun loadLocalCache(tag: String) {
        viewModelScope.launch {
            val entity = cacheRepository.loadCache(tag)
            if (entity != null) {
                cacheLiveData.value = ResourceState.Success(tag, entity)
            } else {
                cacheLiveData.value = ResourceState.Empty(tag, null)
            }
        }
    }

    fun saveOrRefreshCache(isInsert: Boolean, netCacheEntity: CdnCacheEntity) {
        // Both fields are required, since the request uses url and the reload forces tag to be
        // non-null.
        if (netCacheEntity.url.isNullOrEmpty() || netCacheEntity.tag.isNullOrEmpty()) {
            cacheLiveData.value = ResourceState.Failure(netCacheEntity.tag ?: "", netCacheEntity)
            return
        }
        requestUnchecked(
            block = {
                dataApiService.getCdnItemInfo(netCacheEntity.url!!+"?notAuthRequestKey=1")
            },
            success = {
                netCacheEntity.data = Gson().toJson(it)
                AppLogger.tag("CDN").log("本地数据过期更新成功" + netCacheEntity.tag)
                viewModelScope.launch {
                    if (isInsert) {
                        cacheRepository.insertCache(netCacheEntity)
                    } else {
                        // The update is keyed by tag and rewrites only data and timestamp.
                        cacheRepository.updateCache(netCacheEntity.tag?:"", netCacheEntity.data?:"", netCacheEntity.timestamp)
                    }
                    loadLocalCache(netCacheEntity.tag!!)
                }
            },
            error = {
                cacheLiveData.value = ResourceState.Failure(netCacheEntity.tag ?: "", netCacheEntity)
            }
        )
    }
}
