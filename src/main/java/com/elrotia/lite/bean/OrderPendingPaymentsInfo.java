package com.elrotia.lite.bean;

import java.util.List;

/**
 * A bill waiting to be paid.
 */
public class OrderPendingPaymentsInfo {
    public long billId;
    public String code;
    public String createdAt;
    public int payAmount;
    public List<GoodsInfo> items;
}
