/*
 * The success flag, payload, code and message that paresResult reads from any response.
 */
package com.elrotia.base.mvvm.network

/**
 * 服务器返回数据的基类：是否成功、数据、状态码和提示信息
 */
abstract class BaseResponse<T> {

    abstract val isSucces: Boolean

    abstract val responseData: T

    abstract val responseCode: Int

    abstract val responseMsg: String
}
