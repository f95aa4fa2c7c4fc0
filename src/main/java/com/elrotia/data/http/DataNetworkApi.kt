/*
 * Supplies the OkHttp and Retrofit settings for the data layer by overriding two builder hooks of
 * BaseNetworkApi. It also holds the single shared instance through which DataApiServiceKt obtains
 * its services. Every client configured here shares one persisted cookie jar, a disk cache and the
 * same interceptor chain.
 */
package com.elrotia.data.http

import com.franmontiel.persistentcookiejar.PersistentCookieJar
import com.franmontiel.persistentcookiejar.cache.SetCookieCache
import com.franmontiel.persistentcookiejar.persistence.SharedPrefsCookiePersistor
import com.google.gson.GsonBuilder
import com.elrotia.base.mvvm.base.BaseApp
import com.elrotia.base.mvvm.network.BaseNetworkApi
import com.elrotia.data.base.BaseDataApplication
import com.elrotia.data.http.interceptor.CacheOfflineInterceptor
import com.elrotia.data.http.interceptor.HttpNativeStatusInterceptor
import com.elrotia.data.http.interceptor.RequestTokenInterceptor
import com.elrotia.data.http.interceptor.ResponseTokenInterceptor
import com.elrotia.data.http.interceptor.SecurityInterceptor
import com.elrotia.data.http.interceptor.log.LogInterceptor
import okhttp3.Cache
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.io.File
import java.util.concurrent.TimeUnit

/**
 * HttpClient，和Retrofit的所有配置一般都在这里
 */
class DataNetworkApi : BaseNetworkApi() {

    companion object {
        /**
         * Created on first use under a lock, so all callers share one instance and its cookie jar.
         */
        val INSTANCE: DataNetworkApi by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            DataNetworkApi()
        }
        const val NOT_AUTH_REQUEST_KEY = "notAuthRequestKey"  //无token请求
    }

    //缓存持久化对象
    val cookieJar: PersistentCookieJar by lazy {
        //持久化对象
        PersistentCookieJar(
            SetCookieCache(),
            SharedPrefsCookiePersistor(BaseApp.instance)
        )
    }

    /**
     * The cache size is 10 * 1024 * 1024 = 10,485,760 bytes. OkHttp runs application interceptors
     * in the order they are added for requests and in reverse for responses.
     * RequestTokenInterceptor therefore handles each request before SecurityInterceptor does, and
     * CacheOfflineInterceptor is the first to see each response.
     */
    override fun setHttpClientBuilder(builder: OkHttpClient.Builder, isAuth: Boolean) {
        // 设置缓存配置 缓存最大10M
        builder.cache(Cache(File(BaseApp.instance.cacheDir, "cxk_cache"), 10L * 1024 * 1024))
        //持久
        builder.cookieJar(cookieJar)
        //请求token拦截器,添加公参
        builder.addInterceptor(RequestTokenInterceptor())
        //数据加密
        builder.addInterceptor(SecurityInterceptor())
        //响应token拦截器
        builder.addInterceptor(ResponseTokenInterceptor())
        //响应状态拦截器,处理错误状态返回
        builder.addInterceptor(HttpNativeStatusInterceptor())
        //处理缓存
        builder.addInterceptor(CacheOfflineInterceptor())

        //打印日志适配加密
        if (BaseDataApplication.isDebug) {
            // Added last, so it sees each request after every earlier interceptor has changed it,
            // and each response before they do.
            builder.addInterceptor(LogInterceptor())
        }

        // 设置超时
        val timeoutSecond = 30L; //30s
        builder.connectTimeout(timeoutSecond, TimeUnit.SECONDS)
        builder.readTimeout(timeoutSecond, TimeUnit.SECONDS)
        builder.writeTimeout(timeoutSecond, TimeUnit.SECONDS)
    }

    override fun setRetrofitBuilder(builder: Retrofit.Builder): Retrofit.Builder {
        // Uses a default Gson instance, so JSON field names must match bean property names unless
        // the beans map them otherwise.
        builder.addConverterFactory(GsonConverterFactory.create(GsonBuilder().create()))
        return builder
    }
}
