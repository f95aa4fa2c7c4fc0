/*
 * Holds a list of after-sales requests, each identified only by its applyId.
 */
package com.elrotia.lite.bean;

import java.util.List;

public class AfterSalesBean {
    public List<AfterSalesListBean> applyList;
}
