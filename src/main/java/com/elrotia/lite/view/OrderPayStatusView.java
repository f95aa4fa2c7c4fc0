/*
 * Feeds payment status fields into its layout binding, either from three separate attributes or
 * from a pending payment bean, and exposes itself to the layout as a binding variable.
 * refreshResult forwards a retry to the OrderPaymentHandler set through
 * setOrderPayResultFailFragmentContractView, and does nothing if none is set.
 */
package com.elrotia.lite.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.databinding.BindingAdapter;

import com.elrotia.lite.base.BaseCustomView;
import com.elrotia.lite.bean.OrderPendingPaymentDetailsBean;

import unnamed.ViewOrderPayStatusBinding;
import unnamed.OrderPaymentHandler;

public class OrderPayStatusView extends BaseCustomView<ViewOrderPayStatusBinding> {
    public OrderPayStatusView(Context context) {
        super(context);
    }

    public OrderPayStatusView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void initView(Context context) {
    }

    @Override
    public int getLayoutId() {
        return 2131559114;
    }

    @Override
    public void initAttributes(Context context, AttributeSet attrs) {
        // Hands this view to the layout binding as a variable when attributes are read.
        binding.setView(this);
    }

    @Override
    public void initData(Context context) {

    }

    public void refreshResult() {
        if (contractView != null)
            contractView.onRetryClick();
    }

    @BindingAdapter(requireAll = false, value = {"onPayStatus", "onBillCode", "onPayFailReason"})
    public static void bindPayStatus(OrderPayStatusView v, int payStatus, String billCode, String payFailReason) {
        v.binding.setPayStatus(payStatus);
        v.binding.setBillCode(billCode);
        v.binding.setPayFailReason(payFailReason);
    }

    @BindingAdapter("OrderPendingPaymentDetailsBean")
    public static void bindPendingPayment(OrderPayStatusView v, OrderPendingPaymentDetailsBean pendingPayment) {
        // Requires a non-null bean. Unlike bindPayStatus, it also sets the due and pre amounts and
        // the pay method, and it clears the fail reason to an empty string.
        v.binding.setPayStatus(pendingPayment.payStatus);
        v.binding.setBillCode(pendingPayment.code);
        v.binding.setPayFailReason("");
        v.binding.setDueAmount(pendingPayment.dueAmount);
        v.binding.setPreAmount(pendingPayment.preAmount);
        v.binding.setPayMethod(pendingPayment.payMethod);
    }

    public OrderPaymentHandler contractView;

    public void setOrderPayResultFailFragmentContractView(OrderPaymentHandler contractView) {
        this.contractView = contractView;
    }
}
