/*
 * Abstract coupon-hall model: the list call takes a parameter map and returns a raw Observable,
 * while getVoucherMineList takes a VoucherCouponHallListBean and an int collect, emitting
 * VoucherMineListBean.
 */
package com.elrotia.lite.part.mine.contract;

import com.elrotia.lite.bean.VoucherCouponHallListBean;
import com.elrotia.lite.bean.VoucherMineListBean;

import java.util.Map;

import unnamed.BaseModel;
import io.reactivex.Observable;

public abstract class VoucherCouponHallContract$Model extends BaseModel {
    //获取优惠券列表
    public abstract Observable getCouponHallList(Map<String, Object> params);

    //领取优惠券
    public abstract Observable<VoucherMineListBean> getVoucherMineList(VoucherCouponHallListBean data, int collect);

}
