package com.elrotia.lite.bean;

import java.util.List;

/**
 * The vouchers that can be used on the order being placed.
 */
public class OrderMyVoucherBean {
    public List<VoucherMineListBean> vouchers;
}
