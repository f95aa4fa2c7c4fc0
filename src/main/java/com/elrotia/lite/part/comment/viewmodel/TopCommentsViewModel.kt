/*
 * Fetches the top comments for one object and exposes them as LiveData. loadTopComments runs the
 * service call through requestWithCallbacks with part-screen loading, writes a successful result
 * into topComments, and toasts the error message on failure.
 */
package com.elrotia.lite.part.comment.viewmodel

import androidx.lifecycle.MutableLiveData
import com.elrotia.base.mvvm.base.viewmodel.BaseViewModel
import com.elrotia.base.mvvm.network.RequestLoadingType
import unnamed.commentApiService
import unnamed.requestWithCallbacks
import com.elrotia.lite.part.comment.bean.CommentInfoBean
import com.elrotia.widgets.ToastUtil

class TopCommentsViewModel : BaseViewModel() {
    val topComments = MutableLiveData<ArrayList<CommentInfoBean>>()

    fun loadTopComments(objectId: String) {
        // The object type is always sent as "1"; only the object id varies between calls.
        val params = mapOf(
            "objectId" to objectId,
            "objectType" to "1"
        )
        requestWithCallbacks(
            { commentApiService.getTopComments(params) },
            topComments::setValue,
            { ToastUtil.toast(it.errorMsg) },
            loadingType = RequestLoadingType.PART_LOADING
        )
    }
}
