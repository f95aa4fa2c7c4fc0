/*
 * Runs two-step code login for email or phone. A send call asks the server for a code and keeps
 * the returned sn in a private field. A login call then posts that sn with the typed code, the
 * account and the region id. Email and phone keep separate sn values, so each login needs a
 * successful send on its own channel first. All four requests use a dialog loader and toast the
 * server message on failure.
 */
package com.gx.k_user.viewmodel

import com.gx.k_user.R
import com.elrotia.base.mvvm.callback.databind.IntObservableField
import com.elrotia.base.mvvm.network.AppException
import com.elrotia.base.mvvm.network.RequestLoadingType
import com.elrotia.data.gxbean.GXVerifyCodeBean
import com.elrotia.data.module.UserInfoData
import com.elrotia.widgets.ToastUtil
import unnamed.ApiHolder
import unnamed.CountryManager
import unnamed.requestWithCallbacks

class UserBaseLoginByCodeViewModel : UserBaseLoginViewModel() {
    /**
     * Sn from the last successful email send; it stays null until then, and loginByEmailCode
     * refuses to run while it is null or empty.
     */
    private var emailCode: String? = null
    private var phoneCode: String? = null

    val fromType2: IntObservableField = IntObservableField(0)

    fun sendEmailCode(email: String) {
        // The !! throws inside the request block if the inherited fromType value is null.
        val api = suspend { ApiHolder.api.sendEmailCode(email = email, type = fromType.value!!) }
        val success: Function1<GXVerifyCodeBean, Unit> =  { emailCode = it.sn }
        val error: (AppException) -> Unit = { ToastUtil.toast(it.errorMsg) }
        requestWithCallbacks(block = api, success = success, error = error, loadingType = RequestLoadingType.DIALOG_LOADING)
    }

    fun sendPhoneCode(phone: String) {
        val api = suspend { ApiHolder.api.sendPhoneCode(countryFollowPrefix = "6", phone = phone, type = fromType.value!!) }
        val success: Function1<GXVerifyCodeBean, Unit> =  { phoneCode = it.sn }
        val error: (AppException) -> Unit = { ToastUtil.toast(it.errorMsg) }
        requestWithCallbacks(block = api, success = success, error = error, loadingType = RequestLoadingType.DIALOG_LOADING)
    }

    fun loginByEmailCode(email: String, verifyCode: String) {
        // This check runs before the map is built, so no request goes out until sendEmailCode has
        // stored an sn.
        if (emailCode.isNullOrEmpty()) {
            ToastUtil.toast(R.string.user_send_code_empty)
            return
        }
        val dataMap = HashMap<String, String>()
        dataMap["email"] = email
        // With no country info the method returns silently, with no toast and no request.
        val countryInfo = CountryManager.getCountryInfo() ?: return
        dataMap["regionId"] = countryInfo.id.toString()
        dataMap["sn"] = emailCode!!
        dataMap["code"] = verifyCode

        val api = suspend { ApiHolder.api.loginByEmailCode(dataMap = dataMap) }
        // onLoginSuccess runs before userInfo is set, so observers of userInfo see the user only
        // after that call.
        val success: Function1<UserInfoData, Unit> = { itUserInfo ->
            onLoginSuccess(isFromThirdApp = false, userInfo = itUserInfo, loginMethod = "emailCode")
            userInfo.value = itUserInfo
        }
        val error: (AppException) -> Unit = { ToastUtil.toast(it.errorMsg) }
        requestWithCallbacks(block = api, success = success, error = error, loadingType = RequestLoadingType.DIALOG_LOADING)
    }

    fun loginByPhoneCode(phone: String, verifyCode: String) {
        // This checks only the phone sn, so an earlier email send does not unlock phone login.
        if (phoneCode.isNullOrEmpty()) {
            ToastUtil.toast(R.string.user_send_code_empty)
            return
        }
        val dataMap = HashMap<String, String>()
        dataMap["phone"] = phone
        val countryInfo = CountryManager.getCountryInfo() ?: return
        dataMap["regionId"] = countryInfo.id.toString()
        dataMap["sn"] = phoneCode!!
        dataMap["code"] = verifyCode

        val api = suspend { ApiHolder.api.loginByPhoneCode(dataMap = dataMap) }
        val success: Function1<UserInfoData, Unit> = { itUserInfo ->
            onLoginSuccess(isFromThirdApp = false, userInfo = itUserInfo, loginMethod = "phoneCode")
            userInfo.value = itUserInfo
        }
        val error: (AppException) -> Unit = { ToastUtil.toast(it.errorMsg) }
        requestWithCallbacks(block = api, success = success, error = error, loadingType = RequestLoadingType.DIALOG_LOADING)
    }
}
