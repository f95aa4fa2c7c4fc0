/*
 * Serializable holder for one comment: its ids, score, text, weight, time, reply count, like flag,
 * and nested lists of media and reply beans, with every property mutable and defaulted.
 */
package com.elrotia.lite.part.comment.bean

import java.io.Serializable

/**
 * A plain class rather than a data class, so equals and hashCode compare identity, and there is no
 * copy or componentN.
 */
class CommentDetailsBean(
    /**
     * 评论Id
     */
    var commentId: String? = null,
    var commentContentId: String? = null,
    /**
     * 用户Id
     */
    var commentUserId: String? = null,
    /**
     * 评分
     */
    var commentScore: String? = null,
    /**
     * 评论描述
     */
    var commentContents: String? = null,
    /**
     * 权重值
     */
    var weightValue: Float = 0f,
    /**
     * 评论扩展字段
     */
    var commentExtendContent: String? = null,
    /**
     * 发表评论的时间
     */
    var commentTime: Long = 0,
    /**
     * 回复数量
     */
    var replyCount: Int = 0,
    // 是否被点赞过，1是 0否
    var isFavoured: Int = 0,
    /**
     * 商品评论相关图片集合
     */
    var commentMediaList: MutableList<CommentMediaListBean>? = null,
    /**
     * 商品评论的回复列表
     */
    var commentReplyList: MutableList<CommentReplyListBean>? = null,
) : Serializable
