/*
 * Abstract my-coupon view-model pairing LoginClickHandler as view type with
 * FragmentVoucherMyCouponBinding; it declares no methods.
 */
package com.elrotia.lite.part.mine.contract;

import unnamed.BaseMVVMViewModel;
import unnamed.FragmentVoucherMyCouponBinding;
import unnamed.LoginClickHandler;

public abstract class VoucherMyCouponContract$ViewModel extends BaseMVVMViewModel<LoginClickHandler, FragmentVoucherMyCouponBinding, VoucherMyCouponContract$Model> {

}
