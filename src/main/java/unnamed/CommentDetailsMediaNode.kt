package unnamed

import com.chad.library.adapter.base.entity.node.BaseNode

/**
 * 评论详情里的一张图片或一个视频（视频显示封面）
 */
data class CommentDetailsMediaNode(
    override val childNode: MutableList<BaseNode>? = null,
    var mediaUrl: String? = null,
    var coverUrl: String? = null,
    var videoUrl: String? = null,
    var mediaType: Int = 1
) : BaseNode()
