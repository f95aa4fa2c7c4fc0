/*
 * Builds the OkHttp client and Retrofit instance behind the shared ShopApiService and stores both
 * in the fields inherited from RetrofitManager. The no-argument init turns token handling on; the
 * flag decides whether the request and response token interceptors are placed around the security
 * interceptor. Connections are limited to TLS 1.2 with a fixed cipher list. A disk cache is
 * attached only when a cache directory is available, and a logging interceptor is added only in
 * debug builds.
 */
package com.elrotia.lite.manager.retrofit;

import com.elrotia.data.base.BaseDataApplication;
import com.elrotia.data.http.HttpConstant;
import com.elrotia.data.http.interceptor.CacheOfflineInterceptor;
import com.elrotia.data.http.interceptor.HttpNativeStatusInterceptor;
import com.elrotia.data.http.interceptor.RequestTokenInterceptor;
import com.elrotia.data.http.interceptor.ResponseTokenInterceptor;
import com.elrotia.data.http.interceptor.RetryInterceptor;
import com.elrotia.data.http.interceptor.SecurityInterceptor;
import com.elrotia.data.http.interceptor.log.LogInterceptor;

import java.io.File;
import java.util.Collections;
import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.CipherSuite;
import okhttp3.ConnectionSpec;
import okhttp3.OkHttpClient;
import okhttp3.TlsVersion;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import unnamed.FileCacheUtil;
import unnamed.ShopApiService;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

public class RetrofitAuthManager extends RetrofitManager {



    /**
     * Delegates with token handling enabled; getApiService returns null until some init overload
     * has run.
     */
    public void init() {
        init(true);
    }
    public void init(boolean isClood) {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        // Only TLS 1.2 and the suites listed here are offered, so a server that supports none of
        // them fails the handshake.
        ConnectionSpec cs = new ConnectionSpec.Builder(ConnectionSpec.MODERN_TLS)
                .tlsVersions(TlsVersion.TLS_1_2)
                .cipherSuites(
                        CipherSuite.TLS_ECDHE_ECDSA_WITH_AES_128_GCM_SHA256,
                        CipherSuite.TLS_ECDHE_RSA_WITH_AES_128_GCM_SHA256,
                        CipherSuite.TLS_DHE_RSA_WITH_AES_128_GCM_SHA256,

                        CipherSuite.TLS_ECDHE_ECDSA_WITH_AES_256_CBC_SHA,
                        CipherSuite.TLS_ECDHE_ECDSA_WITH_AES_128_CBC_SHA,
                        CipherSuite.TLS_ECDHE_RSA_WITH_AES_128_CBC_SHA,
                        CipherSuite.TLS_ECDHE_RSA_WITH_AES_256_CBC_SHA,
                        CipherSuite.TLS_DHE_RSA_WITH_AES_128_CBC_SHA,
                        CipherSuite.TLS_DHE_DSS_WITH_AES_128_CBC_SHA,
                        CipherSuite.TLS_DHE_RSA_WITH_AES_256_CBC_SHA
                )
                .build();

        // Replacing the default spec list with this single TLS spec leaves out cleartext, so plain
        // http base URLs are refused.
        builder.connectionSpecs(Collections.singletonList(cs));
        // Application interceptors run in the order added, so the request token interceptor sees
        // the outgoing request before SecurityInterceptor does, while ResponseTokenInterceptor,
        // added later, sees the response before it.
        if(isClood) {
            builder.addInterceptor(new RequestTokenInterceptor());
        }
        builder.addInterceptor(new SecurityInterceptor());
        if(isClood) {
            builder.addInterceptor(new ResponseTokenInterceptor());
        }
        builder.addInterceptor(new HttpNativeStatusInterceptor());
        builder.addInterceptor(new RetryInterceptor(3));
        builder.addInterceptor(new CacheOfflineInterceptor());        //网络不可用
        // Caching is skipped when no directory is returned; 50 * 1024 * 1024 gives a limit of
        // 52,428,800 bytes.
        File cache = FileCacheUtil.getCacheDir2();
        if (cache != null) {
            builder.cache(new Cache(cache, 50 * 1024 * 1024));
        }
        // Added last, so in debug builds it logs the request after every other application
        // interceptor has changed it.
        if (BaseDataApplication.Companion.isDebug())
            builder.addInterceptor(new LogInterceptor());
        builder.connectTimeout(30, TimeUnit.SECONDS);
        builder.readTimeout(30, TimeUnit.SECONDS);
        builder.writeTimeout(30, TimeUnit.SECONDS);
        builder.retryOnConnectionFailure(true);
        builder.followSslRedirects(true);
        builder.followRedirects(true);
        // The base URL is read once here, so a later change to it takes effect only after init is
        // called again.
        retrofit = new Retrofit.Builder()
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .baseUrl(HttpConstant.INSTANCE.getBASE_URL())
                .client(builder.build())
                .build();
        // Each init call replaces both retrofit and apiService.
        apiService = retrofit.create(ShopApiService.class);
    }
}
