/*
 * Shows a bordered card that lists the top comments in a RecyclerView, with its own partial
 * loading overlay and a retry hook. initView builds the adapter and wires the taps. A row opens
 * comment details, a thumbnail or play icon opens the media preview when that media index exists,
 * and the more button opens the full comment list. Callers then supply data through the setters.
 * onCommentLike and onCommentReply patch single rows in place when like or reply events arrive.
 */
package com.elrotia.lite.part.comment.widgets

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.elrotia.lite.part.comment.R
import com.elrotia.lite.part.comment.activity.CommentDetailsKtActivity
import com.elrotia.lite.part.comment.activity.CommentListKtActivity
import com.elrotia.lite.part.comment.activity.CommentMediaPreviewActivity
import com.elrotia.lite.part.comment.adapter.CommentAdapter
import com.elrotia.lite.part.comment.bean.CommentInfoBean
import com.elrotia.lite.part.comment.bean.CommentListHeaderBean
import com.elrotia.lite.part.comment.databinding.TopCommentsLayoutBinding
import unnamed.CommentLikeEvent
import unnamed.CommentPostedEvent
import com.elrotia.widgets.base.BaseConstraintLayout
import com.elrotia.widgets.ext.dp2px
import com.elrotia.widgets.loading.LoadingPartLayout
import java.util.ArrayList
import java.util.Locale

class TopCommentsLayout : BaseConstraintLayout<TopCommentsLayoutBinding> {
    private var headerBean: CommentListHeaderBean? = null

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    override fun getPartLoadingLayout(): LoadingPartLayout? = mDataBinding.loadingLayout

    override fun layout() = R.layout.layout_top_comments

    override fun initView(attr: AttributeSet?) {
        super.initView(attr)
        setPadding(0, context.dp2px(12), 0, 0)
        background = ResourcesCompat.getDrawable(
            resources,
            R.drawable.comment_reviews_border, null
        )
        mDataBinding?.apply {
            // The adapter starts empty and is stored in the lateinit field below. setTopComments
            // and both event handlers use it, so they need initView to have run with a non-null
            // binding.
            commentAdapter = CommentAdapter(arrayListOf())
            //设置布局
            val layoutManager=LinearLayoutManager(context)
            mlvDetailsReviews.layoutManager = layoutManager
            mlvDetailsReviews.adapter = commentAdapter
            commentAdapter.setOnItemClickListener { _, _, position ->
                commentAdapter.data[position].commentId?.let {
                    CommentDetailsKtActivity.launch(context, it)
                }
            }
            commentAdapter.addChildClickViewIds(
                R.id.picImage1,
                R.id.picImage2,
                R.id.picImage3,
                R.id.playIcon
            )
            // Each thumbnail maps to a media index, and the play icon maps to 3. For example, with
            // two media items, tapping picImage2 (index 1) opens the preview at 1. Tapping
            // picImage3 (index 2) falls past the list and opens details instead. A null media list
            // counts as size 0, so every tap then goes to details.
            commentAdapter.setOnItemChildClickListener{ _, view, position->
                val clickBean = commentAdapter.data[position]
                val imageIndex = when(view.id){
                    R.id.picImage1 -> 0
                    R.id.picImage2 -> 1
                    R.id.picImage3 -> 2
                    R.id.playIcon -> 3
                    else -> 0
                }
                if (imageIndex<(clickBean.commentMediaFullList?.size?:0)) {
                    CommentMediaPreviewActivity.Launcher.launch(
                        context,
                        clickBean,
                        imageIndex
                    )
                }else{
                    clickBean.commentId?.let {
                        CommentDetailsKtActivity.launch(context, it)
                    }
                }
            }

            moreButton.setOnClickListener {
                // The button does nothing until setGoodsCommentId supplies a non-empty id.
                // headerBean is passed as it stands and may still be null.
                if (!TextUtils.isEmpty(goodsCommentId)) {
                    CommentListKtActivity.start(context, goodsCommentId, headerBean)
                }
            }
        }
        // The loading overlay starts hidden until the caller changes the status.
        setLoadingStatus(LoadingPartLayout.LoadingStatus.HIDE.ordinal)
    }

    fun setCommentHeaderData(commentHeadData: CommentListHeaderBean) {
        this.headerBean = commentHeadData
    }

    private var goodsCommentId: String =""
    fun setGoodsCommentId(goodsCommentId: String) {
        this.goodsCommentId = goodsCommentId
    }

    fun setReviewsCount(count: String?) {
        // The count is wrapped in parentheses, so "12" shows as "(12)".
        mDataBinding.tvDetailsReviewsCount.text =
            String.format(Locale.ENGLISH, "(%s)", count)
    }


    private lateinit var commentAdapter: CommentAdapter
    fun setTopComments(commentBeanList: ArrayList<CommentInfoBean>?) {
        // A null or empty list only hides the RecyclerView, and the adapter keeps whatever items
        // it held before.
        if (commentBeanList == null || commentBeanList.isEmpty()) {
            mDataBinding.mlvDetailsReviews.visibility = View.GONE
        } else {
            mDataBinding.mlvDetailsReviews.visibility = View.VISIBLE
            commentAdapter.setList(commentBeanList)
        }
    }

    fun setTryAgainListener(listener: View.OnClickListener) {
        mDataBinding.loadingLayout.setTryAgainListener(listener)
    }

    //点赞后更新对应的条目
    fun onCommentLike(commentLikeEvent: CommentLikeEvent) {
        // Only the first row whose commentContentsId matches is updated. The return exits the
        // whole function, not just the lambda. For example, liked=true on a count of 4 gives
        // isFavoured 1 and a count of 5, while liked=false gives isFavoured 0 and a count of 3.
        commentAdapter.data.forEachIndexed { index, commentInfoBean ->
            if (commentInfoBean.commentContentsId == commentLikeEvent.commentContentsId) {
                commentInfoBean.isFavoured = if (commentLikeEvent.liked) 1 else 0
                commentInfoBean.commentFavourNum =
                    if (commentInfoBean.isFavoured==1) commentInfoBean.commentFavourNum + 1 else commentInfoBean.commentFavourNum - 1
                commentAdapter.notifyItemChanged(index)
                return
            }
        }
    }

    fun onCommentReply(commentReplyEvent: CommentPostedEvent) {
        // The first matching row gains one reply and only that row is redrawn. If no row matches,
        // the list is left unchanged.
        commentAdapter.data.forEachIndexed { index, commentInfoBean ->
            if (commentInfoBean.commentContentsId == commentReplyEvent.commentContentsId) {
                commentInfoBean.commentReplyNum++
                commentAdapter.notifyItemChanged(index)
                return
            }
        }
    }
}
