/*
 * Backs a product's comment list screen: it loads a rating summary header and a paged list of
 * comments, and publishes both to the UI. loadHeader sends the request, bindHeader writes the
 * summary into the databinding fields, and then headerState gets a success state. loadComments
 * builds its query from pageNo and queryType and posts each page, or a first-page failure, to
 * commentListState. Both loaders read pageNo only to set isRefresh, and nothing in this class
 * changes pageNo or queryType. Callers must set them before each load.
 */
package com.elrotia.lite.part.comment.viewmodel

import com.elrotia.base.mvvm.base.viewmodel.BaseViewModel
import com.elrotia.base.mvvm.callback.databind.FloatObservableField
import com.elrotia.base.mvvm.callback.databind.IntObservableField
import com.elrotia.base.mvvm.callback.databind.StringObservableField
import com.elrotia.base.mvvm.network.RequestLoadingType
import com.elrotia.base.mvvm.state.ListRefreshUiState
import com.elrotia.lite.part.comment.bean.CommentInfoBean
import com.elrotia.lite.part.comment.bean.CommentListHeaderBean
import com.elrotia.widgets.ToastUtil
import unnamed.commentApiService
import unnamed.CountryManager
import androidx.lifecycle.MutableLiveData
import unnamed.requestUnchecked
import unnamed.requestWithCallbacks

class CommentListKtViewModel : BaseViewModel() {

    companion object {
        const val PAGE_SIZE = 20
        const val OBJECT_TYPE_PRODUCT = "1"
        const val QUERY_TYPE_ALL = "1"
    }

    /**
     * One-based page number. Page 1 marks a refresh, and any higher page marks an append.
     */
    var pageNo = 1
    var queryType = QUERY_TYPE_ALL

    // --- Databinding observable fields ---
    var commentCount = IntObservableField(0)
    var avgScore = FloatObservableField()
    var totalNum = StringObservableField()
    var withContentsNum = StringObservableField()
    var withPhotosNum = StringObservableField()
    var fiveStarNum = StringObservableField()
    var fourStarNum = StringObservableField()
    var threeStarNum = StringObservableField()
    var twoStarNum = StringObservableField()
    var oneStarNum = StringObservableField()

    // --- UI state holders ---
    val headerState = MutableLiveData<ListRefreshUiState<Any>>()
    val commentListState = MutableLiveData<ListRefreshUiState<CommentInfoBean>>()

    /**
     * Turns a missing count into a printable value: null or "" gives "0", and "12" gives "12".
     */
    fun emptyToZero(num: String?): String {
        return if (num.isNullOrEmpty()) "0" else num
    }

    fun loadHeader(objectId: String) {
        val countryBean = CountryManager.getCountryInfo()
        var countryCode = countryBean?.code
        // If no country code is known, the request still gets a fixed default code, so the
        // required parameter is never blank.
        if (countryCode.isNullOrEmpty()) {
            countryCode = "KE"
        }
        // Shows the status-loading UI for the request. On success the bean goes to bindHeader. On
        // failure the error message goes into a failed header state.
        requestWithCallbacks(
            block = {
                commentApiService.getCommentHeader(
                    mapOf(
                        "objectId" to objectId,
                        "objectType" to OBJECT_TYPE_PRODUCT,
                        "countryCode" to countryCode!!
                    )
                )
            },
            loadingType = RequestLoadingType.STATUS_LOADING,
            success = { bean ->
                bindHeader(bean)
            },
            error = { error ->
                headerState.setValue(
                    ListRefreshUiState(
                        isSuccess = false,
                        errMessage = error.errorMsg,
                        isRefresh = pageNo == 1
                    )
                )
            }
        )
    }

    /**
     * The commentId argument is sent as the objectId parameter. The country code is taken directly
     * from CountryManager, with no default substituted.
     */
    fun loadComments(commentId: String) {
        val params = mapOf(
            "queryType" to queryType,
            "objectType" to OBJECT_TYPE_PRODUCT,
            "objectId" to commentId,
            "pageNo" to pageNo.toString(),
            "pageSize" to PAGE_SIZE.toString(),
            "countryCode" to CountryManager.getCountryCode().orEmpty()
        )
        // The raw response is checked here, with code 200 meaning success. hasMore uses the pageNo
        // and pageSize echoed by the server. For example, totalNum 45 on page 2 of 20 gives 45 >
        // 40, so there are more comments; on page 3 it gives 45 > 60, so there are none.
        requestUnchecked(
            block = {
                commentApiService.getCommentList(params)
            },
            success = { response ->
                val isSuccess = response.code == 200
                val list = response.data
                val isListEmpty = list.isNullOrEmpty()
                val isFirst = pageNo == 1
                val hasNext = response.totalNum > response.pageNo * response.pageSize
                commentListState.setValue(
                    ListRefreshUiState(
                        isSuccess = isSuccess,
                        errMessage = response.responseMsg,
                        isRefresh = isFirst,
                        isEmpty = isListEmpty,
                        hasMore = hasNext,
                        isFirstEmpty = isFirst && isListEmpty,
                        listData = list
                    )
                )
            },
            error = { error ->
                ToastUtil.toast(error.errorMsg)
                if (pageNo == 1) {
                    // The toast is shown on every failure, but a state is posted only on the first
                    // page. A failed later page leaves the list already loaded unchanged.
                    commentListState.setValue(
                        ListRefreshUiState(
                            isSuccess = false,
                            isEmpty = true,
                            hasMore = false,
                            isFirstEmpty = true,
                            listData = null,
                            isRefresh = pageNo == 1
                        )
                    )
                }
            }
        )
    }

    /**
     * A null header skips all field updates but still posts a success state. The UI then keeps
     * whatever counts it had before.
     */
    fun bindHeader(header: CommentListHeaderBean?) {
        if (header != null) {
            // The two filter counts get a leading line break, so they render below their label.
            // The star counts are only wrapped, so "7" becomes "(7)" and null becomes "(0)".
            withContentsNum.set("\n(" + emptyToZero(header.commentWithContentsNum) + ")")
            withPhotosNum.set("\n(" + emptyToZero(header.commentWithPhotosNum) + ")")
            fiveStarNum.set("(" + emptyToZero(header.commentWithFiveStarNum) + ")")
            fourStarNum.set("(" + emptyToZero(header.commentWithFourStarNum) + ")")
            threeStarNum.set("(" + emptyToZero(header.commentWithThreeStarNum) + ")")
            twoStarNum.set("(" + emptyToZero(header.commentWithTwoStarNum) + ")")
            oneStarNum.set("(" + emptyToZero(header.commentWithOneStarNum) + ")")
            // The average score is converted to Float when present, and a missing score sets null.
            // The total is stored as received, without the zero default.
            avgScore.set(header.avgScore?.toFloat())
            totalNum.set(header.commentTotalNum)
        }
        headerState.setValue(
            ListRefreshUiState(
                isSuccess = true,
                isRefresh = pageNo == 1
            )
        )
    }
}
