/*
 * Shows one review's details as a node list. getItemType maps each node's class to a view type,
 * and the provider registered for that type fills its row in convert. The header, media, goods and
 * reply-title rows only display node fields. Reply rows use data binding and report like and reply
 * clicks to the CommentClickListener given to the constructor, which is also handed to the
 * sub-reply provider. A like click changes the node in place and redraws its row.
 */
package unnamed

import android.view.View
import android.widget.ImageView
import android.widget.RatingBar
import androidx.databinding.DataBindingUtil
import com.chad.library.adapter.base.BaseNodeAdapter
import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.provider.BaseNodeProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elrotia.lite.R
import com.elrotia.widgets.ToastUtil

/**
 * 评论详情：评论头部、媒体、商品、回复标题、回复及其子回复
 */
class CommentDetailsAdapter(private val clickListener: CommentClickListener) : BaseNodeAdapter() {

    /**
     * Each provider answers for one type constant, so getItemType below must return that same
     * constant for the node class the provider casts to.
     */
    init {
        addNodeProvider(HeaderProvider())
        addNodeProvider(MediaProvider())
        addNodeProvider(GoodsProvider())
        addNodeProvider(ReplyTitleProvider())
        addNodeProvider(ReplyProvider())
        addNodeProvider(CommentNodeProvider(TYPE_SUB_REPLY, R.layout.item_comment_details_sub_reply_list, clickListener))
    }

    /**
     * Any node that is none of the five named classes falls to TYPE_SUB_REPLY, so a new node class
     * added without its own branch is drawn as a sub-reply.
     */
    override fun getItemType(data: List<BaseNode>, position: Int): Int = when (data[position]) {
        is CommentDetailsHeaderNode -> TYPE_HEADER
        is CommentDetailsMediaNode -> TYPE_MEDIA
        is CommentDetailsGoodsNode -> TYPE_GOODS
        is CommentDetailsReplyTitleNode -> TYPE_REPLY_TITLE
        is CommentDetailsReplyNode -> TYPE_REPLY
        else -> TYPE_SUB_REPLY
    }

    private class HeaderProvider : BaseNodeProvider() {
        override val itemViewType = TYPE_HEADER
        override val layoutId = R.layout.item_comment_details_header

        override fun convert(helper: BaseViewHolder, item: BaseNode) {
            val node = item as CommentDetailsHeaderNode
            ImageLoader.loadImage(helper.getView<ImageView>(R.id.iv_avatar), node.avatarUrl, R.mipmap.user_default_icon)
            helper.setText(R.id.tv_comment_name, if (node.userName.isNullOrEmpty()) "Anonymous User" else node.userName)
            helper.setText(R.id.tv_comment_date, DateUtils.formatUnixDate(node.date.toString()))
            // A missing or unparsable rating shows as zero stars: "4.5" gives 4.5f, while "abc" or
            // null gives 0f.
            helper.getView<RatingBar>(R.id.rating_bar).rating = node.rating?.toFloatOrNull() ?: 0f
            helper.setText(R.id.tv_comment_content_text, CommentTextFormatter.format(node.content))
        }
    }

    private class MediaProvider : BaseNodeProvider() {
        override val itemViewType = TYPE_MEDIA
        override val layoutId = R.layout.item_comment_details_media

        override fun convert(helper: BaseViewHolder, item: BaseNode) {
            val node = item as CommentDetailsMediaNode
            // Media type 2 loads the cover picture and shows back_iv. Any other type loads
            // mediaUrl itself and hides back_iv, so type 1 shows mediaUrl with no back_iv.
            ImageLoader.loadImage(helper.getView<ImageView>(R.id.front_iv), if (node.mediaType == 2) node.coverUrl else node.mediaUrl)
            helper.setGone(R.id.back_iv, node.mediaType != 2)
        }
    }

    private class GoodsProvider : BaseNodeProvider() {
        override val itemViewType = TYPE_GOODS
        override val layoutId = R.layout.item_comment_details_goods

