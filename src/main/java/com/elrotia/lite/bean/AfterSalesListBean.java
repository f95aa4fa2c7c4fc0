package com.elrotia.lite.bean;

/**
 * One after-sales request in the list.
 */
public class AfterSalesListBean {
    public long applyId;
}
