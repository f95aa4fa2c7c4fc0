/*
 * Renders a sub-reply node in a tree-structured comment list and handles its taps. convert fills
 * the bound views from a CommentDetailsSubReplyNode and asks the adapter for the parent
 * CommentDetailsReplyNode to decide whether the "Expand N Reply" link shows. onChildClick routes
 * reply, like and expand taps, and onClick on the row also starts a reply. The binding is attached
 * in onViewHolderCreated so convert can fetch it with getBinding.
 */
package unnamed

import android.text.TextUtils
import android.view.View
import android.widget.CheckBox
import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.provider.BaseNodeProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elrotia.widgets.ToastUtil
import androidx.databinding.DataBindingUtil

internal class CommentNodeProvider(
    private val viewType: Int,
    private val layoutResId: Int,
    private val clickListener: CommentClickListener
) : BaseNodeProvider() {
    init {
        // Only these ids are delivered to onChildClick.
        addChildClickViewIds(R.id.tv_red_remark, R.id.text_remarks, R.id.text_price_original)
    }

    override val itemViewType: Int
        get() = viewType

    override val layoutId: Int
        get() = layoutResId

    override fun onViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        DataBindingUtil.bind<ItemCommentDetailsSubReplyListBindingImpl>(viewHolder.itemView)
    }

    override fun convert(helper: BaseViewHolder, item: BaseNode) {
        val binding = helper.getBinding<ItemCommentDetailsSubReplyListBindingImpl>()
        val entity = item as CommentDetailsSubReplyNode
        val replyNode = if (null != adapter) adapter?.getItem(
            adapter?.findParentNode(
                item
            ) ?: -1
        ) as CommentDetailsReplyNode? else null

        replyNode?.let {
            // True when visible plus collapsed children equal position + 1, e.g. 2 visible, 0
            // collapsed, position 1.
            var isLast =
                if (it.childNode != null) it.childNode.size + (it.collapseNode?.size ?: 0) == entity.position + 1 else false
            // The link shows only on the last visible child while collapsed replies remain: with 3
            // visible and 2 collapsed, position 2 passes the size check and isLast is 5 == 3,
            // false, so it shows.
            helper.setGone(R.id.tv_red_remark, it.childNode == null || it.childNode.size != entity.position + 1 || isLast)
            binding?.tvRedRemark?.text = "Expand ${it.collapseNode?.size ?: 0} Reply"
        }
        CommentTextFormatter.reset(binding?.textSelectedVariation)

        binding?.textRemarks?.isChecked = entity.isLike
        binding?.textSelectedVariation?.text = CommentTextFormatter.format(entity.commentContent)
        binding?.tvRed?.text = "@${if (entity.atUserName.isNullOrEmpty()) "Anonymous User" else entity.atUserName}"
        binding?.textPrice?.text = DateUtils.formatUnixDate(entity.commentTime.toString())
        binding?.textRemarks?.text = entity.likeCount.toString() + " Likes"
        binding?.textName?.text = if (!TextUtils.isEmpty(entity.userName)) entity.userName else "Anonymous User"
        ImageLoader.loadImage(binding?.checkbox, entity.avatarUrl, R.mipmap.user_default_icon)
    }


    override fun onChildClick(helper: BaseViewHolder, view: View, data: BaseNode, position: Int) {
        val entity = data as CommentDetailsSubReplyNode
        when (view.id) {
            R.id.text_price_original -> {
                clickListener.onReply(
                    position, entity.commentContentId ?: "", entity.userId ?: "", entity.userName ?: ""
                )
            }

            R.id.text_remarks -> {
                val cb = view as CheckBox
                if (CountryManager.isLogin()) {
                    // The count moves by one toward the checkbox's new state before the listener
                    // is told, so the row updates at once.
                    entity.likeCount = if (cb.isChecked) entity.likeCount + 1 else entity.likeCount - 1
                    entity.isLike = cb.isChecked
                    clickListener.onLike(position, entity.commentContentId!!, cb.isChecked)
                } else {
                    ToastUtil.toast("Please Login")
                    // A logged-out tap reverts the toggle the checkbox already applied.
                    cb.isChecked = !cb.isChecked
                }
                // Runs in both branches, redrawing either the new count or the reverted checkbox.
                adapter?.notifyItemChanged(position)
            }

            R.id.tv_red_remark -> {
                //查询出父节点
                val parentNode = if (null != adapter) adapter?.getItem(
                    adapter?.findParentNode(
                        data
                    ) ?: -1
                ) as CommentDetailsReplyNode? else null

                parentNode?.let {
                    if (it.collapseNode.isNullOrEmpty()) return
                    // Reveals at most three collapsed replies per tap, e.g. 5 collapsed moves 3
                    // and leaves 2.
                    val size = if (it.collapseNode!!.size < 3) it.collapseNode!!.size else 3
                    for (i in 0 until size) {
                        // removeAt(0) keeps their order and shrinks collapseNode, so the expand
                        // count drops on redraw.
                        adapter?.nodeAddData(parentNode, it.collapseNode!!.removeAt(0) as BaseNode)
                    }
                    adapter?.notifyItemChanged(position)
                }
            }
        }
    }

    /**
     * Tapping the row itself starts a reply with the same arguments as the reply view; null ids
     * become empty strings.
     */
    override fun onClick(helper: BaseViewHolder, view: View, data: BaseNode, position: Int) {
        val entity = data as CommentDetailsSubReplyNode
        clickListener.onReply(position, entity.commentContentId ?: "", entity.userId ?: "", entity.userName ?: "")
    }
}