        override fun convert(helper: BaseViewHolder, item: BaseNode) {
            val node = item as CommentDetailsGoodsNode
            ImageLoader.loadImage(helper.getView<ImageView>(R.id.iv_goods_image), node.goodsImageUrl)
            helper.setText(R.id.tv_goods_name, node.goodsName.orEmpty())
            helper.setText(R.id.tv_goods_spec, node.goodsSpec.orEmpty())
            helper.setText(R.id.tv_goods_price, node.goodsPrice.orEmpty())
        }
    }

    private class ReplyTitleProvider : BaseNodeProvider() {
        override val itemViewType = TYPE_REPLY_TITLE
        override val layoutId = R.layout.item_comment_details_reply_title

        override fun convert(helper: BaseViewHolder, item: BaseNode) {
            val node = item as CommentDetailsReplyTitleNode
            helper.setText(R.id.tv_title, "Replies (${node.replyCount})")
            helper.setText(R.id.tv_empty, "No replies yet")
            helper.setGone(R.id.tv_empty, !node.replyIsEmpty)
        }
    }

    private inner class ReplyProvider : BaseNodeProvider() {
        override val itemViewType = TYPE_REPLY
        override val layoutId = R.layout.item_comment_details_reply_list

        override fun onViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
            // Attaches a binding to the item view once per holder. convert reads it back through
            // getBinding and returns early when none is found, which leaves the row unfilled.
            DataBindingUtil.bind<ItemCommentDetailsReplyListBinding>(viewHolder.itemView)
        }

        override fun convert(helper: BaseViewHolder, item: BaseNode) {
            val node = item as CommentDetailsReplyNode
            val binding = helper.getBinding<ItemCommentDetailsReplyListBinding>() ?: return
            // The binding's own (empty) bindings run first, so the texts set below stay.
            binding.executePendingBindings()
            val userName = if (node.userName.isNullOrEmpty()) "Anonymous User" else node.userName
            binding.contentText.text = "$userName: ${CommentTextFormatter.format(node.commentContent)}"
            binding.timeText.text = DateUtils.formatUnixDate(node.commentTime.toString())
            binding.likeCountText.text = "${if (node.isLike) "♥" else "♡"} ${node.likeCount} Likes"
            binding.likeCountText.setOnClickListener { onLikeClick(helper, node) }
        }

        private fun onLikeClick(helper: BaseViewHolder, node: CommentDetailsReplyNode) {
            // Subtracts the header count so the position counts data rows rather than adapter
            // rows.
            val position = helper.adapterPosition - headerLayoutCount
            if (!CountryManager.isLogin()) {
                ToastUtil.toast("Please Login")
                return
            }
            // The node changes before the listener hears of it, so a count of 5 becomes 6 on
            // liking and 4 on unliking. The listener is told only when commentContentId is not
            // null, but the local change happens either way.
            node.isLike = !node.isLike
            node.likeCount = if (node.isLike) node.likeCount + 1 else node.likeCount - 1
            node.commentContentId?.let { clickListener.onLike(position, it, node.isLike) }
            // Redraws the row so that convert rebuilds the heart and the count text from the
            // changed node.
            notifyItemChanged(position)
        }

        override fun onClick(helper: BaseViewHolder, view: View, data: BaseNode, position: Int) {
            val node = data as CommentDetailsReplyNode
            // A null id, user id or name is passed as an empty string, so the listener always
            // receives non-null values.
            clickListener.onReply(position, node.commentContentId ?: "", node.userId ?: "", node.userName ?: "")
        }
    }

    /**
     * Values 0 to 5, one for each row kind; getItemType and the providers' itemViewType must use
     * the same constants.
     */
    companion object {
        const val TYPE_HEADER = 0
        const val TYPE_MEDIA = 1
        const val TYPE_GOODS = 2
        const val TYPE_REPLY_TITLE = 3
        const val TYPE_REPLY = 4
        const val TYPE_SUB_REPLY = 5
    }
}
