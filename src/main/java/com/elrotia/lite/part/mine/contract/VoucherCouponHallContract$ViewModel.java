package com.elrotia.lite.part.mine.contract;

import unnamed.BaseViewModel2;
import unnamed.FragmentVoucherCouponHallBinding;
import unnamed.VoucherCouponCallback;

/**
 * The view type is VoucherCouponCallback, not a dedicated view class.
 */
public abstract class VoucherCouponHallContract$ViewModel extends BaseViewModel2<VoucherCouponCallback, FragmentVoucherCouponHallBinding, VoucherCouponHallContract$Model> {

}
