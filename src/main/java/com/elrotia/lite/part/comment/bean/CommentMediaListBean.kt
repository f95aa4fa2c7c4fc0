/*
 * Describes one media item of a comment. It is Serializable so it can be passed in an Intent or
 * Bundle.
 */
package com.elrotia.lite.part.comment.bean

import java.io.Serializable

class CommentMediaListBean(
    var mediaId: String? = null,
    var mediaContents: String? = null,
    val mediaType: Int = 0,
    var mediaCreatedAt: Long = 0,
    val coverImg: String? = null
) : Serializable
