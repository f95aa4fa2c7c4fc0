/*
 * Abstract coupon-hall view-model pairing VoucherCouponCallback and
 * FragmentVoucherCouponHallBinding with the coupon-hall model; it declares no methods.
 */
package com.elrotia.lite.part.mine.contract;

import unnamed.BaseMVVMViewModel;
import unnamed.FragmentVoucherCouponHallBinding;
import unnamed.VoucherCouponCallback;

public abstract class VoucherCouponHallContract$ViewModel extends BaseMVVMViewModel<VoucherCouponCallback, FragmentVoucherCouponHallBinding, VoucherCouponHallContract$Model> {

}
