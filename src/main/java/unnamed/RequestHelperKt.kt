/*
 * Runs suspend requests in a view model's coroutine scope and sends each outcome either into a
 * LiveData of ResultState or to success and error callbacks. Each request sets a loading indicator
 * through applyLoadingState, then clears it with applyHiddenState when the block returns, or
 * switches it to an error form with applyErrorState when the block throws. Failures also show a
 * toast and print the stack trace. parseResponse turns an unsuccessful BaseResponse into an
 * AppException, and parseState lets an activity route a ResultState to its callbacks.
 */
package unnamed

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.elrotia.base.mvvm.base.activity.BaseVmActivity
import com.elrotia.base.mvvm.base.viewmodel.BaseViewModel
import com.elrotia.base.mvvm.network.AppException
import com.elrotia.base.mvvm.network.BaseResponse
import com.elrotia.base.mvvm.network.ExceptionHandle
import com.elrotia.base.mvvm.network.RequestLoadingType
import com.elrotia.base.mvvm.state.ResultState
import com.elrotia.base.mvvm.state.paresException
import com.elrotia.base.mvvm.state.paresResult
import com.elrotia.widgets.loading.LoadPage
import com.elrotia.widgets.loading.LoadingPartLayout
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import com.elrotia.widgets.ToastUtil

suspend fun <T> parseResponse(
    response: BaseResponse<T>,
    success: suspend CoroutineScope.(T) -> Unit
) {
    coroutineScope {
        // When the response is not successful, success is skipped and the code and message are
        // thrown as an AppException, with responseMsg used for both text fields.
        if (!response.isSucces)
            throw AppException(
                response.responseCode,
                response.responseMsg,
                response.responseMsg
            )
        // The data is passed with this scope as receiver, so coroutineScope waits for any children
        // the callback launches before parseResponse returns.
        success.invoke(this, response.responseData)
    }
}

fun <T> BaseVmActivity<*>.parseState(
    resultState: ResultState<T>,
    onSuccess: (T) -> Unit,
    onError: ((AppException) -> Unit)? = null,
    onComplete: (() -> Unit)? = null
) {
    // Loading is ignored, and an Error with no onError handler is dropped without notice.
    when (resultState) {
        is ResultState.Loading -> {
        }

        is ResultState.Success -> onSuccess(resultState.data)
        is ResultState.Error -> onError?.invoke(resultState.error)
    }
}

fun <T> BaseViewModel.requestWithState(
    block: suspend () -> BaseResponse<T>,
    resultState: MutableLiveData<ResultState<T>>,
    loadingType: RequestLoadingType = RequestLoadingType.NO_LOADING,
    loadingMessage: String = "Loading..."
): Job {
    return viewModelScope.launch {
        runCatching {

            applyLoadingState(loadingType)
            block()

        }.onSuccess {

            applyHiddenState(loadingType)
            resultState.paresResult(it)

        }.onFailure {
            // runCatching also catches cancellation, and rethrowing it lets viewModelScope
            // cancellation stop the coroutine instead of being toasted and stored as an error.
            if (it is CancellationException) throw it
            //打印错误消息
            applyErrorState(loadingType)
            it.message?.let { it1 -> ToastUtil.toast(it1) }
            it.printStackTrace()
            //失败回调
            resultState.paresException(it)
        }
    }
}

fun <T> BaseViewModel.requestWithCallbacks(
    block: suspend () -> BaseResponse<T>,
    success: (T) -> Unit,
    error: (AppException) -> Unit = {},
    loadingType: RequestLoadingType = RequestLoadingType.NO_LOADING
): Job {
    return viewModelScope.launch {
        runCatching {

            applyLoadingState(loadingType)
            block()

        }.onSuccess {

            // The indicator is hidden before the response is checked. An unsuccessful response
            // therefore reaches error through the inner catch, and applyErrorState is not called
            // for it.
            applyHiddenState(loadingType)
            try {
                parseResponse(it) {
                    success(it)
                }
            } catch (e: Throwable) {
                // The inner catch handles the AppException from parseResponse and anything thrown
                // by success itself.
                e.message?.let { it1 -> ToastUtil.toast(it1) }
                e.printStackTrace()
                //失败回调
                error(ExceptionHandle.handleException(e))
            }
        }.onFailure {
            if (it is CancellationException) throw it
            //打印错误消息
            applyErrorState(loadingType)
            it.message?.let { it1 -> ToastUtil.toast(it1) }
            it.printStackTrace()
            //失败回调
            error(ExceptionHandle.handleException(it))
        }
    }
}

/**
 * The block returns T directly, with no BaseResponse check, so any value it returns goes to
 * success.
 */
fun <T> BaseViewModel.requestUnchecked(
    block: suspend () -> T,
    success: (T) -> Unit,
    error: (AppException) -> Unit = {},
    loadingType: RequestLoadingType = RequestLoadingType.NO_LOADING
): Job {
    // This sets the indicator on the calling thread before launch returns. The same state is
    // applied again at the start of the coroutine.
    applyLoadingState(loadingType)
    return viewModelScope.launch {
        runCatching {
            applyLoadingState(loadingType)
            block()

        }.onSuccess {
            applyHiddenState(loadingType)
            success(it)
        }.onFailure {
            if (it is CancellationException) throw it
            //打印错误消息
            applyErrorState(loadingType)
            it.message?.let { it1 -> ToastUtil.toast(it1) }
            it.printStackTrace()
            //失败回调
            error(ExceptionHandle.handleException(it))
        }
    }
}

/**
 * The indicators are stored as enum ordinals, so observers must decode them with the same enum
 * order. For example, PART_LOADING becomes TRY_AGAIN.ordinal here but LOADING.ordinal in
 * applyLoadingState.
 */
private fun BaseViewModel.applyErrorState(type: RequestLoadingType) {
    when (type) {
        RequestLoadingType.NO_LOADING -> {}
        RequestLoadingType.DIALOG_LOADING -> loadingChange.value = false
        RequestLoadingType.PART_LOADING -> parLoadingChange.value = LoadingPartLayout.LoadingStatus.TRY_AGAIN.ordinal
        RequestLoadingType.STATUS_LOADING -> statusChange.value = LoadPage.StatusType.STATE_LOAD_ERROR.ordinal
    }
}

/**
 * This mirrors applyErrorState: it opens the dialog, or sets the part layout or status page to its
 * loading value.
 */
private fun BaseViewModel.applyLoadingState(type: RequestLoadingType) {
    when (type) {
        RequestLoadingType.NO_LOADING -> {}
        RequestLoadingType.DIALOG_LOADING -> loadingChange.value = true
        RequestLoadingType.PART_LOADING -> parLoadingChange.value = LoadingPartLayout.LoadingStatus.LOADING.ordinal
        RequestLoadingType.STATUS_LOADING -> statusChange.value = LoadPage.StatusType.STATE_LOADING.ordinal
    }
}

/**
 * For DIALOG_LOADING the hidden and error states both reduce to false.
 */
private fun BaseViewModel.applyHiddenState(type: RequestLoadingType) {
    // For PART and STATUS, the success path hides the indicator, whereas applyErrorState leaves a
    // retry or error view showing.
    when (type) {
        RequestLoadingType.NO_LOADING -> {}
        RequestLoadingType.DIALOG_LOADING -> loadingChange.value = false
        RequestLoadingType.PART_LOADING -> parLoadingChange.value = LoadingPartLayout.LoadingStatus.HIDE.ordinal
        RequestLoadingType.STATUS_LOADING -> statusChange.value = LoadPage.StatusType.STATE_HIDE.ordinal
    }
}
