package unnamed

import com.elrotia.data.db.entity.CdnCacheEntity

/**
 * State of one cached CDN file (tag): Success with a usable row, Empty when only a fallback (or
 * nothing) is at hand, Failure when the row could not be refreshed.
 */
sealed class ResourceState(val tag: String, val data: CdnCacheEntity?) {
    class Success(tag: String, data: CdnCacheEntity?) : ResourceState(tag, data)

    class Empty(tag: String, data: CdnCacheEntity?) : ResourceState(tag, data)

    class Failure(tag: String, data: CdnCacheEntity?) : ResourceState(tag, data)
}
