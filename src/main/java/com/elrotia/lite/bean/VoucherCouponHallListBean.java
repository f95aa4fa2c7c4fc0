package com.elrotia.lite.bean;

import java.io.Serializable;

/**
 * A voucher that can be collected. isEarned is true once the user holds it.
 */
public class VoucherCouponHallListBean implements Serializable {
    public long id;
    public long genId;
    public String name;
    public int amount;
    public int ownerType;
    public boolean isLimit;
    public int limitType;
    public int limitBillAmount;
    public int remainNumber;
    public int expiredDays;
    public String startDate;
    public String endDate;
    public boolean isEarned;
}
