/*
 * Holds one comment with its score, counters, media and replies as a mutable data class. Being
 * Serializable lets it be put in an Intent or Bundle, and MultiItemEntity lets a multi-type list
 * adapter show it.
 */
package com.elrotia.lite.part.comment.bean

import com.chad.library.adapter.base.entity.MultiItemEntity
import java.io.Serializable

/**
 * itemType defaults to 0; a multi-item adapter reads it to choose which row layout to use.
 */
data class CommentInfoBean(
    var userId: String? = null,
    var commentId: String? = null,
    var commentContentsId: String? = null,
    var commentContents: String? = null,
    var commentScore: String? = null,
    var commentFavourNum: Int = 0,
    var commentReplyNum: Int = 0,
    var commentCreatedAt: Long = 0,
    var commentMediaFullList: List<MediaInfoBean>? = null,
    var commentReplyList: List<ReplyBean>? = null,
    var extContents: String? = null,
    var isFavoured: Int = 0,
    override val itemType: Int = 0,
) : Serializable, MultiItemEntity
