/*
 * Declares what SingleVoucherActivity asks of its view model: loading the vouchers for a gensId
 * string, and claiming one voucher together with its list position.
 */
package com.elrotia.lite.part.voucher.contract;

import com.elrotia.lite.bean.VoucherCouponHallListBean;

import unnamed.ActivitySingleVoucherBinding;
import unnamed.BaseMVVMViewModel;
import unnamed.SingleVoucherView;

public abstract class SingleVoucherContract$ViewModel extends BaseMVVMViewModel<SingleVoucherView, ActivitySingleVoucherBinding, SingleVoucherContract$Model> {

    public abstract void loadCouponHall(String gensId);

    public abstract void loadMineVouchers(int position, VoucherCouponHallListBean bean);
}
