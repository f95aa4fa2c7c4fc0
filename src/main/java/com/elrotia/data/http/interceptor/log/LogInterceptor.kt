/*
 * Logs each request and its response through a FormatPrinter once the response has arrived. A
 * failure while printing never changes or blocks the response.
 */
package com.elrotia.data.http.interceptor.log

import java.io.IOException
import java.nio.charset.Charset

import okhttp3.Interceptor
import okhttp3.Response
import com.orhanobut.logger.Logger


class LogInterceptor() : Interceptor {
    enum class Level {
        NONE,
        REQUEST,
        RESPONSE,
        ALL
    }
    private val mPrinter: FormatPrinter
    private val printLevel: Level
    constructor(printLevel: Level?):this(){

    }

    init {
        printLevel = Level.ALL
        mPrinter = DefaultFormatPrinter()
    }

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val response = chain.proceed(request)
        // Any exception from the printer is caught here. Only a short failure notice with the
        // exception's message and the request URL is logged, and the response is still returned to
        // the caller.
        runCatching {
            //http请求的全部信息打印
            mPrinter.printJson(chain,request,response)
        }.exceptionOrNull()?.let {
            val stringBuffer = StringBuffer()
            stringBuffer.append("接口访问开始=======================================接口访问开始========================================")
            stringBuffer.append("\n                <-- HTTP FAILED: \n                ${it.message}\n                ${request.url}" +
                    "\n                ")
            stringBuffer.toString()
            Logger.d(stringBuffer.toString())
        }

        return response
    }

    companion object {
        val UTF8 = Charset.forName("UTF-8")
    }
}
