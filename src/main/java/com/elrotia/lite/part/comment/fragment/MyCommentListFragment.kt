/*
 * Shows one of two paged comment lists, chosen by the "index" argument: 0 for items still waiting
 * for a comment, any other value for comments already written. initView reads the argument and
 * wires the two refresh-layout callbacks to reset or advance the view model's pageNo before
 * calling the matching loader. It then installs the matching adapter and starts the first load.
 * createObserver watches both view-model states; each observer finishes the refresh or load-more
 * gesture, replaces or appends adapter rows, and turns load-more on or off, switching the loading
 * page to empty or error views for first-page results.
 */
package com.elrotia.lite.part.comment.fragment

import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import androidx.recyclerview.widget.LinearLayoutManager
import com.elrotia.base.mvvm.state.ListRefreshUiState
import com.elrotia.data.base.BaseAppFragment
import com.elrotia.lite.R
import com.elrotia.lite.bean.CommentAlreadyListBean
import com.elrotia.lite.bean.CommentApplyListBean
import com.elrotia.lite.part.comment.activity.CommentAddKtActivity
import com.elrotia.lite.part.comment.activity.CommentDetailsKtActivity
import com.elrotia.lite.part.comment.viewmodel.MyCommentListFragmentViewModel
import com.elrotia.lite.part.goodsdetails.CommonGoodsDetailsActivity
import com.elrotia.widgets.loading.LoadPage
import unnamed.CommentApplyListAdapter
import unnamed.CommentListBinding
import unnamed.CommentedListAdapter
import unnamed.RefreshLoadHelper
import androidx.lifecycle.Observer

/**
 * 评论列表
 */

class MyCommentListFragment : BaseAppFragment<MyCommentListFragmentViewModel, CommentListBinding>() {

    /**
     * Set only in initView from the arguments; every branch below compares it with 0, so any
     * non-zero value selects the commented list.
     */
    private var index: Int = 0  // 0 待评论  1 已评论

    private var pendingAdapter: CommentApplyListAdapter? = null
    private var commentedAdapter: CommentedListAdapter? = null

