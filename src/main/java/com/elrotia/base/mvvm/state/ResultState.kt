/*
 * A request's outcome as a sealed state posted to LiveData. Loading and Error are typed Nothing,
 * so they fit any ResultState<T>.
 */
package com.elrotia.base.mvvm.state

import androidx.lifecycle.MutableLiveData
import com.elrotia.base.mvvm.network.AppException
import com.elrotia.base.mvvm.network.BaseResponse
import com.elrotia.base.mvvm.network.ExceptionHandle

/**
 * 请求状态：加载中、成功（数据）、失败（AppException）
 */
sealed class ResultState<out T> {

    object Loading : ResultState<Nothing>()

    data class Success<out T>(val data: T) : ResultState<T>()

    data class Error(val error: AppException) : ResultState<Nothing>()
}

/**
 * 处理返回值：成功时放入数据，失败时放入带错误码与信息的 AppException
 */
fun <T> MutableLiveData<ResultState<T>>.paresResult(result: BaseResponse<T>) {
    // Sets value directly, so call this on the main thread. Example: code 5 with msg x becomes an
    // Error whose errCode is 5 and whose errorMsg is x.
    value = if (result.isSucces) ResultState.Success(result.responseData)
    else ResultState.Error(AppException(result.responseCode, result.responseMsg))
}

/**
 * 异常时放入统一后的 AppException
 */
fun <T> MutableLiveData<ResultState<T>>.paresException(e: Throwable) {
    value = ResultState.Error(ExceptionHandle.handleException(e))
}
