/*
 * Tree node holding one reply under a product comment, with author, target user, text, time and
 * like state. childNode defaults to null, so a node has no children unless some are passed in.
 */
package unnamed

import com.chad.library.adapter.base.entity.node.BaseNode

data class CommentDetailsSubReplyNode(
    override val childNode: MutableList<BaseNode>? = null,
    var commentId: String? = null,//商品评论id
    var commentContentId: String? = null,//评论留言的主键id
    var userId: String? = null,
    var commentTime: Long = 0,
    var userName: String? = null,
    var atUserName: String? = null,//回复的user name
    var avatarUrl: String? = null,
    var commentContent: String? = null,
    var likeCount: Int = 0,//留言的点赞次数
    var expandCount: Int = 0,
    var position: Int = 0,//child在父类中的位置
    var isLike: Boolean = false,

) : BaseNode()
