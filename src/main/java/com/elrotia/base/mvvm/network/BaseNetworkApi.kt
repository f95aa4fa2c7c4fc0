/*
 * Each getApi call builds a new Retrofit for its base URL, and all of them share one OkHttpClient
 * built lazily on first use.
 */
package com.elrotia.base.mvvm.network

import okhttp3.OkHttpClient
import retrofit2.Retrofit

/**
 * 网络请求构建器基类：子类配置 OkHttpClient 与 Retrofit，getApi 按 baseUrl 创建接口实例
 */
abstract class BaseNetworkApi {

    fun <T> getApi(serviceClass: Class<T>, baseUrl: String): T {
        val retrofitBuilder = Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(okHttpClient)
        return setRetrofitBuilder(retrofitBuilder).build().create(serviceClass)
    }

    /**
     * 配置 http
     */
    private val okHttpClient: OkHttpClient by lazy {
        val builder = OkHttpClient.Builder()
        // This is the only call, and it passes true, so the shared client is always configured
        // with isAuth true.
        setHttpClientBuilder(builder, true)
        builder.build()
    }

    abstract fun setHttpClientBuilder(builder: OkHttpClient.Builder, isAuth: Boolean)

    abstract fun setRetrofitBuilder(builder: Retrofit.Builder): Retrofit.Builder
}
