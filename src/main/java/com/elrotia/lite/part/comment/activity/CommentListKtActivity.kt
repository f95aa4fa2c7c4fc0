/*
 * Shows the comments for one goods id as a list with a header row, pull-to-refresh, paging, a type
 * filter and like toggling. initView reads the intent extras, wires refresh and load-more to the
 * view model, builds the adapter, then binds or fetches the header. The headerState observer
 * starts the comment load on refresh, and commentListState fills the adapter. Likes change the row
 * at once and are reverted through likeLiveStatus if the request fails, while EventBus events
 * apply reply and like changes posted elsewhere. Paging relies on mViewModel.pageNo and queryType,
 * which this class and the selector both write.
 */
package com.elrotia.lite.part.comment.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.appbar.MaterialToolbar
import com.elrotia.data.base.BaseAppActivity
import com.elrotia.data.module.comment.CommentRequestViewModel
import com.elrotia.lite.R
import com.elrotia.lite.part.comment.bean.CommentInfoBean
import com.elrotia.lite.part.comment.bean.CommentListHeaderBean
import com.elrotia.lite.part.comment.viewmodel.CommentListKtViewModel
import com.elrotia.widgets.ToastUtil
import com.elrotia.widgets.loading.LoadPage
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.ActivityCommentListBinding
import unnamed.CommentLikeEvent
import unnamed.CommentListAdapter
import unnamed.CommentPostedEvent
import unnamed.AppRouter
import unnamed.RefreshLoadHelper
import unnamed.CountryManager

class CommentListKtActivity : BaseAppActivity<CommentListKtViewModel, ActivityCommentListBinding>() {

    /**
     * Passed to the adapter so a tab choice can change the query, mapping index 1 to 8 onto a type
     * string and any other index onto "1". For example, index 3 gives "6".
     */
    inner class CommentTypeSelector {
        fun select(index: Int) {
            mViewModel.commentCount.set(index)
            val type = when (index) {
                1 -> "2"
                2 -> "5"
                3 -> "6"
                4 -> "15"
                5 -> "14"
                6 -> "13"
                7 -> "12"
                8 -> "11"
                else -> "1"
            }
            mViewModel.queryType = type
            // Restarts from page 1 under the new type only when a goods id exists; otherwise only
            // the index and type are stored.
            goodsId?.let { id ->
                commentListRvAdapter.loadPageState = LoadPage.StatusType.STATE_LOADING
                mViewModel.pageNo = 1
                mViewModel.loadComments(id)
            }
        }
    }

    /**
     * Read from the intent in initView; while it is null the adapter and refresh handlers are
     * never set up.
     */
    private var goodsId: String? = null

    /**
     * Created in initAdapter, which initView calls only when goodsId is non-null.
     */
    private lateinit var commentListRvAdapter: CommentListAdapter
    /**
     * Sends like and unlike requests; its likeLiveStatus result is observed in createObserver to
     * undo failed toggles.
     */
    private val commentRequestViewModel by viewModels<CommentRequestViewModel>()

    override fun getToolbar(): MaterialToolbar = mDataBinding.toolbar

