/*
 * Supplies a fixed layout to BaseCustomView and adds no behaviour of its own, since every
 * lifecycle hook is empty.
 */
package com.elrotia.lite.view;

import android.content.Context;
import android.util.AttributeSet;

import com.elrotia.lite.base.BaseCustomView;

import unnamed.PaymentSupportBinding;

public class PaymentSupportView extends BaseCustomView<PaymentSupportBinding> {
    public PaymentSupportView(Context context) {
        super(context);
    }

    public PaymentSupportView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void initView(Context context) {

    }

    @Override
    public int getLayoutId() {
        return 2131559116;
    }

    @Override
    public void initAttributes(Context context, AttributeSet attrs) {

    }

    @Override
    public void initData(Context context) {

    }
}
