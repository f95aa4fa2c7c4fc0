/*
 * Sends a caller-built password-change request with a dialog loader. On success, passwordChanged
 * is set to true. A failure only toasts the error message and leaves passwordChanged untouched, so
 * observers never receive false from this code.
 */
package com.gx.k_user.viewmodel

import com.elrotia.base.mvvm.base.viewmodel.BaseViewModel
import com.elrotia.base.mvvm.network.AppException
import com.elrotia.base.mvvm.network.RequestLoadingType
import com.elrotia.widgets.ToastUtil
import java.util.HashMap
import androidx.lifecycle.MutableLiveData
import unnamed.ApiHolder
import unnamed.requestWithCallbacks

class UserChangePasswordViewModel : BaseViewModel() {
    var passwordChanged = MutableLiveData<Boolean>()

    /**
     * The map is passed to changePassword unchanged; its keys come from the caller.
     */
    fun changePassword(map: HashMap<String, String>) {
        requestWithCallbacks(
            block = { ApiHolder.api.changePassword(map) },
            success = {
                passwordChanged.value = true
            },
            error = ChangePasswordErrorHandler,
            loadingType = RequestLoadingType.DIALOG_LOADING
        )
    }

    object ChangePasswordErrorHandler : (AppException) -> Unit {
        override fun invoke(exception: AppException) {
            ToastUtil.toast(exception.errorMsg)
        }
    }
}
