/*
 * Tracks and performs access-token refresh for the request-side and response-side token
 * interceptors. Two volatile flags mark a refresh in flight from each side. The two check methods
 * combine whether CountryManager holds a refresh token, that side's flag, and either an expiry
 * window or an HTTP code into a RefreshTokenStatus. doRefresh blocks on the refresh call, saves
 * the new user info through CountryManager and posts the outcome to tokenState on the main thread,
 * while refreshToken does a similar refresh asynchronously through requestUnchecked.
 */
package com.elrotia.data.viewmodel

import com.elrotia.base.mvvm.base.viewmodel.BaseViewModel
import com.elrotia.base.mvvm.network.ApiResponse
import com.elrotia.base.mvvm.network.RequestLoadingType
import com.elrotia.data.http.dataApiService
import com.elrotia.data.http.interceptor.RequestTokenInterceptor
import com.elrotia.data.http.interceptor.ResponseTokenInterceptor
import com.elrotia.data.module.UserInfoData
import java.io.IOException
import java.util.ArrayList
import java.util.Collections
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import okhttp3.Request
import unnamed.CountryManager
import unnamed.AppLogger
import androidx.lifecycle.MutableLiveData
import unnamed.requestUnchecked

class TokenViewModel : BaseViewModel() {

    /**
     * 是否正在刷新token，防止重复刷新
     */
    @Volatile
    private var isResponseRefreshing = false

    /**
     * This is the request-side counterpart of isResponseRefreshing. Because it is volatile, a
     * thread that reads it sees changes made by doRefresh on another thread.
     */
    @Volatile
    var isRequestRefreshing = false

    /**
     * 响应token过期之后的监听器列表
     */
    val responseRefreshListeners: MutableList<ResponseTokenInterceptor.OnRefreshListener> =
            Collections.synchronizedList(ArrayList())

    /**
     * Each single call on these synchronized lists is guarded, but iterating over them still needs
     * a synchronized block on the list itself.
     */
    val requestRefreshListeners: MutableList<RequestTokenInterceptor.OnRequestRefreshListener> =
            Collections.synchronizedList(ArrayList())

    /**
     * 检查是否可以刷新accessToken
     */
    fun checkRefreshStatus(minutes: Int): RefreshTokenStatus {
        // Example: with now at 1,000,000 ms and minutes = 5, this gives 1,300,000. An
        // accessTokenTimeout of 1200 seconds becomes 1,200,000 ms, so the result is
        // REFRESH_ENABLE. The product is computed in Int, so minutes must stay below 35,792.
        val currentTime = System.currentTimeMillis() + minutes * 60 * 1000
        //没有有效的refreshToken时不能刷新
        val refreshToken = CountryManager.hasRefreshToken()
        return if (!refreshToken) {
            RefreshTokenStatus.REFRESH_DISABLE
            //正在刷新的时候返回REFRESHING
        } else if (isRequestRefreshing) {
            RefreshTokenStatus.REFRESHING
            //accessToken在指定分钟内过期时可以刷新
        } else if (currentTime > CountryManager.getUserInfo().accessTokenTimeout * 1000) {
            RefreshTokenStatus.REFRESH_ENABLE
        } else {
            RefreshTokenStatus.REFRESH_DISABLE
        }
    }

    /**
     * This is the response-side check. Only code 401 allows a refresh, and only while no
     * response-side refresh is running, so code 403 gives REFRESH_DISABLE.
     */
    fun checkRefreshStatusByCode(code: Int): RefreshTokenStatus {
        val refreshToken = CountryManager.hasRefreshToken()
        //没有有效的refreshToken时不能刷新
        return if (!refreshToken) {
            RefreshTokenStatus.REFRESH_DISABLE
            //正在刷新的时候返回REFRESHING
        } else if (isResponseRefreshing) {
            RefreshTokenStatus.REFRESHING
        } else if (code == 401) {
            RefreshTokenStatus.REFRESH_ENABLE
        } else {
            RefreshTokenStatus.REFRESH_DISABLE
        }
    }

    val tokenState = MutableLiveData<ApiResponse<UserInfoData>>()

    fun isTokenRequest(request: Request): Boolean {
        // This is a substring match, so any path that contains "session/token", such as
        // "/api/session/token/refresh", counts.
        return request.url.toUrl().path.contains("session/token")
    }

    fun refreshToken(requestLoadingType: RequestLoadingType) {
        val refreshToken = CountryManager.hasRefreshToken()
        if (refreshToken) {
            // The call starts only when no request-side refresh is running. Success clears
            // isRequestRefreshing, and an error posts its code and message with an empty
            // UserInfoData.
            if (isRequestRefreshing.not()) {
                requestUnchecked({ dataApiService.refreshTokenSus(CountryManager.getUserInfo().refreshToken) },
                        success = {
                            isRequestRefreshing = false
                            if (it.isSucces && !it.data.accessToken.isNullOrEmpty()) {
                                // saveUserInfo is given both the new data and the currently stored
                                // user info. tokenState receives the response whether or not it
                                // carried a token.
                                CountryManager.saveUserInfo(it.data, CountryManager.getUserInfo())
                                tokenState.value = it
                            } else {
                                tokenState.value = it
                            }

                        }, error = {
                    tokenState.value = ApiResponse(it.errCode, it.errorMsg, UserInfoData())
                }, loadingType = requestLoadingType)
            }
        }
    }

    @Throws(IOException::class)
    fun doRefresh(isRequest: Boolean): Boolean {
        // This blocks the calling thread on a synchronous call. isRequest picks which flag marks
        // the refresh, and every exit path clears that same flag.
        if (isRequest) isRequestRefreshing = true else isResponseRefreshing = true
        val callSync = try {
            dataApiService.refreshToken(CountryManager.getUserInfo().refreshToken).execute()
        } catch (e: IOException) {
            // Clearing the flag before rethrowing keeps a failed network call from leaving that
            // side's status at REFRESHING.
            if (isRequest) isRequestRefreshing = false else isResponseRefreshing = false
            throw e
        }
        if (callSync.isSuccessful) {
            AppLogger.tag("intercept").log("token 刷新成功")
            val body: ApiResponse<UserInfoData>? = callSync.body()
            // An HTTP success alone is not enough: the body must be present, have code 0 and carry
            // a non-empty accessToken.
            if (body != null && body.code == 0 && !body.data.accessToken.isNullOrEmpty()) {

                CountryManager.saveUserInfo(body.data, CountryManager.getUserInfo())
                if (isRequest) isRequestRefreshing = false else isResponseRefreshing = false
                // LiveData.value must be set on the main thread, but this method runs on the
                // caller's thread, so the update is launched on Dispatchers.Main.
                GlobalScope.launch(Dispatchers.Main) {
                    tokenState.value = body
                }

                return true
            }
        }
        if (isRequest) isRequestRefreshing = false else isResponseRefreshing = false
        GlobalScope.launch(Dispatchers.Main) {
            // Failures post the HTTP status and message, so an HTTP 200 whose body code is nonzero
            // still reports code 200 here.
            tokenState.value = ApiResponse(callSync.code(), callSync.message(), UserInfoData())
        }
        return false
    }

    enum class RefreshTokenStatus {
        REFRESH_ENABLE, //可以正常刷新token
        REFRESH_DISABLE, //不能刷新
        REFRESHING  //正在刷新token
    }
}
