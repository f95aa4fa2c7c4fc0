/*
 * Sends a request again up to maxRetry more times while the answer is 500 or 502, and returns the
 * last response.
 */
package com.elrotia.data.http.interceptor

import java.io.IOException

import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

/**
 * 请求失败重新尝试次数
 * 500/502 重试
 */
class RetryInterceptor(var maxRetry: Int) : Interceptor {
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        var retryNum = 0
        var request: Request = chain.request()
        var response = chain.proceed(request)
        var code = response.code
        while (!response.isSuccessful && ( code== 500 || code== 502) &&retryNum<maxRetry){
            retryNum++
            response.close()
            response = chain.proceed(request)
        }
        return response
    }
}
