/*
 * Fetches the pickup stations of an area and publishes them through pickupStationList for a picker
 * screen.
 */
package com.elrotia.k_address.viewmodel

import androidx.lifecycle.MutableLiveData
import com.elrotia.base.mvvm.base.viewmodel.BaseViewModel
import com.elrotia.base.mvvm.network.RequestLoadingType
import com.elrotia.data.module.address.PickupStationBean
import com.elrotia.widgets.loading.LoadPage
import unnamed.ApiHolder
import unnamed.requestWithCallbacks

/**
 * 自提点选择：区域下的自提点
 */
class PickupStationSelectViewModel : BaseViewModel() {

    private val pickupStationList: MutableLiveData<MutableList<PickupStationBean>> = MutableLiveData()

    /**
     * Returns the mutable LiveData itself, so callers can observe it and can also set its value.
     */
    fun getPickupStationList(): MutableLiveData<MutableList<PickupStationBean>> = pickupStationList

    /**
     * An area without stations shows the load page's no-data state.
     */
    fun loadPickupStations(areaId: Long) {
        requestWithCallbacks({ ApiHolder.api.loadPickupStations(areaId) }, {
            // The empty list is still published after the no-data state is shown.
            if (it.pickupStations.isEmpty()) {
                statusChange.value = LoadPage.StatusType.STATE_NO_DATA.ordinal
            }
            pickupStationList.value = it.pickupStations
        }, loadingType = RequestLoadingType.STATUS_LOADING)
    }
}
