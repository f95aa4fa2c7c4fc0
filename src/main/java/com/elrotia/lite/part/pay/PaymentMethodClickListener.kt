/*
 * Row click handler that keeps at most one pay channel checked in the fragment. It flips this row,
 * unchecks the previously selected row, then stores this row's index, or -1 if it ended up
 * unchecked.
 */
package com.elrotia.lite.part.pay

import android.view.View
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import unnamed.AppLogger
import unnamed.PaymentMethodViewBinding

class PaymentMethodClickListener(
    val paymentMethodView: PaymentMethodViewBinding,
    val fragment: CodPaymentMethodsDialogFragment
) :
    View.OnClickListener {
    @SensorsDataInstrumented
    override fun onClick(v: View?) {
        AppLogger.e("check box isCheck:" + paymentMethodView.cbPaymentMethod.isChecked)
        paymentMethodView.cbPaymentMethod.isChecked = !paymentMethodView.cbPaymentMethod.isChecked
        if (fragment.currentPaymentIndex >= 0) {
            // Clicking the selected row unchecks it twice and the index becomes -1; clicking
            // another row checks it, unchecks the old one and selects the new one.
            fragment.codBindingList[fragment.currentPaymentIndex].cbPaymentMethod.isChecked = false
        }
        fragment.currentPaymentIndex =
            if (paymentMethodView.cbPaymentMethod.isChecked) fragment.codBindingList.indexOf(
                paymentMethodView
            ) else -1
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
