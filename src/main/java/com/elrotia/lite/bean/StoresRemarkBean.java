package com.elrotia.lite.bean;

/**
 * A buyer's note to one store, sent with the order as JSON.
 */
public class StoresRemarkBean {
    public long storeId;
    public String remark;

    public StoresRemarkBean(long storeId, String remark) {
        this.storeId = storeId;
        this.remark = remark;
    }

    @Override
    public String toString() {
        return "StoresRemarkBean{storeId=" + storeId + ", remark='" + remark + "'}";
    }
}