    override fun useEventBus(): Boolean = true

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshReplyCount(commentReplyEvent: CommentPostedEvent) {
        for ((i, singleBean) in commentListRvAdapter.data.withIndex()) {
            if (singleBean.commentContentsId == commentReplyEvent.commentContentsId) {
                singleBean.commentReplyNum = singleBean.commentReplyNum + 1
                commentListRvAdapter.notifyItemChanged(i)
                break
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun commentLikeEvent(commentLikeEvent: CommentLikeEvent) {
        for ((i, singleBean) in commentListRvAdapter.data.withIndex()) {
            if (singleBean.commentContentsId == commentLikeEvent.commentContentsId) {
                singleBean.isFavoured = if (commentLikeEvent.liked) 1 else 0
                // Here the flag is set first and the count follows the new value: liked true
                // adds 1, false subtracts 1.
                singleBean.commentFavourNum = if (singleBean.isFavoured == 1) singleBean.commentFavourNum + 1 else singleBean.commentFavourNum - 1
                commentListRvAdapter.notifyItemChanged(i)
                break
            }
        }

    }

    /**
     * Registers three observers: page results, like request results and header results.
     */
    override fun createObserver() {
        mViewModel.commentListState.observe(this, Observer { state ->
            if (state.isSuccess) {
                // On a refresh the list is replaced and a bean with itemType 1 is put at index 0
                // as the header row, so a list of size 1 holds no real comments.
                if (state.isRefresh) {
                    if (state.listData == null) state.listData = arrayListOf()
                    state.listData?.add(0, CommentInfoBean(itemType = 1))//增加BEAN,用于添加头
                    commentListRvAdapter.setList(state.listData)
                } else {
                    // A load-more result is appended after the existing rows.
                    state.listData?.let {
                        commentListRvAdapter.addData(it)
                    }
                }
            } else {
                // Falls back to a fixed message when the error text is empty.
                ToastUtil.toast(state.errMessage.ifEmpty { "Get Comments Failed, Please try again later" })
            }
            // Load-more stays enabled only while the page reports more data, and both finish calls
            // run whichever action started the load.
            mDataBinding.smartRefreshLayout.setEnableLoadMore(state.hasMore)
            mDataBinding.smartRefreshLayout.finishRefresh(state.isSuccess)
            mDataBinding.smartRefreshLayout.finishLoadMore(state.isSuccess)
            //处理错误界面
            val type = if (state.isSuccess) {
                if (!state.listData.isNullOrEmpty()) {
                    // Example: a successful refresh giving [header, comment] has size 2 and hides
                    // the status view. A successful result holding only the header with
                    // isFirstEmpty shows no-data, a failed refresh shows the load error, and
                    // anything else hides it.
                    if (state.listData!!.size > 1) LoadPage.StatusType.STATE_HIDE else if (state.isSuccess && state.isFirstEmpty) LoadPage.StatusType.STATE_NO_DATA else if (!state.isSuccess && state.isRefresh) LoadPage.StatusType.STATE_LOAD_ERROR else LoadPage.StatusType.STATE_HIDE
                } else if (state.isSuccess && state.isFirstEmpty) LoadPage.StatusType.STATE_NO_DATA else if (!state.isSuccess && state.isRefresh) LoadPage.StatusType.STATE_LOAD_ERROR else LoadPage.StatusType.STATE_HIDE
            } else if (state.isSuccess && state.isFirstEmpty) LoadPage.StatusType.STATE_NO_DATA
            else if (!state.isSuccess && state.isRefresh) LoadPage.StatusType.STATE_LOAD_ERROR else LoadPage.StatusType.STATE_HIDE

            // The status view is drawn by the adapter from loadPageState.
            commentListRvAdapter.loadPageState = type
        })

        // Only a failed request is handled: the matching row's optimistic change from the click
        // handler is reversed.
        commentRequestViewModel.likeLiveStatus.observe(this, Observer {
            val another = commentListRvAdapter.data.find { value -> value.commentContentsId == it.id }
            if (another != null && !it.isSuccess) {
                // The count is corrected from the current flag before the flag flips back. For
                // example, flag 1 with count 5 becomes count 4 with flag 0.
                another.commentFavourNum = if (another.isFavoured == 1) another.commentFavourNum - 1 else another.commentFavourNum + 1
                another.isFavoured = if (another.isFavoured == 1) 0 else 1
                commentListRvAdapter.notifyItemChanged(commentListRvAdapter.data.indexOf(another))
            }
        })

        mViewModel.headerState.observe(this, Observer { state ->
            if (state.isRefresh) {
                commentListRvAdapter.loadPageState = LoadPage.StatusType.STATE_LOADING
                mViewModel.loadComments(goodsId.orEmpty())
                mDataBinding.smartRefreshLayout.finishRefresh(state.isSuccess)
            } else {
                mDataBinding.smartRefreshLayout.finishLoadMore(state.isSuccess)
            }
        })
    }

    private fun initAdapter() {
        // The adapter starts with one header bean so the header row is there before any comments
        // arrive.
        commentListRvAdapter = CommentListAdapter(listOf(CommentInfoBean(itemType = 1)), mViewModel, CommentTypeSelector())
        mDataBinding.rvCommentList.layoutManager = LinearLayoutManager(this)
        mDataBinding.rvCommentList.adapter = commentListRvAdapter

        commentListRvAdapter.setOnItemClickListener { _, _, position ->
            val commentId = commentListRvAdapter.data[position].commentId
            // Rows without a commentId open nothing.
            commentId?.let {
                CommentDetailsKtActivity.launch(this, it)
            }
        }
        // Reloads with the current pageNo and shows the loading state while waiting.
        commentListRvAdapter.setTryAgainClickListener {
            commentListRvAdapter.loadPageState = LoadPage.StatusType.STATE_LOADING
            mViewModel.loadComments(goodsId.orEmpty())
        }
        commentListRvAdapter.addChildClickViewIds(R.id.cb_like)
        commentListRvAdapter.setOnItemChildClickListener { _, view, position ->
            val dataIndividual = commentListRvAdapter.data[position]
            if (view.id == R.id.cb_like) {
                val isLogin = CountryManager.isLogin()
                // The request follows the current flag, then the row is flipped at once. For
                // example, an unliked row with count 3 sends requestLike and shows count 4 with
                // flag 1.
                if (isLogin) {
                    if (dataIndividual.isFavoured == 1) {
                        commentRequestViewModel.requestUnLike(dataIndividual.commentContentsId)
                    } else {
                        commentRequestViewModel.requestLike(dataIndividual.commentContentsId)
                    }
                    dataIndividual.commentFavourNum = if (dataIndividual.isFavoured == 1) dataIndividual.commentFavourNum - 1 else dataIndividual.commentFavourNum + 1
                    dataIndividual.isFavoured = if (dataIndividual.isFavoured == 1) 0 else 1
                    commentListRvAdapter.notifyItemChanged(position + commentListRvAdapter.headerLayoutCount)
                } else {
                    // The row is redrawn so the checkbox shows its stored state again, and the
                    // login screen is opened.
                    commentListRvAdapter.notifyItemChanged(position)
                    AppRouter.openLogin(this, 1)
                }
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // Both extras use the keys written by start.
        goodsId = intent.getStringExtra("goodsId")
        val bean = intent.getSerializableExtra("commentHeader") as? CommentListHeaderBean
        goodsId?.let { id ->
            RefreshLoadHelper.initRefreshLoad(mDataBinding.smartRefreshLayout, true, {
                mViewModel.pageNo = 1
                mViewModel.loadHeader(id)
            }, {
                mViewModel.pageNo++
                mViewModel.loadComments(id)
            })

            initAdapter()

            // A header passed by the caller is bound directly, which saves a header request.
            if (bean != null) mViewModel.bindHeader(bean) else mViewModel.loadHeader(id)
        }
    }

    companion object {

        /**
         * Does nothing when context is null; the bean may be null, and initView then fetches the
         * header.
         */
        fun start(context: Context?, goodsId: String, bean: CommentListHeaderBean?) {
            context?.let {
                val intent = Intent(it, CommentListKtActivity::class.java)
                intent.putExtra("goodsId", goodsId)
                intent.putExtra("commentHeader", bean)
                it.startActivity(intent)
            }
        }
    }

}
