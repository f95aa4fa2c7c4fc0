package com.elrotia.lite.part.mine.contract;

import unnamed.BaseViewModel2;
import unnamed.FragmentVoucherMyCouponBinding;
import unnamed.LoginClickHandler;

/**
 * Ties VoucherMyCouponView and the list binding to the coupon Model.
 */
public abstract class VoucherMyCouponContract$ViewModel extends BaseViewModel2<LoginClickHandler, FragmentVoucherMyCouponBinding, VoucherMyCouponContract$Model> {

}
