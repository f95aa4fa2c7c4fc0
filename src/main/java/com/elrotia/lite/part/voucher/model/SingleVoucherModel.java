/*
 * Builds the single-voucher requests on the shared RetrofitJsonManager API service, composing each
 * with RxSchedulers.applySchedulers() before returning it.
 */
package com.elrotia.lite.part.voucher.model;

import com.elrotia.lite.bean.VoucherCouponHallBean;
import com.elrotia.lite.bean.VoucherCouponHallListBean;
import com.elrotia.lite.bean.VoucherMineListBean;
import com.elrotia.lite.manager.retrofit.RetrofitJsonManager;
import com.elrotia.lite.part.voucher.contract.SingleVoucherContract$Model;

import io.reactivex.Observable;
import unnamed.RxSchedulers;

public class SingleVoucherModel extends SingleVoucherContract$Model {

    @Override
    public Observable<VoucherCouponHallBean> fetchVoucherHall(String gensId) {
        // gensId is sent as given, commas included.
        return RetrofitJsonManager.getInstance().apiService.getGivenVoucherGens(gensId).compose(RxSchedulers.applySchedulers());
    }

    @Override
    public Observable<VoucherMineListBean> claimVoucher(int position, VoucherCouponHallListBean bean) {
        // The claim request is built from bean.genId.
        return RetrofitJsonManager.getInstance().apiService.addVoucher(bean.genId).compose(RxSchedulers.applySchedulers());
    }
}
