/*
 * Lists a product's comments under one header row. The base adapter picks the layout from each
 * CommentInfoBean's itemType, and convert tells the rows apart by the binding's class. The header
 * gets the view model, the type selector and the current loadPageState, and each comment row is
 * filled by bindComment. The state and the try-again callback live on the adapter, so a header
 * that is bound again shows them again.
 */
package unnamed

import android.view.View
import android.widget.ImageView
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.gson.Gson
import com.elrotia.lite.R
import com.elrotia.lite.part.comment.activity.CommentListKtActivity
import com.elrotia.lite.part.comment.bean.CommentExtendBean
import com.elrotia.lite.part.comment.bean.CommentInfoBean
import com.elrotia.lite.part.comment.bean.MediaInfoBean
import com.elrotia.lite.part.comment.viewmodel.CommentListKtViewModel
import com.elrotia.widgets.loading.LoadPage

/**
 * 商品评论列表：itemType 1 为头部（平均分、筛选条件和加载状态），其余为评论
 */
class CommentListAdapter(
    data: List<CommentInfoBean>,
    private val viewModel: CommentListKtViewModel,
    private val typeSelector: CommentListKtActivity.CommentTypeSelector
) : BaseMultiItemQuickAdapter<CommentInfoBean, BaseDataBindingHolder<ViewDataBinding>>(data.toMutableList()) {

    /**
     * Null until setTryAgainClickListener is called; until then, the header's LoadPage retry does
     * nothing.
     */
    private var tryAgainListener: (() -> Unit)? = null

    /**
     * 头部加载页的状态，头部总在第 0 行
     */
    var loadPageState: LoadPage.StatusType = LoadPage.StatusType.STATE_HIDE
        set(value) {
            field = value
            // Only row 0 is redrawn, and only when there is data; the new state reaches the screen
            // through the switchLoadingType call in convert.
            if (data.isNotEmpty()) notifyItemChanged(0)
        }

    init {
        addItemType(0, R.layout.item_comment_list)
        addItemType(1, R.layout.item_comment_list_header)
    }

    fun setTryAgainClickListener(listener: () -> Unit) {
        tryAgainListener = listener
    }

    override fun convert(holder: BaseDataBindingHolder<ViewDataBinding>, item: CommentInfoBean) {
        when (val binding = holder.dataBinding) {
            is CommentFilterBinderBase -> {
                binding.setViewModel(viewModel)
                binding.setEventHandler(typeSelector)
                binding.loadPage.init()
                binding.loadPage.setGetDataListener(object : LoadPage.GetDataListener {
                    override fun onGetData() {
                        tryAgainListener?.invoke()
                    }
                })
                binding.loadPage.switchLoadingType(loadPageState)
                // Applies the two variables now rather than on the next frame, so the header shows
                // them together with the loading state just set.
                binding.executePendingBindings()
            }
            is ReviewItemBindingBase -> bindComment(binding, item)
        }
    }

    private fun bindComment(binding: ReviewItemBindingBase, item: CommentInfoBean) {
        // Any parse failure, or a null extContents, leaves extend null. The row then shows the
        // default avatar, "Anonymous User" and an empty spec.
        val extend = runCatching { Gson().fromJson(item.extContents, CommentExtendBean::class.java) }.getOrNull()
        ImageLoader.loadImage(binding.ivAvatar, extend?.buyerAvatarUrl, R.mipmap.user_default_icon)
        binding.tvCommentName.text = if (extend?.buyerName.isNullOrEmpty()) "Anonymous User" else extend?.buyerName
        binding.ratingBar.rating = item.commentScore?.toFloatOrNull() ?: 0f
        // commentCreatedAt is divided by 1000 before it is formatted, whereas the details header
        // passes its date unchanged.
        binding.tvCommentDate.text = DateUtils.formatUnixDate((item.commentCreatedAt / 1000).toString())
        binding.tvCommentSku.text = extend?.goodsSpec.orEmpty()
        binding.tvCommentContentText.text = item.commentContents.orEmpty()
        // 三个以上媒体用九宫格样式，否则逐个列出
        val mediaList = item.commentMediaFullList.orEmpty()
        // For example, 0 items hide the whole media block, 2 items show rvImages as a horizontal
        // strip, and 4 items show only the grid.
        binding.layoutImages.visibility = if (mediaList.isEmpty()) View.GONE else View.VISIBLE
        binding.threeMoreVideoGrid.visibility = if (mediaList.size >= 3) View.VISIBLE else View.GONE
        binding.rvImages.visibility = if (mediaList.size in 1..2) View.VISIBLE else View.GONE
        if (mediaList.size >= 3) {
            binding.threeMoreVideoGrid.setData(mediaList)
        } else if (mediaList.isNotEmpty()) {
            binding.rvImages.layoutManager = LinearLayoutManager(binding.root.context, LinearLayoutManager.HORIZONTAL, false)
            // A new layout manager and adapter are built on every bind. Each cell hides its delete
            // button and, for media type 2, loads the cover image instead of the media.
            binding.rvImages.adapter = object : BaseQuickAdapter<MediaInfoBean, BaseViewHolder>(R.layout.item_comment_image_grid, mediaList.toMutableList()) {
                override fun convert(holder: BaseViewHolder, item: MediaInfoBean) {
                    holder.setGone(R.id.delete, true)
                    ImageLoader.loadImage(holder.getView<ImageView>(R.id.image), if (item.mediaType == 2) item.coverImg else item.mediaContents)
                }
            }
        }
        // Only the first reply is shown; a null or empty list hides the reply text.
        val reply = item.commentReplyList?.firstOrNull()
        binding.tvReplyContent.visibility = if (reply == null) View.GONE else View.VISIBLE
        binding.tvReplyContent.text = reply?.commentContents.orEmpty()
        // The box is checked only when isFavoured is exactly 1, and the counts show as plain
        // numbers.
        binding.cbLike.isChecked = item.isFavoured == 1
        binding.tvCommentLikeCount.text = item.commentFavourNum.toString()
        binding.tvCommentReply.text = item.commentReplyNum.toString()
    }
}
