/*
 * Holds the address form for both adding and editing. loadInitialData sets the add title and one
 * empty area node per level that the country names. When initAddress gets an address, it switches
 * to edit mode and copies the fields, area path and pickup station into the form. submitParams
 * turns the form into the string map that saveAddress posts as a new address and that
 * updateAddress sends for the stored addressId. Each result reaches the screen through addSuccess
 * or updateSuccess.
 */
package com.elrotia.k_address.viewmodel

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import com.elrotia.base.mvvm.base.viewmodel.BaseViewModel
import com.elrotia.base.mvvm.callback.databind.StringObservableField
import com.elrotia.base.mvvm.network.RequestLoadingType
import com.elrotia.data.module.address.AddressBean
import com.elrotia.data.module.address.AreaBean
import com.elrotia.data.module.address.PickupStationBean
import unnamed.AddressSubmitRequestBean
import unnamed.ApiHolder
import unnamed.CountryManager
import unnamed.requestWithCallbacks

/**
 * 新增/编辑地址：表单、各级区域节点、自提点，以及提交
 */
class AddressAddEditViewModel : BaseViewModel() {

    //表单
    val addressInfo: ObservableField<AddressSubmitRequestBean> = ObservableField(AddressSubmitRequestBean())

    //页面标题
    val title = StringObservableField()

    //各级区域节点，按国家的地址级数
    val areaList: MutableLiveData<MutableList<AreaBean>> = MutableLiveData()

    //新增成功，带新地址
    val addSuccess: MutableLiveData<AddressBean> = MutableLiveData()

    //修改成功
    val updateSuccess: MutableLiveData<AddressBean> = MutableLiveData()

    /**
     * Kept apart from the form; initAddress sets it only for a positive station id and otherwise
     * keeps its earlier value.
     */
    private var pickupStation: PickupStationBean? = null

    /**
     * One empty node a level of the country's address ("State", "City", "Township" ...); the
     * first one lists the top-level areas (parent 0).
     */
    fun loadInitialData() {
        title.set("Add New Address")
        // Missing country info or missing address names give an empty list, and so no area nodes
        // at all.
        val names = CountryManager.getCountryInfo()?.addressNames ?: emptyList()
        // The names State, City and Township give three nodes, each with only its hint set.
        areaList.value = names.map { AreaBean(hint = it) }.toMutableList()
    }

    /**
     * Fills the form from the address being edited; its area path replaces the empty nodes.
     */
    fun initAddress(address: AddressBean?) {
        // A null address leaves the form and the title as loadInitialData set them.
        if (address == null) return
        title.set("Edit Address")
        addressInfo.get()!!.apply {
            addressId.set(address.id)
            // Missing text fields become empty strings.
            name.set(address.name ?: "")
            phone.set(address.phone ?: "")
            givenName.set(address.givenName ?: "")
            familyName.set(address.familyName ?: "")
            doorAddress.set(address.address ?: "")
            defaultAddress.set(address.default)
            isSupportToDoor.set(address.isSupportToDoor)
            isSupportPickup.set(address.isSupportPickup)
            isSupportCod = address.isSupportCod
            // addressType 2 is pickup, 1 door delivery
            currentIsPickup.set(address.addressType == 2)
            pickupStationId.set(address.pickupStationId)
            pickupStationAddress.value = address.pickupStationAddress ?: ""
            // The last node of the area path is the deepest chosen area: for State, City, Township
            // the Township's id is used; no path gives 0.
            areaId.set(address.areaNameList?.lastOrNull()?.id ?: 0L)
        }
        if (address.pickupStationId > 0) {
            pickupStation = PickupStationBean(address.pickupStationId, isSupportCod = address.isSupportCod)
        }
        // Without a path from the server, the empty nodes from loadInitialData stay in place.
        address.areaNameList?.let { path -> areaList.value = path.map { it.copy() }.toMutableList() }
    }

    fun setPickupStation(station: PickupStationBean?) {
        pickupStation = station
    }

    fun getSelectedPickupStation(): PickupStationBean? = pickupStation

    fun saveAddress() {
        requestWithCallbacks({ ApiHolder.api.addAddress(submitParams()) }, {
            addSuccess.value = it
        }, loadingType = RequestLoadingType.DIALOG_LOADING)
    }

    fun updateAddress() {
        // The id is read from the form at the moment updateAddress is called.
        val addressId = addressInfo.get()!!.addressId.get()
        requestWithCallbacks({ ApiHolder.api.updateAddress(addressId, submitParams()) }, {
            updateSuccess.value = it
        }, loadingType = RequestLoadingType.DIALOG_LOADING)
    }

    /**
     * Door delivery sends the door address, pickup the station.
     */
    private fun submitParams(): Map<String, String> {
        val info = addressInfo.get()!!
        val pickup = info.currentIsPickup.get()
        // Pickup with station 42 sends addressType 2, an empty address and pickupStationId 42;
        // door delivery sends 1, the door address and 0. name joins the given and family names
        // with a space and trims the result, so a blank family name leaves only the given name.
        return mapOf(
            "givenName" to info.givenName.get(),
            "familyName" to info.familyName.get(),
            "name" to (info.givenName.get() + " " + info.familyName.get()).trim(),
            "phone" to info.phone.get(),
            "areaId" to info.areaId.get().toString(),
            "addressType" to (if (pickup) "2" else "1"),
            "address" to (if (pickup) "" else info.doorAddress.get()),
            "pickupStationId" to (if (pickup) info.pickupStationId.get() else 0L).toString(),
            "default" to info.defaultAddress.get().toString()
        )
    }
}
