/*
 * Holds the collectable vouchers, one VoucherCouponHallListBean each, in gens.
 */
package com.elrotia.lite.bean;

import java.util.List;

public class VoucherCouponHallBean {
    public List<VoucherCouponHallListBean> gens;
}
