/*
 * Fetches the country list configured for registration and publishes the result to observers as a
 * list-refresh state. loadCountries hands the API call to requestWithCallbacks, and both its
 * success and error callbacks write countryList, so observers get exactly one state per call.
 */
package com.elrotia.lite.part.splash

import com.elrotia.base.mvvm.base.viewmodel.BaseViewModel
import com.elrotia.base.mvvm.network.RequestLoadingType
import com.elrotia.base.mvvm.state.ListRefreshUiState
import com.elrotia.data.module.CountryInfo
import unnamed.ApiHolder
import androidx.lifecycle.MutableLiveData
import unnamed.requestWithCallbacks

class WelcomeViewModel : BaseViewModel() {
    /** 国家列表 */
    val countryList = MutableLiveData<ListRefreshUiState<CountryInfo>>()

    /**
     * The loading type defaults to NO_LOADING, so callers must pass another type to get a loading
     * indicator.
     */
    fun loadCountries(loadingType: RequestLoadingType = RequestLoadingType.NO_LOADING) {
        requestWithCallbacks(
            block = {
                ApiHolder.api.getCountryList(
                    mapOf(
                        "isRegistrationConfig" to "1"
                    )
                )
            },
            success = {
                countryList.value = ListRefreshUiState(
                    isSuccess = true,
                    isEmpty = it.isNullOrEmpty(),
                    listData = it?.toMutableList()
                )
            },
            error = {
                countryList.value = ListRefreshUiState(
                    isSuccess = false,
                    errMessage = it.errorMsg
                )
            },
            loadingType = loadingType
        )
    }
}
