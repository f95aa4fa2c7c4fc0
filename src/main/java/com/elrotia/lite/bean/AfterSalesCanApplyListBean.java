package com.elrotia.lite.bean;

/**
 * A shipped goods item for which an after-sales request can be made.
 */
public class AfterSalesCanApplyListBean {
    public long shipOrderDetailId;
    public long listingId;
    public String title;
    public String image;
    public int salePrice;
    public int orderCount;
    public String saleOrderCode;
    public String completedTime;
}
