/*
 * Adds identity, region, app and device headers to every outgoing request, and keeps an anonymous
 * session id in step with the server. A logged-in user's access token is sent unless the request
 * marks itself with notAuthRequestKey. Otherwise the stored anonymous id is sent, if there is one.
 * Any Pfx-Anon-Sid header that comes back in the response is written to CacheStore, so later
 * requests reuse it.
 */
package com.elrotia.data.http.interceptor

import android.os.Build
import android.text.TextUtils

import com.elrotia.base.mvvm.base.BaseApp

import java.io.IOException
import java.util.HashMap

import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

import unnamed.AppInfoHolder
import unnamed.CountryManager
import unnamed.DensityUtils
import unnamed.DeviceUtils
import unnamed.NetworkState
import okio.Buffer
import com.orhanobut.logger.Logger
import unnamed.CacheStore

/**
 * 为每个请求添加登录、地区、应用及设备信息的 header
 */
class SecurityInterceptor : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val originalRequest = chain.request()
        val requestBuilder = originalRequest.newBuilder()

        //  添加token

        if (CountryManager.isLogin() && !notAuth(originalRequest)) {
            requestBuilder.addHeader("Pfx-AccessToken", CountryManager.getUserInfo().accessToken ?: "")
            requestBuilder.addHeader("Authorization", "Bearer ${CountryManager.getUserInfo().accessToken}")
        } else {
            val anonSid = CacheStore.instance.readAnonSid()
            if (!TextUtils.isEmpty(anonSid)) {
                requestBuilder.addHeader("Pfx-Anon-Sid", anonSid)
            }
        }

        // When no country info is set, all four region headers are left out. A null language or
        // time zone is sent as an empty string.
        val countryInfo = CountryManager.getCountryInfo()
        if (countryInfo != null) {
            requestBuilder.addHeader("Pfx-Region", "" + countryInfo.id)
            requestBuilder.addHeader("Pfx-Language", countryInfo.language?:"")
            requestBuilder.addHeader("Pfx-Currency", "" + countryInfo.currencyId)
            requestBuilder.addHeader("Pfx-TimeZone", countryInfo.timeZone ?: "")
        }

        requestBuilder.addHeader("Pfx-AppVersion", "" + AppInfoHolder.getPackageInfo().versionCode)
        requestBuilder.addHeader("Pfx-AppVersionName", AppInfoHolder.getPackageInfo().versionName + "")

        requestBuilder.addHeader("Pfx-DNA-APIVersion", "1.0")

        requestBuilder.addHeader("Pfx-OS", "Android")
        requestBuilder.addHeader("Pfx-Platform", "Android-App")
        requestBuilder.addHeader("Pfx-OS-Version", android.os.Build.VERSION.RELEASE)
        requestBuilder.addHeader("Pfx-Android-API", "" + android.os.Build.VERSION.SDK_INT)
        requestBuilder.addHeader("Pfx-Device-Name", android.os.Build.MODEL)
        requestBuilder.addHeader("Pfx-Device-Id", DeviceUtils.getDeviceId())
        requestBuilder.addHeader("Pfx-Install-Id", DeviceUtils.getUuid())
        requestBuilder.addHeader("Pfx-Device-Manufacturer", Build.MANUFACTURER)
        requestBuilder.addHeader("Pfx-Network", NetworkState.networkType())

        requestBuilder.addHeader("Pfx-Screen-Size", "" + DensityUtils.getScreenSize())
        requestBuilder.addHeader("Pfx-Display-Metrics", "" + DensityUtils.getDisplayMetrics())
        // Width and height are joined as width*height, for example 1080*2400.
        requestBuilder.addHeader("Pfx-Resolution", "" + DensityUtils.getScreenWidth(BaseApp.instance) + "*" + DensityUtils.getScreenHeight(BaseApp.instance))

        val proceed = chain.proceed(requestBuilder.build())
        // A non-empty anonymous id from the server replaces the stored one. An absent or empty
        // header keeps the old id.
        val pfxTempKey = proceed.headers.get("Pfx-Anon-Sid")
        if (!pfxTempKey.isNullOrEmpty()) {
            Logger.d("pfxTempKey")
            CacheStore.instance.writeAnonSid(pfxTempKey)
        }
        return proceed
    }

    /**
     * A GET is exempt only when its query holds notAuthRequestKey=1. A POST is exempt when its
     * body text contains notAuthRequestKey anywhere, whatever its value. No other method is ever
     * exempt.
     */
    private fun notAuth(request: Request): Boolean {
        val s = request.method
        if (s == "GET" && request.url.encodedQuery != null) {
            // Example: "x=2&notAuthRequestKey=1" gives the map {x=2, notAuthRequestKey=1}, so the
            // result is true. Pairs without "=" are dropped, for "a=b=c" only "b" is kept as the
            // value, and a repeated key keeps its last value.
            val parameters = request.url.encodedQuery?.split("&", "?")
            var parmentMap = HashMap<String, String>()
            parameters?.forEach { parme ->
                val pr = parme.split("=")
                if (pr.size > 1) {
                    parmentMap[pr[0]] = pr[1]
                }
            }
            if (parmentMap.containsKey("notAuthRequestKey") && parmentMap["notAuthRequestKey"] == "1") {
                return true
            }
        } else if (s == "POST") {
            return bodyToString(request).contains("notAuthRequestKey")
        }
        return false
    }

    /**
     * Writes the body into a Buffer, reads it as UTF-8 and logs it as JSON under the Net tag. A
     * null body gives an empty string. A write failure returns a fixed message that does not
     * contain the key, so notAuth then returns false.
     */
    private fun bodyToString(request: Request): String {
        val copy = request.newBuilder().build()
        val buffer = Buffer()
        try {
            copy.body?.writeTo(buffer)
        } catch (e: IOException) {
            return "something error,when show requestBody"
        }
        val bodyString = buffer.readUtf8()
        Logger.t("Net").json(bodyString)
        return bodyString
    }
}
