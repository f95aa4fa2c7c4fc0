/*
 * Turns error responses into thrown AppExceptions that carry the trimmed body text, so callers get
 * the server's error payload instead of a Response. Which codes count as errors depends on login
 * state. Encoded bodies, non-plain-text bodies and empty bodies pass through unchanged.
 */
package com.elrotia.data.http.interceptor

import com.elrotia.base.mvvm.network.AppException

import java.io.IOException
import java.net.HttpURLConnection
import java.nio.charset.Charset

import okhttp3.Interceptor
import okhttp3.MediaType
import okhttp3.Response

import unnamed.CountryManager
import unnamed.NetworkState
import okio.Buffer
import okio.BufferedSource

/**
 * 将错误响应转换为携带响应体的 AppException
 */
class HttpNativeStatusInterceptor : Interceptor {
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        var code = 0
        val response: Response
        response = chain.proceed(chain.request())
        code = response.code
        // Any code above 401 is an error. When logged out, any code of 400 or more is an error.
        // When logged in, only 400 is, so 401 is returned normally; when logged out, 401 is
        // thrown.
        if (code > HttpURLConnection.HTTP_UNAUTHORIZED || (!CountryManager.isLogin() && code >= HttpURLConnection.HTTP_BAD_REQUEST )|| (CountryManager.isLogin() && code == HttpURLConnection.HTTP_BAD_REQUEST)) {
            if (NetworkState.isEncoded(response.headers)) {
                return response
            }
            val responseBody = response.body!!
            val source: BufferedSource = responseBody.source()
            // This buffers the whole body so it can be inspected. Reading from a clone below
            // leaves the body readable for responses that are passed through.
            source.request(Long.MAX_VALUE) // Buffer the entire body.
            val buffer: Buffer = source.buffer

            var charset: Charset? = UTF8
            val contentType: MediaType? = responseBody.contentType()
            if (contentType != null) {
                charset = contentType.charset(UTF8)
            }
            if (!NetworkState.isPlainText(buffer)) {
                return response
            }
            // A length of -1, meaning unknown, still goes on to read the body.
            if (responseBody.contentLength() != 0.toLong()) {
                var respStr: String = buffer.clone().readString(charset!!)
                respStr = respStr.trim { it <= ' ' }
                // If reading the message fails with an Exception, the thrown AppException carries
                // 10086 and an empty message. Any other Throwable keeps the real code.
                val message = try {
                    response.message
                } catch (e: Exception) {
                    throw AppException(10086, "", respStr)
                } catch (e: Throwable) {
                    throw AppException(code, "", respStr)
                }
                throw AppException(code, message, respStr)
            }
        }
        return response

    }

    companion object {
        val UTF8 = Charset.forName("UTF-8")
    }
}
