/*
 * Holds one media attachment for a submitted comment: type, content, cover image.
 */
package com.elrotia.lite.part.comment.bean

import java.io.Serializable

data class AddCommentMediaRequestBean (
    var mediaType :String ?= null,//媒体类型
    var content :String ?= null,//媒体内容
    var coverImg :String ?= null,//媒体封面图
):Serializable
