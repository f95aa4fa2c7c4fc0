package com.elrotia.data.db.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * 搜索历史：每个关键词一行，同一关键词再次保存时替换原行
 */
@Entity(tableName = "search_history")
data class SearchHistoryEntity(
    @PrimaryKey
    val keyword: String
)
