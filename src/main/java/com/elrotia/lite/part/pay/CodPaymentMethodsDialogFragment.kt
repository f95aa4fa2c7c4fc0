/*
 * Bottom dialog that lists the cash-on-delivery pay channels of an order and starts payment with
 * the chosen one. newInstance packs the order id, bill id, channel bean and due amount into
 * arguments, and initView reads them back and adds one row per channel. The selection lives in
 * currentPaymentIndex and codBindingList, which PaymentMethodClickListener reads and changes. The
 * pay button asks the view model for a pay bill; the payBill observer dismisses the dialog and
 * opens the returned payment page, while parLoadingChange shows or hides the loading view.
 */
package com.elrotia.lite.part.pay

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import com.elrotia.data.base.BaseAppDialogFragment
import com.elrotia.lite.R
import com.elrotia.lite.bean.OrderDetailsInfo
import com.elrotia.lite.bean.PayBillOrderBean
import com.elrotia.lite.part.pay.viewmodel.CodPaymentMethodsDialogViewModel
import com.elrotia.widgets.ToastUtil
import com.elrotia.widgets.ext.getScreenHeight
import com.elrotia.widgets.loading.LoadingPartLayout
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import unnamed.AppRouter
import unnamed.BindingAdapters
import unnamed.ImageLoader
import unnamed.DialogFragmentPayChannelsBinding
import unnamed.PaymentMethodViewBinding

class CodPaymentMethodsDialogFragment : BaseAppDialogFragment<CodPaymentMethodsDialogViewModel, DialogFragmentPayChannelsBinding>() {
    internal var saleOrderId: Long = 0
    internal var billId: Long = 0
    /**
     * -1 means no channel is selected; any other value indexes both codBindingList and
     * payChannels.
     */
    internal var currentPaymentIndex = -1
    /**
     * Rows are added in payChannels order, so a binding's index here is its channel's index.
     */
    internal val codBindingList: MutableList<PaymentMethodViewBinding> = mutableListOf()
    lateinit var codPayment: OrderDetailsInfo.CodPaymentBean

    override fun createObserver() {
        mViewModel.payBill.observe(this, Observer {
            // The dialog closes before the payment page opens, whichever branch follows.
            dismiss()

            // Only gateway 5 with action 3 and a lipaPay block uses the lipaPay url and its
            // paramsStr; if paramsStr is empty, or in any other case, gatewayUrl is opened.
            if (it?.payGateway == 5 && it.paymentAction == 3 && it.lipaPay != null) {
                val paramsStr = it.lipaPay.paramsStr
                if (TextUtils.isEmpty(paramsStr)) {
                    AppRouter.openWebPage(mActivity, it.gatewayUrl, 1, billId.toString())
                } else
                    AppRouter.openWebPage(mActivity, it.lipaPay.url, 1, billId.toString(), paramsStr)
            } else {
                AppRouter.openWebPage(mActivity, it.gatewayUrl, 1, billId.toString())
            }
        })
        mViewModel.parLoadingChange.observe(this, Observer {
            // The loading view shows only for the LOADING ordinal; null or any other status hides
            // it.
            if (it != null && it == LoadingPartLayout.LoadingStatus.LOADING.ordinal) {
                mDataBinding.loading.visibility = View.VISIBLE
            } else {
                mDataBinding.loading.visibility = View.GONE
            }
        })
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Missing arguments fall back to 0 for the ids and the amount.
        saleOrderId = arguments?.getLong("saleOrderId") ?: 0L
        billId = arguments?.getLong("billId") ?: 0L
        val dueAmount = arguments?.getInt("dueAmount") ?: 0
        // The cast needs codPayment to be present, as newInstance always supplies it; without it
        // the cast throws.
        codPayment = arguments?.getSerializable("codPayment") as OrderDetailsInfo.CodPaymentBean

        // If payChannels is null no rows are added and currentPaymentIndex stays -1.
        codPayment.payChannels?.forEachIndexed { index, payChannelsBean ->
            // Inflates the payment method item layout
            val paymentMethodView = DataBindingUtil.inflate<PaymentMethodViewBinding>(LayoutInflater.from(context), 2131558723, mDataBinding.paymentMethodContainer, false)
            codBindingList.add(paymentMethodView)
            ImageLoader.loadImage(paymentMethodView.ivLogo, payChannelsBean.logo)
            paymentMethodView.cbPaymentMethod.isChecked = payChannelsBean.isDefault
            paymentMethodView.tvPaymentMethod.text = payChannelsBean.name
            // If several channels are marked default, all of their boxes start checked but the
            // last one becomes the selection.
            if (payChannelsBean.isDefault) {
                currentPaymentIndex = index
            }
            // With the checkbox not clickable, taps go to the row's listener, which sets the
            // checked state itself.
            paymentMethodView.cbPaymentMethod.isClickable = false
            paymentMethodView.root.setOnClickListener(PaymentMethodClickListener(paymentMethodView, this))
            mDataBinding.paymentMethodContainer.addView(paymentMethodView.root)
        }

        mDataBinding.tvOrderId.text = String.format(
            resources.getString(R.string.order_serial),
            saleOrderId.toString()
        )
        // dueAmount is passed on as an Int for the shared money formatter to display.
        BindingAdapters.setMoneyText(mDataBinding.tvDueAmount, dueAmount)
        mDataBinding.btnPay.setOnClickListener { view ->
            if (currentPaymentIndex >= 0) {
                mViewModel.loadPayBill(
                    saleOrderId,
                    billId,
                    codPayment.payChannels[currentPaymentIndex].id
                )
            } else
                ToastUtil.toast("Please select one pay channel")
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
        mDataBinding.btnClose.setOnClickListener { view ->
            dismiss()
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
    }


    /**
     * Sizes the window the same way each time the dialog starts: full width, bottom gravity, 60%
     * of screen height.
     */
    override fun onStart() {
        super.onStart()
        val dialog = this.dialog
        val window = dialog!!.window

        val dm = getScreenHeight(window!!.context)
        window.decorView.setPadding(0, 0, 0, 0)
        val attributeParams = window.attributes

        attributeParams.width = WindowManager.LayoutParams.MATCH_PARENT
        attributeParams.height = (dm * 0.6).toInt()
        attributeParams.gravity = Gravity.BOTTOM
        window.attributes = attributeParams
        window.setBackgroundDrawable(ColorDrawable())
    }

    companion object {
        /**
         * The argument keys here must match the ones read in initView.
         */
        fun newInstance(
            orderId: Long,
            billId: Long,
            codPayment: OrderDetailsInfo.CodPaymentBean,
            dueAmount: Int
        ): CodPaymentMethodsDialogFragment {
            val b = Bundle()
            b.putLong("saleOrderId", orderId)
            b.putLong("billId", billId)
            b.putSerializable("codPayment", codPayment)
            b.putInt("dueAmount", dueAmount)
            val fragment = CodPaymentMethodsDialogFragment()
            fragment.arguments = b
            return fragment
        }
    }
}
