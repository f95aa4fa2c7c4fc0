package com.elrotia.lite.bean;

import java.io.Serializable;
import java.util.List;

/**
 * The vouchers of a goods item: those to collect (gens) and those already held.
 */
public class GoodsVoucherBean implements Serializable {
    public List<VoucherCouponHallListBean> gens;
    public List<VoucherMineListBean> earnedVouchers;
}
