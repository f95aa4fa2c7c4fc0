/*
 * Sends favorite and unfavorite requests for a listing and posts each outcome to
 * collectStatusLiveData as a CollectionUiState. status tells whether the call succeeded, and
 * isCollection tells which action was requested.
 */
package com.elrotia.data.module.wish

import com.elrotia.base.mvvm.base.viewmodel.BaseViewModel
import com.elrotia.data.http.dataApiService
import com.elrotia.widgets.ToastUtil
import androidx.lifecycle.MutableLiveData
import unnamed.requestWithCallbacks

class GoodsCollectionViewModel : BaseViewModel() {
    val collectStatusLiveData = MutableLiveData<CollectionUiState>()


    /**
     * position defaults to 0 when the caller has no list row.
     */
    fun requestFavorite(listingId: Long, position: Int = 0) {
        requestWithCallbacks({
            dataApiService.postGoodsCollection(listingId)
        }, {
            ToastUtil.toast("Collection of success")
            collectStatusLiveData.value = CollectionUiState(true, true, listingId, position)
        }, {
            // On failure isCollection still holds the requested state, not the listing's actual
            // state.
            collectStatusLiveData.value = CollectionUiState(false, true, listingId, position)
            ToastUtil.toast(it.errorMsg)
        })
    }

    fun requestUnFavorite(listingId: Long, position: Int = 0) {
        requestWithCallbacks({
            dataApiService.deleteGoodsCollection(listingId)
        }, {
            collectStatusLiveData.value = CollectionUiState(true, false, listingId, position)
        }, {
            collectStatusLiveData.value = CollectionUiState(false, false, listingId, position)
        })
    }

}
