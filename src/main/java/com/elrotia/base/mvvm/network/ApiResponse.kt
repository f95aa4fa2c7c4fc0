/*
 * Maps the code, msg and data fields of a response body onto BaseResponse, so shared code reads
 * them without knowing the field names.
 */
package com.elrotia.base.mvvm.network

/**
 * 服务器返回的数据格式 {"code":0,"msg":"","data":{}}：商城服务成功的 code 为 0，评论（java）服务为 200
 */
data class ApiResponse<T>(val code: Int, val msg: String, val data: T) : BaseResponse<T>() {

    override val isSucces: Boolean
        get() = code == 0 || code == 200

    override val responseData: T
        get() = data

    override val responseCode: Int
        get() = code

    override val responseMsg: String
        get() = msg
}
