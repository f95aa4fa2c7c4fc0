/*
 * Contract for printing a request and its response from within an interceptor chain; printing may
 * throw IOException.
 */
package com.elrotia.data.http.interceptor.log

import java.io.IOException

import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

/**
 * 请求响应体打印工具
 */
interface FormatPrinter {
    @Throws(IOException::class)
    fun printJson(chain: Interceptor.Chain,request: Request, response: Response)
}
