/*
 * Rewrites the caching headers of every response so that OkHttp's cache treats it as fresh for a
 * number of seconds chosen per request by its locationCache header.
 */
package com.elrotia.data.http.interceptor

import android.text.TextUtils

import java.io.IOException

import okhttp3.Interceptor
import okhttp3.Response

/**
 * 重写响应的 Cache-Control，缓存时间由 header "locationCache" 决定，单位为s
 */
class CacheOfflineInterceptor @JvmOverloads constructor(private var maxCacheTimeSecond: Int = 60 * 24 * 7) : Interceptor {
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        //自定义header控制缓存时间
        val cache = chain.request().header("locationCache")
        //未设置header时缓存时间为5s
        val maxAge =  if (!TextUtils.isEmpty(cache))  Integer.parseInt(cache!!) else 5
        val response = chain.proceed(request)
        return response.newBuilder()
                .removeHeader("Pragma")
                .removeHeader("Cache-Control")
                .header("Cache-Control", "public, max-age=$maxAge")
                .build()
    }

}
