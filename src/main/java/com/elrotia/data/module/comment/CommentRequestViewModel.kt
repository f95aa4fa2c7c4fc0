/*
 * Sends like and unlike requests for a content item and reports each outcome to two holders at
 * once: an ObservableField for data binding and a LiveData for observers. requestLike and
 * requestUnLike ignore a null id, then share one request path that differs only in the status
 * sent.
 */
package com.elrotia.data.module.comment

import androidx.databinding.ObservableField
import com.elrotia.base.mvvm.base.viewmodel.BaseViewModel
import com.elrotia.base.mvvm.callback.livedata.IntLiveData
import com.elrotia.base.mvvm.callback.livedata.ObjectLiveData
import com.elrotia.base.mvvm.network.AppException
import unnamed.requestWithCallbacks
import com.elrotia.data.http.dataJavaService
import com.elrotia.widgets.ToastUtil

class CommentRequestViewModel : BaseViewModel() {
    var likeFieldStatus: ObservableField<LikeUiState> = ObservableField()
    var likeLiveStatus: ObjectLiveData<LikeUiState> = ObjectLiveData()

    var addReplyEvent: IntLiveData = IntLiveData()

    private fun req(objectId: String, status: String) {
        requestWithCallbacks({
            val mutableMapOf = mutableMapOf<String, String>("contentsId" to objectId, "favourStatus" to status)
            dataJavaService.commentLike(mutableMapOf)
        }, {
            // Success and failure both set the field and the LiveData with the same id, so
            // observers can tell which item finished.
            likeFieldStatus.set(LikeUiState(objectId, true, ""))
            likeLiveStatus.value = LikeUiState(objectId, true, "")
        }, { it: AppException ->
            likeFieldStatus.set(LikeUiState(objectId, false, it.errorMsg))
            likeLiveStatus.value = LikeUiState(objectId, false, it.errorMsg)
            // The message depends on the status, so a failed like and a failed unlike read
            // differently.
            ToastUtil.toast( if ("1" == status) "Sorry,You failed to like" else "Sorry,You failed to unlike")
        })

    }

    fun requestLike(objectId: String?) {
        objectId?.let { req(it, "1") }
    }

    fun requestUnLike(objectId: String?) {

        objectId?.let { req(it, "0") }
    }
}
