/*
 * Mutable serializable reply record; only commentContentsType is required, other fields default to
 * null, and equality compares all five fields.
 */
package com.elrotia.lite.part.comment.bean

import java.io.Serializable

data class ReplyBean(var userId: String? = null,//用户ID
                     var commentContentsId: String? = null,//文章ID
                     var commentContents: String? = null,//评论信息
                     var commentContentsType: Int,//评论回复类型
                     var favourCount: String? = null//点赞数量
) : Serializable
