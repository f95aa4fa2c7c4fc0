/*
 * Re-requests payment for a bill on a chosen pay channel and publishes the returned bill through
 * payBill for the dialog to observe.
 */
package com.elrotia.lite.part.pay.viewmodel

import androidx.lifecycle.MutableLiveData
import com.elrotia.base.mvvm.base.viewmodel.BaseViewModel
import com.elrotia.base.mvvm.network.RequestLoadingType
import com.elrotia.lite.bean.PayBillOrderBean
import unnamed.ApiHolder
import unnamed.requestWithCallbacks

/**
 * 重新选择下单支付渠道
 *
 */
class CodPaymentMethodsDialogViewModel : BaseViewModel() {
    val payBill = MutableLiveData<PayBillOrderBean>()

    fun loadPayBill(saleOrderId:Long, billId:Long, payChannelId:Long){
        requestWithCallbacks({
            // paymentStage is always sent as "2", with saleOrderId and the channel id passed as
            // strings alongside billId; failures are shown as a toast by ErrorToastHandler.
            ApiHolder.api.payBill(billId, mapOf("paymentStage" to "2", "saleOrderId" to saleOrderId.toString(),
                    "payChannel" to payChannelId.toString()))
        }, BillResultCallback(), ErrorToastHandler, loadingType = RequestLoadingType.PART_LOADING)
    }

    private inner class BillResultCallback : (PayBillOrderBean?)-> Unit{
        override fun invoke(bill: PayBillOrderBean?) {
            // A null result leaves payBill unchanged, so observers are only notified with an
            // actual bill.
            bill?.let {
                payBill.value = it
            }
        }
    }

}
