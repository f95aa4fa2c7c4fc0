/*
 * Describes one reply in a comment details tree as a BaseNode, with its author, text, time, like
 * state and counts. childNode supplies its children, and collapseNode holds a separate list of
 * sub-reply nodes.
 */
package unnamed

import com.chad.library.adapter.base.entity.node.BaseNode

data class CommentDetailsReplyNode(
    override val childNode: MutableList<BaseNode>?,
    var commentId: String? = null,
    var commentContentId: String? = null,
    var userId: String? = null,
    var commentTime: Long = 0,
    var userName: String? = null,
    var atUserName: String? = null,
    var avatarUrl: String? = null,
    var commentContent: String? = null,
    var likeCount: Int = 0,
    var expandCount: Int = 0,
    var position: Int = 0,
    val collapseNode: MutableList<CommentDetailsSubReplyNode>? = null,
    var isLike: Boolean = false
) : BaseNode()
