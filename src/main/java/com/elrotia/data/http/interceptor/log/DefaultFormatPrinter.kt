/*
 * Builds one log entry from the request line, headers and body, then the status, message and
 * round-trip time, and logs the response body on its own.
 */
package com.elrotia.data.http.interceptor.log

import com.orhanobut.logger.Logger
import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import okio.Buffer

/**
 * 打印请求（方法、地址、头、请求体）与响应（状态、耗时、响应体），响应体用 peekBody 读取，不影响后续解析
 */
class DefaultFormatPrinter : FormatPrinter {

    @Throws(IOException::class)
    override fun printJson(chain: Interceptor.Chain, request: Request, response: Response) {
        val requestBody = request.body?.let { body ->
            val buffer = Buffer()
            body.writeTo(buffer)
            buffer.readUtf8()
        } ?: ""
        // peekBody with Long.MAX_VALUE copies the whole body into memory and leaves the original
        // stream for the caller.
        val responseBody = response.peekBody(Long.MAX_VALUE).string()
        val builder = StringBuilder()
        builder.append("--> ").append(request.method).append(' ').append(request.url).append('\n')
        builder.append(request.headers)
        if (requestBody.isNotEmpty()) builder.append(requestBody).append('\n')
        builder.append("<-- ").append(response.code).append(' ').append(response.message)
            .append(" (").append(response.receivedResponseAtMillis - response.sentRequestAtMillis).append("ms)\n")
        Logger.d(builder.toString())
        // A body starting with { or [ goes to Logger.json; anything else, including an empty body,
        // is logged as plain text.
        if (responseBody.startsWith("{") || responseBody.startsWith("[")) Logger.json(responseBody) else Logger.d(responseBody)
    }
}
