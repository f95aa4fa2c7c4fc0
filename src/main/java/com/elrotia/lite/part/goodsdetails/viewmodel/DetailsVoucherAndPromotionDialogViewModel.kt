/*
 * Loads one voucher by id and exposes it through voucherLiveData. The request runs with a
 * dialog-style loading indicator. On failure the error message is toasted and voucherLiveData
 * keeps its previous value, so observers only ever receive successful results.
 */
package com.elrotia.lite.part.goodsdetails.viewmodel

import androidx.lifecycle.MutableLiveData
import com.elrotia.base.mvvm.base.viewmodel.BaseViewModel
import com.elrotia.base.mvvm.network.RequestLoadingType
import com.elrotia.lite.bean.VoucherMineListBean
import com.elrotia.widgets.ToastUtil
import unnamed.ApiHolder
import unnamed.requestWithCallbacks

class DetailsVoucherAndPromotionDialogViewModel : BaseViewModel() {

    val voucherLiveData = MutableLiveData<VoucherMineListBean>()

    fun loadVoucher(voucherId: Long) {
        requestWithCallbacks(
            block = { ApiHolder.api.voucherById(voucherId) },
            success = {
                voucherLiveData.value = it
            },
            error = {
                ToastUtil.toast(it.errorMsg)
            },
            loadingType = RequestLoadingType.DIALOG_LOADING,
        )
    }
}
