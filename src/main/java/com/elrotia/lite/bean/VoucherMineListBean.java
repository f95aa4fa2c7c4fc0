package com.elrotia.lite.bean;

import java.io.Serializable;

/**
 * A voucher the user holds. ownerType 1 is the platform's, 2 a store's; status 1 usable, 2 used,
 * 3 expired, 4 invalid.
 */
public class VoucherMineListBean implements Serializable {
    public long voucherId;
    public long genId;
    public long storeId;
    public String name;
    public int amount;
    public int ownerType;
    public int voucherType;
    public boolean isLimit;
    public int limitType;
    public int limitBillAmount;
    public int status;
    public String endDate;
    // 本地选中状态
    public boolean isCheck;
}
