/*
 * Loads two of the user's comment lists, the apply list and the already list, using offset paging.
 * Each loader turns the zero-based pageNo into a skip offset and posts a ListRefreshUiState to its
 * own LiveData. The two loaders share pageNo and pageSize, so a caller switching between lists
 * must reset pageNo first.
 */
package com.elrotia.lite.part.comment.viewmodel

import com.elrotia.base.mvvm.base.viewmodel.BaseViewModel
import com.elrotia.base.mvvm.network.RequestLoadingType
import com.elrotia.base.mvvm.state.ListRefreshUiState
import com.elrotia.lite.bean.CommentAlreadyListBean
import com.elrotia.lite.bean.CommentApplyListBean
import unnamed.ApiHolder
import androidx.lifecycle.MutableLiveData
import unnamed.requestWithCallbacks

class MyCommentListFragmentViewModel : BaseViewModel() {

    companion object {
        const val PAGE_SIZE = 10
    }

    /**
     * Zero-based page index. For example, pageNo 2 with pageSize 10 sends skip 20 and limit 10.
     */
    var pageNo = 0
    var pageSize = PAGE_SIZE

    val applyState = MutableLiveData<ListRefreshUiState<CommentApplyListBean>>()
    val alreadyState = MutableLiveData<ListRefreshUiState<CommentAlreadyListBean>>()

    /**
     * A loading status is shown only for the first page. hasMore is true when a full page comes
     * back: 10 skus with pageSize 10 give true, and 7 skus give false. A total that is an exact
     * multiple of the page size therefore costs one extra request that comes back empty.
     */
    fun loadApplyList() {
        requestWithCallbacks(
            block = {
                ApiHolder.api.getCommentApplyList(
                    mapOf(
                        "limit" to pageSize.toString(),
                        "skip" to (pageNo * pageSize).toString()
                    )
                )
            },
            loadingType = if (pageNo == 0) RequestLoadingType.STATUS_LOADING else RequestLoadingType.NO_LOADING,
            success = { bean ->
                val isEmpty = bean?.skus.isNullOrEmpty()
                applyState.setValue(ListRefreshUiState(
                    isSuccess = true,
                    isRefresh = pageNo == 0,
                    hasMore = bean != null && !isEmpty && bean.skus.size >= pageSize,
                    isEmpty = isEmpty,
                    isFirstEmpty = isEmpty && pageNo == 0,
                    listData = bean?.skus
                ))
            },
            error = { e ->
                applyState.setValue(ListRefreshUiState(
                    isSuccess = false,
                    isRefresh = pageNo == 0
                ))
            }
        )
    }

    /**
     * Works the same way as loadApplyList but reads reviews instead of skus. Its hasMore has the
     * same full-page rule and its errors the same handling without a message.
     */
    fun loadAlreadyList() {
        requestWithCallbacks(
            block = {
                ApiHolder.api.getCommentAlreadyList(
                    mapOf(
                        "limit" to pageSize.toString(),
                        "skip" to (pageNo * pageSize).toString()
                    )
                )
            },
            loadingType = if (pageNo == 0) RequestLoadingType.STATUS_LOADING else RequestLoadingType.NO_LOADING,
            success = { bean ->
                val isEmpty = bean?.reviews.isNullOrEmpty()
                alreadyState.setValue(ListRefreshUiState(
                    isSuccess = true,
                    isRefresh = pageNo == 0,
                    hasMore = bean != null && !isEmpty && bean.reviews.size >= pageSize,
                    isEmpty = isEmpty,
                    isFirstEmpty = isEmpty && pageNo == 0,
                    listData = bean?.reviews
                ))
            },
            error = { e ->
                alreadyState.setValue(ListRefreshUiState(
                    isSuccess = false,
                    isRefresh = pageNo == 0
                ))
            }
        )
    }
}
