/*
 * Shows a failed request's error message as a toast; it is used as the error callback for
 * requests.
 */
package com.elrotia.lite.part.pay.viewmodel

import com.elrotia.base.mvvm.network.AppException
import com.elrotia.widgets.ToastUtil

object ErrorToastHandler : (AppException) -> Unit {
    override fun invoke(exception: AppException) {
        ToastUtil.toast(exception.errorMsg)
    }
}
