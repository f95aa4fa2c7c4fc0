/*
 * Carries summary figures for a comment list: an average score and counts by content, photos and
 * star level, all as nullable strings.
 */
package com.elrotia.lite.part.comment.bean

import java.io.Serializable

/**
 * Callers must parse these counts before doing arithmetic, and must handle null for any missing
 * value.
 */
data class CommentListHeaderBean(
    var avgScore: String? = null,
    val commentTotalNum: String? = null,
    val commentWithContentsNum: String? = null,
    val commentWithPhotosNum: String? = null,
    val commentWithFiveStarNum: String? = null,
    val commentWithFourStarNum: String? = null,
    val commentWithThreeStarNum: String? = null,
    val commentWithTwoStarNum: String? = null,
    val commentWithOneStarNum: String? = null
) : Serializable
