/*
 * Runs before each request of a logged-in session. Under a lock on the shared TokenViewModel, a
 * request either claims the refresh and runs doRefresh itself, or registers a listener and blocks
 * until the refreshing request reports back. The refresher wakes every registered waiter in a
 * finally block, whether the refresh succeeded, failed or threw. The request then proceeds
 * unchanged.
 */
package com.elrotia.data.http.interceptor

import com.elrotia.data.base.BaseDataApplication
import com.elrotia.data.viewmodel.TokenViewModel
import java.io.IOException
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import okhttp3.Interceptor
import okhttp3.Response
import unnamed.CountryManager

/**
 * 请求前检查 accessToken：将在 REFRESH_MINUTES 分钟内过期时先同步刷新；其他请求正在刷新时等待刷新结束
 */
class RequestTokenInterceptor : Interceptor {

    /**
     * 刷新结束的通知，success 为刷新是否成功
     */
    interface OnRequestRefreshListener {
        fun onRequestRefreshed(success: Boolean)
    }

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val tokenViewModel = BaseDataApplication.tokenViewModelInstance
        // Requests that isTokenRequest flags skip the check, and so does every request while
        // logged out.
        if (CountryManager.isLogin() && !tokenViewModel.isTokenRequest(request)) {
            var latch: CountDownLatch? = null
            // The status check, the claim and the listener registration share one lock with the
            // drain of the listener list below, so every listener added before the drain is woken
            // by it.
            val status = synchronized(tokenViewModel) {
                tokenViewModel.checkRefreshStatus(REFRESH_MINUTES).also {
                    if (it == TokenViewModel.RefreshTokenStatus.REFRESH_ENABLE) {
                        tokenViewModel.isRequestRefreshing = true
                    } else if (it == TokenViewModel.RefreshTokenStatus.REFRESHING) {
                        val waiting = CountDownLatch(1)
                        latch = waiting
                        tokenViewModel.requestRefreshListeners.add(object : OnRequestRefreshListener {
                            override fun onRequestRefreshed(success: Boolean) = waiting.countDown()
                        })
                    }
                }
            }
            if (status == TokenViewModel.RefreshTokenStatus.REFRESH_ENABLE) {
                var success = false
                try {
                    success = tokenViewModel.doRefresh(true)
                } finally {
                    val listeners = synchronized(tokenViewModel) {
                        // The list is copied and cleared under the lock, and the listeners then
                        // run outside it.
                        ArrayList(tokenViewModel.requestRefreshListeners).also { tokenViewModel.requestRefreshListeners.clear() }
                    }
                    listeners.forEach { it.onRequestRefreshed(success) }
                }
            } else {
                // Waits at most WAIT_SECONDS (30 s). On timeout, and for any other status where no
                // latch was made, the request goes on without a refresh.
                latch?.await(WAIT_SECONDS, TimeUnit.SECONDS)
            }
        }
        return chain.proceed(request)
    }

    companion object {
        const val REFRESH_MINUTES = 5
        const val WAIT_SECONDS = 30L
    }
}
