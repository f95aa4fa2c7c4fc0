/*
 * Shows one comment and its replies in a refreshable list, where the user can like the comment or
 * a reply and can post replies. initView reads the comment id from the launching intent, sets up
 * the refresh layout, adapter and listeners, and asks the view model to load the detail.
 * createObserver then reacts to the view model's LiveData: it fills the adapter, finishes the
 * refresh or load-more indicator, and undoes like toggles whose request failed. Paging state
 * (pageNo, pageSize) lives in the view model and is changed here before each load call. Like and
 * unlike requests go through a separate request view model, and like changes and new replies on
 * the main comment are broadcast on the default EventBus.
 */
package com.elrotia.lite.part.comment.activity

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.MaterialToolbar
import com.elrotia.data.base.BaseAppActivity
import com.elrotia.data.module.comment.CommentRequestViewModel
import com.elrotia.lite.part.comment.viewmodel.CommentDetailsKtViewModel
import com.elrotia.widgets.ToastUtil
import com.elrotia.widgets.ext.getInputMethodManager
import unnamed.AppRouter
import unnamed.CommentDetailsReplyNode
import unnamed.CommentDetailsReplyTitleNode
import unnamed.CommentDetailsSubReplyNode
import unnamed.CommentLikeEvent
import unnamed.CommentPostedEvent
import unnamed.CommentClickListener
import unnamed.CommentDetailsAdapter
import unnamed.CommentDetailsBinding
import unnamed.CountryManager
import unnamed.RefreshLoadHelper
import org.greenrobot.eventbus.EventBus

/**
 * Implements CommentClickListener and passes itself to the adapter, so like and reply taps on list
 * rows come back to onLike and onReply.
 */
