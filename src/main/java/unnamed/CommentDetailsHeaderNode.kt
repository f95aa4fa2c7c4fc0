/*
 * Holds one comment-details header entry as a node for the adapter library's node tree, with
 * optional child nodes. Equality, hash code and text form all cover the same six constructor
 * properties, so two nodes holding equal values count as equal.
 */
package unnamed

import com.chad.library.adapter.base.entity.node.BaseNode

class CommentDetailsHeaderNode(override val childNode: MutableList<BaseNode>? = null,
                               var avatarUrl: String? = null,
                               var userName: String? = null,
                               var date: Long = 0L,
                               var rating: String? = null,
                               var content: String? = null) : BaseNode() {
    override fun equals(other: Any?) = this === other || other is CommentDetailsHeaderNode
            && childNode == other.childNode
            && avatarUrl == other.avatarUrl
            && userName == other.userName
            && date == other.date
            && rating == other.rating
            && content == other.content

    /**
     * The hash code is built with the usual multiply-by-31 steps over the same fields as equals,
     * with null mapped to 0. Because every property is mutable, changing one after the node is
     * stored in a hash-based collection changes its hash.
     */
    override fun hashCode(): Int {
        var result = childNode?.hashCode() ?: 0
        result = 31 * result + (avatarUrl?.hashCode() ?: 0)
        result = 31 * result + (userName?.hashCode() ?: 0)
        result = 31 * result + (date?.hashCode() ?: 0)
        result = 31 * result + (rating?.hashCode() ?: 0)
        result = 31 * result + (content?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "CommentDetailsHeaderNode(childNode=$childNode, avatarUrl=$avatarUrl, userName=$userName, date=$date, rating=$rating, content=$content)"
    }
}
