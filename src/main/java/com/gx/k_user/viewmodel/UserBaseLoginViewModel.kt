/*
 * Signs a user in with Facebook or Google credentials and then routes them to any setup page they
 * still need. Each login method sends its request through requestWithCallbacks with a dialog
 * loader. On success, the returned user record goes to onLoginSuccess; on failure, a shared-style
 * handler shows the server message as a toast. onLoginSuccess chooses the next page, reports
 * analytics, saves the user and posts a login event. fromType must be set before a login succeeds,
 * because the navigation calls read it with !!.
 */
package com.gx.k_user.viewmodel

import com.elrotia.base.mvvm.base.viewmodel.BaseViewModel
import com.elrotia.base.mvvm.network.AppException
import com.elrotia.base.mvvm.network.RequestLoadingType
import com.elrotia.data.base.BaseDataApplication
import com.elrotia.data.module.UserInfoData
import com.elrotia.widgets.ToastUtil
import unnamed.CountryManager
import unnamed.DeliveryConfig
import com.facebook.login.LoginResult
import unnamed.LoginEventReporter
import unnamed.LoginStateEvent
import androidx.lifecycle.MutableLiveData
import unnamed.ApiHolder
import unnamed.requestWithCallbacks
import org.greenrobot.eventbus.EventBus

open class UserBaseLoginViewModel : BaseViewModel() {
    var userInfo = MutableLiveData<UserInfoData>()

    var fromType = MutableLiveData<Int>()
    /** Facebook登录 */
    fun loginWithFacebook(result: LoginResult, facebookId: String) {
        // Request body for loginByFacebook, built from the Facebook access token; appId carries
        // the facebookId argument.
        val map = hashMapOf(
            Pair("appId", facebookId),
            Pair("fbAccessToken", result.accessToken.token),
            Pair("fbUserId", result.accessToken.userId),
            Pair("fbUserName", result.accessToken.userId),
        )
        requestWithCallbacks(
            block = { ApiHolder.api.loginByFacebook(map) },
            success = {
                onLoginSuccess(true, it, "facebook")
            },
            error = FacebookLoginErrorHandler,
            loadingType = RequestLoadingType.DIALOG_LOADING
        )
    }


    /** Google登录 */
    fun loginWithGoogle(idToken: String) {
        requestWithCallbacks(
            block = { ApiHolder.api.loginByGoogle(idToken) },
            success = {
                onLoginSuccess(true, it, "google")
            },
            error = GoogleLoginErrorHandler,
            loadingType = RequestLoadingType.DIALOG_LOADING
        )
    }

    fun onLoginSuccess(
        isFromThirdApp: Boolean,
        userInfo: UserInfoData,
        loginMethod: String
    ) {
        // The account is treated as new if a third-party login found no existing account or the
        // server flags isRegister. For example, isExistAccount=false with isFromThirdApp=true
        // takes this branch even when isRegister is false.
        if ((!userInfo.isExistAccount && isFromThirdApp) || userInfo.isRegister) {
            LoginEventReporter.reportRegister(loginMethod, "normal")
            // A missing referral leads to the referral page, and an unset password leads to the
            // password page.
            val isReferralCodePage = !userInfo.isRefer
            var isSetPwdPage = !userInfo.isSetPwd
            // With neither phone nor email, the password page is skipped. For example,
            // isSetPwd=false, isRefer=false and no contact details go straight to the referral
            // page.
            if (userInfo.phone
                    .isNullOrEmpty() && userInfo.email.isNullOrEmpty()
            ) {
                isSetPwdPage = false
            }
            //跳转到设置
            if (isSetPwdPage) {
                // The second argument says whether the referral page should follow, and true marks
                // the registration flow.
                DeliveryConfig.toSetPasswordPage(
                    fromType.value!!,
                    isReferralCodePage,
                    true
                )
            } else if (isReferralCodePage) {
                //如果没有设置密码，则不会显示推荐码
                DeliveryConfig.toReferralCodePage(fromType.value!!)
            }
        } else {
            // For an existing account, only the password page can be shown, never the referral
            // page.
            LoginEventReporter.reportLogin(loginMethod)
            //已有账号
            var isSetPwdPage = !userInfo.isSetPwd
            if (userInfo.phone
                    .isNullOrEmpty() && userInfo.email.isNullOrEmpty()
            ) {
                isSetPwdPage = false
            }
            //跳转到设置
            if (isSetPwdPage) {
                DeliveryConfig.toSetPasswordPage(
                    fromType.value!!,
                    false,
                    false
                )
            }
        }
        // Runs after either branch; a null userId is sent as an empty string.
        BaseDataApplication.sensorTrack.login(userInfo.userId.orEmpty())
        LoginEventReporter.reportUser(userInfo)
        CountryManager.saveUser(userInfo)
        // Posted last, after the user has been reported and saved.
        EventBus.getDefault().post(LoginStateEvent(true))
    }


    /**
     * Shows the server's errorMsg; nothing else changes on failure.
     */
    object GoogleLoginErrorHandler : (AppException) -> Unit {
        override fun invoke(exception: AppException) {
            ToastUtil.toast(exception.errorMsg)
        }
    }

    object FacebookLoginErrorHandler : (AppException) -> Unit {
        override fun invoke(exception: AppException) {
            ToastUtil.toast(exception.errorMsg)
        }
    }
}
