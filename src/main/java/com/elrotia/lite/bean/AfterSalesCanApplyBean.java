/*
 * Wraps the skus list of shipped goods items that can still get an after-sales request.
 */
package com.elrotia.lite.bean;

import java.util.List;

public class AfterSalesCanApplyBean {
    public List<AfterSalesCanApplyListBean> skus;
}
