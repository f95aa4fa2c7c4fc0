package com.elrotia.data.db.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * One CDN file kept for a tag and a country: its url, timestamp and downloaded body (data).
 * expired 1 marks a row whose body must be fetched again.
 */
@Entity(tableName = "cdn_cache")
class CdnCacheEntity(
    var timestamp: Long,
    var url: String?,
    var tag: String?,
    var country: String?,
    var data: String?,
    var expired: Int,
) {
    @PrimaryKey(autoGenerate = true)
    var id: Int = 0

    @ColumnInfo(name = "user_type")
    var userType: String? = null
}
