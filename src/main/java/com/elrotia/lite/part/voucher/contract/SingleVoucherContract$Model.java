/*
 * Declares the two network calls behind the single-voucher screen, each returned as an Observable:
 * fetching the vouchers for a list of gen ids, and claiming one voucher.
 */
package com.elrotia.lite.part.voucher.contract;

import com.elrotia.lite.bean.VoucherCouponHallBean;
import com.elrotia.lite.bean.VoucherCouponHallListBean;
import com.elrotia.lite.bean.VoucherMineListBean;

import io.reactivex.Observable;
import unnamed.BaseModel;

public abstract class SingleVoucherContract$Model extends BaseModel {
    //获取指定的优惠券（gensId 为逗号分隔的 genId）
    public abstract Observable<VoucherCouponHallBean> fetchVoucherHall(String gensId);

    //领取优惠券，position 为它在列表中的位置
    public abstract Observable<VoucherMineListBean> claimVoucher(int position, VoucherCouponHallListBean bean);
}
