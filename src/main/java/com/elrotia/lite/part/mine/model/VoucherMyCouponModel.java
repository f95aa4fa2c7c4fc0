/*
 * Returns the getMyVouchers stream for the given parameter map, with no scheduler transformer
 * composed.
 */
package com.elrotia.lite.part.mine.model;

import com.elrotia.lite.manager.retrofit.RetrofitJsonManager;
import com.elrotia.lite.part.mine.contract.VoucherMyCouponContract$Model;

import java.util.Map;

import io.reactivex.Observable;

public class VoucherMyCouponModel extends VoucherMyCouponContract$Model {

    @Override
    public Observable getMyCoupons(Map<String,Object> map) {
        return RetrofitJsonManager.getInstance().apiService.getMyVouchers(map);
    }

}
