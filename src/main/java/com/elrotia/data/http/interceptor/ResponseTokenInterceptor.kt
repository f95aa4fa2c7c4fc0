/*
 * Sends the request first and, only on a 401 for a logged-in session, gets a new access token. The
 * first request to claim the refresh runs doRefresh; others that find a refresh in progress wait
 * on a latch for its result. When the refresh succeeded and a token is present, the 401 is closed
 * and the request is sent once more with the new token. In every other case the caller gets the
 * original 401.
 */
package com.elrotia.data.http.interceptor

import com.elrotia.data.base.BaseDataApplication
import com.elrotia.data.viewmodel.TokenViewModel
import java.io.IOException
import java.net.HttpURLConnection
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import okhttp3.Interceptor
import okhttp3.Response
import unnamed.CountryManager

/**
 * 响应 401（accessToken 失效）时用 refreshToken 刷新，成功后带新 token 重发一次请求；
 * 其他请求正在刷新时等待其结束后重发
 */
class ResponseTokenInterceptor : Interceptor {

    /**
     * 刷新结束的通知，success 为刷新是否成功
     */
    interface OnRefreshListener {
        fun onRefreshed(success: Boolean)
    }

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val response = chain.proceed(request)
        if (response.code != HttpURLConnection.HTTP_UNAUTHORIZED || !CountryManager.isLogin()) return response
        val tokenViewModel = BaseDataApplication.tokenViewModelInstance
        // Token requests that fail with 401 are returned as they are, without starting a refresh.
        if (tokenViewModel.isTokenRequest(request)) return response

        var latch: CountDownLatch? = null
        var waitedSuccess = false
        val status = synchronized(tokenViewModel) {
            tokenViewModel.checkRefreshStatusByCode(response.code).also {
                if (it == TokenViewModel.RefreshTokenStatus.REFRESHING) {
                    val waiting = CountDownLatch(1)
                    latch = waiting
                    tokenViewModel.responseRefreshListeners.add(object : OnRefreshListener {
                        override fun onRefreshed(success: Boolean) {
                            // waitedSuccess is written before countDown, and await makes that
                            // write visible to the waiting thread.
                            waitedSuccess = success
                            waiting.countDown()
                        }
                    })
                }
            }
        }
        val refreshed = when (status) {
            TokenViewModel.RefreshTokenStatus.REFRESH_ENABLE -> {
                var success = false
                try {
                    success = tokenViewModel.doRefresh(false)
                } finally {
                    val listeners = synchronized(tokenViewModel) {
                        ArrayList(tokenViewModel.responseRefreshListeners).also { tokenViewModel.responseRefreshListeners.clear() }
                    }
                    listeners.forEach { it.onRefreshed(success) }
                }
                success
            }
            // await returns false on timeout, so a waiter that gives up after 30 s keeps the 401
            // even if the refresh later succeeds; otherwise the refresher's result decides.
            TokenViewModel.RefreshTokenStatus.REFRESHING -> (latch?.await(WAIT_SECONDS, TimeUnit.SECONDS) ?: false) && waitedSuccess
            else -> false
        }
        if (!refreshed || !CountryManager.isLogin()) return response
        // 新 token 替换 SecurityInterceptor 已加入的旧 token 后重发
        val accessToken = CountryManager.getUserInfo().accessToken ?: return response
        // A missing access token also returns the 401. The first response is closed before the
        // retry so that its connection is freed.
        response.close()
        // header() replaces the old values of both headers. The retry goes to the rest of the
        // chain, not back through this interceptor, so a second 401 is returned as it is.
        return chain.proceed(
            request.newBuilder()
                .header("Pfx-AccessToken", accessToken)
                .header("Authorization", "Bearer $accessToken")
                .build()
        )
    }

    companion object {
        const val WAIT_SECONDS = 30L
    }
}