class CommentDetailsKtActivity : BaseAppActivity<CommentDetailsKtViewModel, CommentDetailsBinding>(),
    CommentClickListener {

    /**
     * Sends the like and unlike requests; its likeLiveStatus is observed in createObserver.
     */
    private val commentRequestViewModel: CommentRequestViewModel by viewModels()

    /**
     * Assigned only inside initView's branch for a non-null commentId.
     */
    private lateinit var commentDetailsRvAdapter: CommentDetailsAdapter
    /**
     * Taken from the "commentId" intent extra and reused by the load-page retry listener.
     */
    private var commentId: String? = null

    override fun getToolbar(): MaterialToolbar = mDataBinding.toolbar

    override fun createObserver() {
        // Replaces the whole list when pageNo is 1 and appends otherwise, so pageNo must be set
        // before the load that feeds replyList.
        mViewModel.replyList.observe(this) { data ->
            if (mViewModel.pageNo == 1) {
                // 第一页的数据加载进去
                commentDetailsRvAdapter.setList(data)
            } else {
                commentDetailsRvAdapter.addData(data)
            }
        }
        // Mirrors the main comment's like state onto the bottom like checkbox.
        mViewModel.favourState.observe(this) { isLike ->
            mDataBinding.ckLike.isChecked = isLike
        }
        // Ends whichever indicator is running, refresh or load-more, with success or failure, and
        // allows further load-more only while hasMore is true.
        mViewModel.replyListState.observe(this) { uiState ->
            if (uiState.isSuccess) {
                if (uiState.isRefresh) {
                    mDataBinding.smartRefreshLayout.finishRefresh(true)
                } else {
                    mDataBinding.smartRefreshLayout.finishLoadMore(true)
                }
                mDataBinding.smartRefreshLayout.setEnableLoadMore(uiState.hasMore)
                // The first CommentDetailsReplyTitleNode gets the empty flag, and the change is
                // signalled for adapter position 3.
                for (index in 0 until commentDetailsRvAdapter.data.size) {
                    val item = commentDetailsRvAdapter.getItem(index)
                    if (item is CommentDetailsReplyTitleNode) {
                        item.replyIsEmpty = uiState.isEmpty
                        commentDetailsRvAdapter.notifyItemChanged(3)
                        break
                    }
                }

                // When listData is present on a refresh, the list is first reset to replyList's
                // current value; listData is then appended in both the refresh and the load-more
                // case.
                uiState.listData?.let {
                    if (uiState.isRefresh) {
                        commentDetailsRvAdapter.setList(mViewModel.replyList.value)
                    }
                    commentDetailsRvAdapter.addData(it)
                }
            } else {
                if (uiState.isRefresh) {
                    mDataBinding.smartRefreshLayout.finishRefresh(false)
                } else {
                    mDataBinding.smartRefreshLayout.finishLoadMore(false)
                }
            }
        }
        // Acts only on failed like or unlike requests and reverses the toggle that was already
        // shown for the id in the result.
        commentRequestViewModel.likeLiveStatus.observe(this){
            if (!it.isSuccess) {
                // Looks for the first reply or sub-reply node whose commentContentId equals the
                // failed id.
                val find = commentDetailsRvAdapter.data.firstOrNull { node ->
                    when (node) {
                        is CommentDetailsReplyNode -> node.commentContentId == it.id
                        is CommentDetailsSubReplyNode -> node.commentContentId == it.id
                        else -> false
                    }
                }
                if (find != null) {
                    when (find) {
                        is CommentDetailsSubReplyNode -> {
                            // Reverts the node: a node shown as liked with 5 likes goes back to 4
                            // likes and not liked, and a node shown as not liked with 4 likes goes
                            // back to 5 and liked.
                            if (find.isLike) find.likeCount -= 1 else find.likeCount += 1
                            find.isLike = !find.isLike
                            commentDetailsRvAdapter.notifyItemChanged(commentDetailsRvAdapter.getItemPosition(find))
                        }

                        is CommentDetailsReplyNode -> {
                            if (find.isLike) find.likeCount -= 1 else find.likeCount += 1
                            find.isLike = !find.isLike
                            commentDetailsRvAdapter.notifyItemChanged(commentDetailsRvAdapter.getItemPosition(find))
                        }
                    }
                } else {
                    // No list node matched, so if the id is the main comment, the checkbox is
                    // flipped back and the corrected state is broadcast.
                    if (it.id == mViewModel.commentDetailsBean?.commentContentId) {
                        mDataBinding.ckLike.isChecked = !mDataBinding.ckLike.isChecked
                        EventBus.getDefault().post(CommentLikeEvent(mDataBinding.ckLike.isChecked,  it.id))
                    }
                }
            }
        }

        // After a successful reply, resets the hint and the input text, hides the keyboard, and
        // reloads the replies.
        mViewModel.replyResult.observe(this) { response ->
            if (response.isSucces) {
                mViewModel.syncFromDetails()
                mViewModel.commentHint.set("Add a comment or question")
                mViewModel.replyObservable.set("")
                (this@CommentDetailsKtActivity).getInputMethodManager()
                    ?.hideSoftInputFromWindow(mDataBinding.root.windowToken, 0)
                mDataBinding.etInputReply.clearFocus()
                // Reloads every page loaded so far in one request. For example, at pageNo 3 the
                // request uses pageSize 30 with pageNo 1, and pageSize is then set back to 10 for
                // later pages.
                mViewModel.pageSize = mViewModel.pageNo * 10
                mViewModel.pageNo = 1
                mViewModel.loadReplies()
                mViewModel.pageSize = 10

                // response.data holds the id that was replied to. When it is the main comment, the
                // title node's reply count goes up by one and a CommentPostedEvent is posted.
                if (response.data == mViewModel.commentDetailsBean?.commentContentId) {
                    // 评论 帖子 时 修改
                    for (index in 0 until commentDetailsRvAdapter.data.size) {
                        val item = commentDetailsRvAdapter.getItem(index)
                        if (item is CommentDetailsReplyTitleNode) {
                            item.replyCount += 1
                            commentDetailsRvAdapter.notifyItemChanged(3)
                            break
                        }
                    }
                    EventBus.getDefault().post(CommentPostedEvent(response.data))
                }
            }
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    fun setupListeners() {
        // Retrying from the load page reloads the detail with the stored commentId and does
        // nothing when it is null.
        findLoadPage()?.setGetDataListener {
            commentId?.let {
                mViewModel.loadCommentDetail(it)
            }
        }

        // Any change in scroll state while the input has focus drops the draft: it clears focus,
        // resets the hint, empties the text and hides the keyboard.
        mDataBinding.rvCommentDetails.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (mDataBinding.etInputReply.hasFocus()) {

                    mDataBinding.etInputReply.clearFocus()
                    mViewModel.commentHint.set("Add a comment or question")

                    mDataBinding.etInputReply.setText(
                        Editable.Factory.getInstance().newEditable(""),
                    )
                    (this@CommentDetailsKtActivity).getInputMethodManager()
                        ?.hideSoftInputFromWindow(mDataBinding.root.windowToken, 0)
                }
            }
        })

        // The first touch on an unfocused input resets the reply target through syncFromDetails
        // and sets the hint to @atUserName. Returning false lets normal touch handling go on, so
        // the field still takes focus.
        mDataBinding.etInputReply.setOnTouchListener { view, event ->
            if (!mDataBinding.etInputReply.hasFocus()) {
                mViewModel.syncFromDetails()

                mViewModel.commentHint.set("@${mViewModel.atUserName}")
            }
            false
        }
        // The send button takes the like checkbox's place only when focus is gained while the
        // input method is active.
        mDataBinding.etInputReply.onFocusChangeListener = View.OnFocusChangeListener { v, hasFocus ->
            val inputMethodManager = (this@CommentDetailsKtActivity).getInputMethodManager()
            if (hasFocus && inputMethodManager != null && inputMethodManager.isActive) {
                mDataBinding.btnSend.visibility = View.VISIBLE
                mDataBinding.ckLike.visibility = View.GONE
            } else {
                mDataBinding.btnSend.visibility = View.GONE
                mDataBinding.ckLike.visibility = View.VISIBLE
            }
        }

        // A logged-in user with non-empty text sends a reply to the current commentContentId, set
        // by onReply or syncFromDetails; anyone else is sent to login.
        mDataBinding.btnSend.setOnClickListener {
            val login = CountryManager.isLogin()
            if (login) {
                if (mViewModel.replyObservable.get().isEmpty()) {
                    ToastUtil.toast("Please enter a comment")
                } else {
                    mViewModel.addReply(mViewModel.commentContentId)
                }
            } else {
                AppRouter.openLogin(this, 1)
            }

        }
        // By the time this runs, the click has already toggled the checkbox, so a guest gets it
        // forced back to unchecked. For a logged-in user, the new checked state picks like or
        // unlike.
        mDataBinding.ckLike.setOnClickListener {
            if (!CountryManager.isLogin()) {
                ToastUtil.toast("Please Login")
                AppRouter.openLoginIfNeed(this)
                mDataBinding.ckLike.isChecked = false
                return@setOnClickListener
            }
            val item = mViewModel.commentDetailsBean
            if (mDataBinding.ckLike.isChecked) {
                commentRequestViewModel.requestLike(item?.commentContentId)
            } else {
                commentRequestViewModel.requestUnLike(item?.commentContentId)
            }
            // Posted right away, before the request result is known; an empty id is sent when no
            // details are loaded.
            EventBus.getDefault().post(
                CommentLikeEvent(
                    mDataBinding.ckLike.isChecked,
                    mViewModel.commentDetailsBean?.commentContentId ?: ""))

        }
    }

    /**
     * Forwards a row's like tap to the request view model; the position is not used.
     */
    override fun onLike(position: Int, commentContentId: String, like: Boolean) {
        if (like) {
            commentRequestViewModel.requestLike(commentContentId)
        } else {
            commentRequestViewModel.requestUnLike(commentContentId)
        }
    }

    /**
     * Points the next reply at the tapped row: userId goes to targetCommentId and id goes to
     * commentContentId. The input is then focused and the keyboard forced open.
     */
    override fun onReply(position: Int, id: String, userId: String, userName: String) {
        if ((CountryManager.isLogin())) {
            mViewModel.commentHint.set("@$userName")
            mViewModel.atUserName = userName
            mViewModel.targetCommentId = userId
            mViewModel.commentContentId = id

            mDataBinding.etInputReply.requestFocus()
            getInputMethodManager()?.showSoftInput(mDataBinding.etInputReply,
                InputMethodManager.SHOW_FORCED)
        } else {
            AppRouter.openLogin(this, 1)
        }
    }

    /**
     * The list, the listeners and the first load are all set up only when the intent carries a
     * commentId.
     */
    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        commentId = intent.getStringExtra("commentId")
        commentId?.let { commentId ->
            val refreshLayout = mDataBinding.smartRefreshLayout
            // Refresh resets to page 1 and reloads the whole detail. Load-more raises pageNo and
            // loads replies, but only once the detail has loaded.
            RefreshLoadHelper.initRefreshLoad(refreshLayout, true, onRefresh = {
                mViewModel.pageNo = 1
                mViewModel.loadCommentDetail(commentId)
            }, onLoadMore = {
                mViewModel.commentDetailsBean?.let {
                    mViewModel.pageNo = mViewModel.pageNo+1
                    mViewModel.loadReplies()
                }

            }
            )
            commentDetailsRvAdapter = CommentDetailsAdapter(this)
            mDataBinding.rvCommentDetails.layoutManager = LinearLayoutManager(this)
            mDataBinding.rvCommentDetails.adapter = commentDetailsRvAdapter
            // Starts the first load after the adapter is attached, then hands the view model to
            // the binding and registers the listeners.
            mViewModel.loadCommentDetail(commentId)
            mDataBinding.setViewModel(mViewModel)
            setupListeners()
        }
    }

    companion object {
        /**
         * A null id starts nothing; otherwise the id is passed as the "commentId" extra that
         * initView reads.
         */
        fun launch(context: Context, commentId: String?) {
            if (commentId == null) return
            val intent = Intent(context, CommentDetailsKtActivity::class.java)
            intent.putExtra("commentId", commentId)
            context.startActivity(intent)
        }
    }
}
