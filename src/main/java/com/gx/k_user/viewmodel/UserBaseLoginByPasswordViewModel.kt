/*
 * Logs in with an account string, a password and the region id, and skips the call when no country
 * info is set. On success it marks the user as having a password and labels the method by the
 * account's format. It then reports through onLoginSuccess before publishing the user to userInfo.
 */
package com.gx.k_user.viewmodel

import com.elrotia.base.mvvm.network.AppException
import com.elrotia.base.mvvm.network.RequestLoadingType
import com.elrotia.data.module.UserInfoData
import com.elrotia.widgets.ToastUtil
import unnamed.ApiHolder
import unnamed.CountryManager
import unnamed.InputValidators
import unnamed.requestWithCallbacks

open class UserBaseLoginByPasswordViewModel : UserBaseLoginViewModel() {
    fun loginByPassword(phoneOrEmail: String, password: String) {
        val dataMap = HashMap<String, String>()
        dataMap["account"] = phoneOrEmail
        dataMap["password"] = password
        val countryInfo = CountryManager.getCountryInfo() ?: return
        dataMap["regionId"] = countryInfo.id.toString()

        val api = suspend { ApiHolder.api.loginByPassword(dataMap = dataMap) }
        val success: Function1<UserInfoData, Unit> = { itUserInfo ->
            itUserInfo.isSetPwd = true
            val accountType = if (InputValidators.isValidEmail(phoneOrEmail)) "email" else "phone"
            onLoginSuccess(isFromThirdApp = false, userInfo = itUserInfo, loginMethod = accountType)
            userInfo.value = itUserInfo
        }
        val error: (AppException) -> Unit = { ToastUtil.toast(it.errorMsg) }
        requestWithCallbacks(block = api, success = success, error = error, loadingType = RequestLoadingType.DIALOG_LOADING)
    }
}
