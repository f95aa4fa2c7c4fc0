/*
 * Holds a single LongLiveData, selectSpecLiveData, as shared observable state, with no request or
 * loading logic of its own.
 */
package com.elrotia.lite.part.goodsdetails.viewmodel

import com.elrotia.base.mvvm.base.viewmodel.BaseViewModel
import com.elrotia.base.mvvm.callback.livedata.LongLiveData

/**
 * 详情页规格选择的 ViewModel
 */
class DetailsSpecListSelectDialogViewModel : BaseViewModel() {

    val selectSpecLiveData = LongLiveData()
}
