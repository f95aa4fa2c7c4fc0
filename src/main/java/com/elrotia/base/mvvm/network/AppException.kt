/*
 * Built from a code and a text; responseBody and errorMsg are worked out once, at construction.
 */
package com.elrotia.base.mvvm.network

import com.google.gson.Gson
import java.io.IOException

/**
 * 请求失败：错误码、提示信息和原始内容（errorLog）。errorLog 是服务器返回的 JSON 时解析为 responseBody，
 * 其中的提示信息优先。继承 IOException，拦截器抛出时 OkHttp 按请求失败交给调用方
 */
class AppException(val errCode: Int, error: String?, val errorLog: String? = error) : IOException(error) {

    val responseBody: ApiResponse<Any?>? = parseBody(errorLog)

    /**
     * Example: an errorLog of {"code":401,"msg":"expired"} gives expired. Text that is not JSON
     * parses to null, so error is used, and then an empty string.
     */
    val errorMsg: String = responseBody?.msg ?: error ?: ""

    private fun parseBody(text: String?): ApiResponse<Any?>? {
        if (text.isNullOrBlank()) return null
        return try {
            @Suppress("UNCHECKED_CAST")
            Gson().fromJson(text, ApiResponse::class.java) as ApiResponse<Any?>?
        } catch (e: Exception) {
            null
        }
    }
}
