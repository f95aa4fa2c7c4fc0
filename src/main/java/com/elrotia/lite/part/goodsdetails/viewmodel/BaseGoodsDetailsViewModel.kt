/*
 * Fetches count info through requestWithCallbacks and publishes each successful result to
 * countInfo, while the empty error callback drops failures and leaves the previous value in place.
 */
package com.elrotia.lite.part.goodsdetails.viewmodel

import androidx.lifecycle.MutableLiveData
import com.elrotia.base.mvvm.base.viewmodel.BaseViewModel
import com.elrotia.lite.bean.CountInfo
import unnamed.ApiHolder
import unnamed.requestWithCallbacks

open class BaseGoodsDetailsViewModel : BaseViewModel() {

    val countInfo = MutableLiveData<CountInfo>()

    fun loadCountInfo() {
        // errors are ignored
        requestWithCallbacks({ ApiHolder.api.countInfo() }, { countInfo.value = it }, { })
    }
}
