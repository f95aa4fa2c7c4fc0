/*
 * Turns any request failure into an AppException and returns an existing one as is.
 */
package com.elrotia.base.mvvm.network

import com.google.gson.JsonParseException
import org.json.JSONException
import retrofit2.HttpException
import java.io.IOException

/**
 * 把请求中的各种异常统一为 AppException
 */
object ExceptionHandle {

    const val UNKNOWN = 1000
    const val PARSE_ERROR = 1001
    const val NETWORK_ERROR = 1002

    fun handleException(e: Throwable?): AppException {
        // Order matters: AppException is an IOException, so it is matched first to keep its own
        // code. An HttpException keeps its HTTP status, for example 404, and its error body
        // becomes errorLog.
        return when (e) {
            is AppException -> e
            is HttpException -> AppException(e.code(), e.message(), e.response()?.errorBody()?.string())
            is JsonParseException, is JSONException -> AppException(PARSE_ERROR, "Data error", e.message)
            is IOException -> AppException(NETWORK_ERROR, "Network error", e.message)
            else -> AppException(UNKNOWN, e?.message ?: "Unknown error", e?.toString())
        }
    }
}
