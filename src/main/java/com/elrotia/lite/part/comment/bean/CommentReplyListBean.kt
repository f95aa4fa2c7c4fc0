package com.elrotia.lite.part.comment.bean

import java.io.Serializable

/**
 * 评论bean
 */
class CommentReplyListBean(
    var userId: String? = null, //用户ID
    var contentsId: String? = null, //文章ID
    var commentId: String? = null, //评论ID
    var replyContents: String? = null, //评论信息
    var favourCount: Int = 0, //点赞数量
    var isFavoured: Int = 0, //是否点赞
    var replyExtendContent: String? = null, //评论扩展字段
    var replyTime: Long = 0, // 评论发表时间
    var subReplyList: List<CommentReplyListBean>? = null, //回复评论列表
    var replyType: Int = 0, //评论回复类型
    var showCount:Int=1, //回复列表展示的数量
    var isExpanded:Boolean=false //是否展开评论列表
) : Serializable