    companion object {
        /**
         * Stores index under the key "index", which initView reads back; for example,
         * newInstance(1) gives a fragment that shows commented items.
         */
        fun newInstance(index: Int): MyCommentListFragment {
            val bundle = Bundle()
            bundle.putInt("index", index)

            val fragment = MyCommentListFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun createObserver() {
        // The cast to CommentApplyListAdapter holds because this fragment only calls loadApplyList
        // when index is 0, which is when that adapter is installed.
        mViewModel.applyState.observe(viewLifecycleOwner, Observer<ListRefreshUiState<CommentApplyListBean>> { state ->
            if (state.isSuccess) {
                when {
                    state.isRefresh -> {
                        mDataBinding.smartRefreshLayout.finishRefresh(true)

                        // An empty first page shows the no-data view, but setList below still
                        // runs, so rows from an earlier load are cleared.
                        if (state.isEmpty) {
                            findLoadPage()?.switchLoadingType(LoadPage.StatusType.STATE_NO_DATA)
                        }

                        (mDataBinding.recyclerview.adapter as CommentApplyListAdapter).setList(state.listData)
                    }
                    else -> {
                        mDataBinding.smartRefreshLayout.finishLoadMore(true)
                        // A null page is skipped rather than appended.
                        state.listData?.let {
                            (mDataBinding.recyclerview.adapter as CommentApplyListAdapter)
                                    .addData(it)
                        }
                    }
                }
                // Load-more stays enabled only while the state reports more pages.
                mDataBinding.smartRefreshLayout.setEnableLoadMore(state.hasMore)
            } else {
                when {
                    state.isRefresh -> {
                        mDataBinding.smartRefreshLayout.finishRefresh(false)
                        findLoadPage()?.switchLoadingType(LoadPage.StatusType.STATE_LOAD_ERROR)
                    }
                    else -> {
                        mDataBinding.smartRefreshLayout.finishLoadMore(false)
                    }
                }
                // After any failure, load-more is switched off; a later successful result sets it
                // again from hasMore.
                mDataBinding.smartRefreshLayout.setEnableLoadMore(false)
            }
        })

        // Mirrors the observer above for the commented list; its cast matches the adapter
        // installed for a non-zero index.
        mViewModel.alreadyState.observe(viewLifecycleOwner, Observer<ListRefreshUiState<CommentAlreadyListBean>> { state ->
            if (state.isSuccess) {
                when {
                    state.isRefresh -> {
                        mDataBinding.smartRefreshLayout.finishRefresh(true)

                        if (state.isEmpty) {
                            findLoadPage()?.switchLoadingType(LoadPage.StatusType.STATE_NO_DATA)
                        }

                        (mDataBinding.recyclerview.adapter as CommentedListAdapter).setList(state.listData)
                    }
                    else -> {
                        mDataBinding.smartRefreshLayout.finishLoadMore(true)
                        state.listData?.let {
                            (mDataBinding.recyclerview.adapter as CommentedListAdapter)
                                    .addData(it)
                        }
                    }
                }
                mDataBinding.smartRefreshLayout.setEnableLoadMore(state.hasMore)
            } else {
                when {
                    state.isRefresh -> {
                        mDataBinding.smartRefreshLayout.finishRefresh(false)
                        findLoadPage()?.switchLoadingType(LoadPage.StatusType.STATE_LOAD_ERROR)
                    }
                    else -> {
                        mDataBinding.smartRefreshLayout.finishLoadMore(false)
                    }
                }
                mDataBinding.smartRefreshLayout.setEnableLoadMore(false)
            }
        })
    }

    override fun initView(savedInstanceState: Bundle?) {
        // With no arguments, index falls back to 0, the pending list.
        index = arguments?.getInt("index", 0) ?: 0


        mDataBinding.smartRefreshLayout.apply {
            RefreshLoadHelper.initRefreshLoad(this, true, {
                // Resets the page counter so the loader starts again from the first page.
                mViewModel.pageNo = 0
                if (index == 0) {
                    mViewModel.loadApplyList()
                } else {
                    mViewModel.loadAlreadyList()
                }
            }, {
                // The counter is advanced before loading; for example, a pageNo of 0 becomes 1 for
                // this request.
                mViewModel.pageNo++
                if (index == 0) {
                    mViewModel.loadApplyList()
                } else {
                    mViewModel.loadAlreadyList()
                }
            })
        }

        mDataBinding.recyclerview.layoutManager = LinearLayoutManager(mActivity)
        // The adapter is chosen once here, and its type must match the casts in createObserver.
        mDataBinding.recyclerview.adapter = when (index) {
            0 -> {
                pendingAdapter = CommentApplyListAdapter(arrayListOf()).apply {
                    // Registering this child id is what lets setOnItemChildClickListener below
                    // receive taps on the goComment view.
                    addChildClickViewIds(R.id.goComment)
                    setOnItemClickListener { _, _, position ->
                        val bean = pendingAdapter!!.data[position]
                        CommonGoodsDetailsActivity
                                .start(mActivity, bean.listingId, 0L, bean.title,
                                        bean.salePrice, 0, bean.image, false)
                    }
                    setOnItemChildClickListener { adapter, view, position ->
                        when (view.id) {
                            R.id.goComment -> {
                                // Launched through the host activity with request code 1001, so
                                // the result is delivered to that activity's onActivityResult, not
                                // to this fragment.
                                mActivity.startActivityForResult(Intent(mActivity, CommentAddKtActivity::class.java).apply {
                                    // The explicit cast selects the Parcelable overload of
                                    // putExtra; a bean that is not Parcelable would throw a
                                    // ClassCastException here.
                                    putExtra("commentBean", pendingAdapter!!.data[position] as Parcelable)
                                }, 1001)
                            }
                        }
                    }
                }

                pendingAdapter!!
            }
            else -> {
                commentedAdapter = CommentedListAdapter(arrayListOf()).apply {

                    setOnItemClickListener { adapter, view, position ->
                        val bean = commentedAdapter!!.data[position]
                        // The commented row opens its detail screen using only reviewId.
                        CommentDetailsKtActivity.launch(mActivity, bean.reviewId)
                    }
                }

                commentedAdapter!!
            }
        }


        // 初始化数据
        if (index == 0) {
            // This first load keeps whatever pageNo the view model already holds; only the refresh
            // callback resets it.
            mViewModel.loadApplyList()
        } else {
            mViewModel.loadAlreadyList()
        }

        // The retry action on the loading page reloads the same list that index selected.
        findLoadPage()?.setGetDataListener {
            if (index == 0) {
                mViewModel.loadApplyList()
            } else {
                mViewModel.loadAlreadyList()
            }
        }
    }
}
