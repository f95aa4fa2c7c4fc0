/*
 * Submits an invite code with a dialog loader. On success, inviteResult is set to true. On
 * failure, the server's error message is toasted and inviteResult is not changed, so observers
 * only ever see success from this class.
 */
package com.gx.k_user.viewmodel

import com.elrotia.base.mvvm.base.viewmodel.BaseViewModel
import com.elrotia.base.mvvm.network.AppException
import com.elrotia.base.mvvm.network.RequestLoadingType
import com.elrotia.widgets.ToastUtil
import androidx.lifecycle.MutableLiveData
import unnamed.ApiHolder
import unnamed.requestWithCallbacks

class UserInviteCodeViewModel : BaseViewModel() {
    var inviteResult = MutableLiveData<Boolean>()

    /**
     * The code is sent as given, without any local check for blank or malformed input.
     */
    fun submitInviteCode(code: String) {
        requestWithCallbacks(
            block = { ApiHolder.api.submitInviteCode(code) },
            success = {
                inviteResult.value = true
            },
            error = InviteCodeErrorHandler,
            loadingType = RequestLoadingType.DIALOG_LOADING
        )
    }

    object InviteCodeErrorHandler : (AppException) -> Unit {
        override fun invoke(exception: AppException) {
            ToastUtil.toast(exception.errorMsg)
        }
    }
}
