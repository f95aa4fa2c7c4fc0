/*
 * Loads the address book and runs delete and set-default requests. After each successful change
 * the list is fetched again with NO_LOADING, so the screen refreshes without a loading page.
 */
package com.elrotia.k_address.viewmodel

import androidx.lifecycle.MutableLiveData
import com.elrotia.base.mvvm.base.viewmodel.BaseViewModel
import com.elrotia.base.mvvm.network.RequestLoadingType
import com.elrotia.data.module.address.AddressBean
import com.elrotia.widgets.loading.LoadPage
import unnamed.ApiHolder
import unnamed.requestWithCallbacks

/**
 * 地址簿：列表、删除、设为默认
 */
class AddressListViewModel : BaseViewModel() {

    /**
     * Replaced with a fresh mutable list on each successful load.
     */
    val addressList: MutableLiveData<MutableList<AddressBean>> = MutableLiveData()

    //删除成功，带地址id
    val deleteSuccess: MutableLiveData<Long> = MutableLiveData()

    /**
     * An empty book shows the load page's no-data state, any other the list.
     */
    fun loadAddressList(loadingType: RequestLoadingType = RequestLoadingType.STATUS_LOADING) {
        requestWithCallbacks({ ApiHolder.api.loadAddressList() }, {
            // The load page's state is sent as the enum's ordinal.
            statusChange.value = (if (it.isEmpty()) LoadPage.StatusType.STATE_NO_DATA else LoadPage.StatusType.STATE_HIDE).ordinal
            addressList.value = it.toMutableList()
        }, loadingType = loadingType)
    }

    fun deleteAddress(addressId: Long) {
        requestWithCallbacks({ ApiHolder.api.deleteAddress(addressId) }, {
            // deleteSuccess is set before the reload, so the deleted id reaches observers first.
            deleteSuccess.value = addressId
            loadAddressList(RequestLoadingType.NO_LOADING)
        }, loadingType = RequestLoadingType.DIALOG_LOADING)
    }

    fun setDefaultAddress(addressId: Long) {
        // The id is sent as a string.
        requestWithCallbacks({ ApiHolder.api.selectShippingAddress(addressId.toString()) }, {
            loadAddressList(RequestLoadingType.NO_LOADING)
        }, loadingType = RequestLoadingType.DIALOG_LOADING)
    }
}
