package unnamed

import com.chad.library.adapter.base.entity.node.BaseNode

/**
 * 评论详情里被评价的商品
 */
data class CommentDetailsGoodsNode(
    override val childNode: MutableList<BaseNode>? = null,
    var goodsId: String? = null,
    var goodsImageUrl: String? = null,
    var goodsName: String? = null,
    var goodsSpec: String? = null,
    var goodsPrice: String? = null
) : BaseNode()
