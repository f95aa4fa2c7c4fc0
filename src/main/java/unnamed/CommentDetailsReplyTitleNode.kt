/*
 * Tree-list node holding optional children, a flag for an empty reply list, and a reply count.
 */
package unnamed

import com.chad.library.adapter.base.entity.node.BaseNode

data class CommentDetailsReplyTitleNode constructor(
    override val childNode: MutableList<BaseNode>? = null,
    var replyIsEmpty: Boolean = false,
    var replyCount: Int = 0
) : BaseNode()
