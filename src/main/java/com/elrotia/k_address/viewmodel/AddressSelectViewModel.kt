/*
 * Fetches the child areas of one parent area and publishes them as areaOptions for a picker
 * screen.
 */
package com.elrotia.k_address.viewmodel

import androidx.lifecycle.MutableLiveData
import com.elrotia.base.mvvm.base.viewmodel.BaseViewModel
import com.elrotia.base.mvvm.network.RequestLoadingType
import com.elrotia.data.module.address.AreaBean
import com.elrotia.widgets.loading.LoadPage
import unnamed.ApiHolder
import unnamed.requestWithCallbacks

/**
 * 区域选择：同一父区域下的子区域
 */
class AddressSelectViewModel : BaseViewModel() {

    //可选区域
    val areaOptions: MutableLiveData<MutableList<AreaBean>> = MutableLiveData()

    /**
     * Loads the children of parentId (0 gives the first level). An empty answer shows the load
     * page's no-data state.
     */
    fun loadArea(parentId: Long, loadingType: RequestLoadingType = RequestLoadingType.STATUS_LOADING) {
        requestWithCallbacks({ ApiHolder.api.loadAreas(parentId) }, {
            // The no-data page appears only for STATUS_LOADING; other loading types publish the
            // empty list without changing the page.
            if (it.areas.isEmpty() && loadingType == RequestLoadingType.STATUS_LOADING) {
                statusChange.value = LoadPage.StatusType.STATE_NO_DATA.ordinal
            }
            areaOptions.value = it.areas.toMutableList()
        }, loadingType = loadingType)
    }
}
