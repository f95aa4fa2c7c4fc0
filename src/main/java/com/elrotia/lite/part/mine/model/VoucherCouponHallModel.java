/*
 * Fetches the voucher hall list, and adds one voucher from it by its genId.
 */
package com.elrotia.lite.part.mine.model;

import com.elrotia.lite.bean.VoucherCouponHallListBean;
import com.elrotia.lite.bean.VoucherMineListBean;
import com.elrotia.lite.manager.retrofit.RetrofitJsonManager;
import com.elrotia.lite.part.mine.contract.VoucherCouponHallContract$Model;

import java.util.Map;

import unnamed.RxSchedulers;
import io.reactivex.Observable;

public class VoucherCouponHallModel extends VoucherCouponHallContract$Model {
    /**
     * Only voucherCouponHallList.genId is sent to addVoucher, so the argument must be non-null;
     * position is not used here.
     */
    @Override
    public Observable<VoucherMineListBean> getVoucherMineList(VoucherCouponHallListBean voucherCouponHallList, int position) {
        return RetrofitJsonManager.getInstance().apiService.addVoucher(voucherCouponHallList.genId).compose(RxSchedulers.applySchedulers());
    }

    /**
     * The hall list stream from getVoucherGens is returned without a scheduler transformer.
     */
    @Override
    public Observable getCouponHallList(Map<String, Object> map) {
        return RetrofitJsonManager.getInstance().apiService.getVoucherGens(map);
    }

}
