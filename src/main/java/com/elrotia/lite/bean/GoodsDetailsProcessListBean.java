/*
 * Row model holding a title resolved from a string resource, an int res value and a flag for
 * showing an arrow.
 */
package com.elrotia.lite.bean;

import unnamed.ResourceUtils;

public class GoodsDetailsProcessListBean {
    public String title;
    public int res;
    public boolean isShowArrow;

    /**
     * The title is looked up once, during construction, so it keeps the text for the language
     * active at that moment; this constructor shows the arrow by default.
     */
    public GoodsDetailsProcessListBean(int titleRes, int res) {
        this.title = ResourceUtils.getString(titleRes);
        this.res = res;
        isShowArrow = true;
    }
    public GoodsDetailsProcessListBean(int titleRes, int res,boolean isShowArrow) {
        this.title = ResourceUtils.getString(titleRes);
        this.res = res;
        this.isShowArrow = isShowArrow;
    }

    /**
     * Leaves title null, res at 0 and isShowArrow false, for callers that fill the fields
     * themselves.
     */
    public GoodsDetailsProcessListBean() {
    }
}
