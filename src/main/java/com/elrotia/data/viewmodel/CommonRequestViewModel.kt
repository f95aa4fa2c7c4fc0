/*
 * Runs cart and collection requests for items and shows a dialog loading indicator while each one
 * runs. Each outcome is reported as a LikeUiState on the LiveData for that action, which marks
 * success or failure and carries the error message on failure.
 */
package com.elrotia.data.viewmodel

import com.elrotia.base.mvvm.base.viewmodel.BaseViewModel
import com.elrotia.base.mvvm.network.RequestLoadingType
import com.elrotia.data.http.dataApiService
import com.elrotia.data.module.comment.LikeUiState
import com.elrotia.widgets.ToastUtil
import androidx.lifecycle.MutableLiveData
import unnamed.requestWithCallbacks

/**
 * Each action publishes to its own MutableLiveData, keyed by the item id string, so cart, collect
 * and uncollect results stay apart.
 */
class CommonRequestViewModel : BaseViewModel() {

    val collectState = MutableLiveData<LikeUiState>()
    val uncollectState = MutableLiveData<LikeUiState>()
    val cartState = MutableLiveData<LikeUiState>()

    /**
     * The result is keyed by the map's sku value, or by an empty string when the map has no sku.
     * Unlike the collection calls, a failure here shows no toast.
     */
    fun addToCart(map: Map<String, String>) {
        requestWithCallbacks({
            // toMutableMap copies the entries, so the service gets its own mutable map and never
            // the caller's map.
            dataApiService.addCart(map.toMutableMap())
        }, success = { _ ->
            cartState.value = LikeUiState(map["sku"] ?: "", true, "")
        }, error = {
            cartState.value = LikeUiState(map["sku"] ?: "", false, it.errorMsg)
        }, loadingType = RequestLoadingType.DIALOG_LOADING)
    }

    /**
     * On failure this both posts the error state and shows the error message as a toast. The id is
     * posted as its decimal string, so 42 becomes "42".
     */
    fun removeFromCollection(listingId: Long) {
        requestWithCallbacks({
            dataApiService.deleteGoodsCollection(listingId)
        }, success = { _ ->
            uncollectState.value = LikeUiState(listingId.toString(), true, "")
        }, error = {
            uncollectState.value = LikeUiState(listingId.toString(), false, it.errorMsg)
            ToastUtil.toast(it.errorMsg)
        }, loadingType = RequestLoadingType.DIALOG_LOADING)
    }

    /**
     * Works the same way as removeFromCollection, but posts to collectState.
     */
    fun addToCollection(listingId: Long) {
        requestWithCallbacks({
            dataApiService.postGoodsCollection(listingId)
        }, success = { _ ->
            collectState.value = LikeUiState(listingId.toString(), true, "")
        }, error = {
            collectState.value = LikeUiState(listingId.toString(), false, it.errorMsg)
            ToastUtil.toast(it.errorMsg)
        }, loadingType = RequestLoadingType.DIALOG_LOADING)
    }

}
