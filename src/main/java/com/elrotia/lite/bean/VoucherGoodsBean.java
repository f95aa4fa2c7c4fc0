package com.elrotia.lite.bean;

import java.util.List;

/**
 * The goods a voucher or promotion applies to.
 */
public class VoucherGoodsBean {
    public List<GoodsInfo> listings;
}
