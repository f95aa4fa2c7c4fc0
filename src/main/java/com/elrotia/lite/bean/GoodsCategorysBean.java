package com.elrotia.lite.bean;

import java.util.List;

/**
 * A category with its sub categories. goodsCategorysList collects, locally, the answers fetched
 * for each sub category in subs order.
 */
public class GoodsCategorysBean {
    public long id;
    public List<GoodsSubCategoryBean> subs;
    public List<GoodsCategorysBean> goodsCategorysList;

    public GoodsCategorysBean() {
    }

    public GoodsCategorysBean(long id) {
        this.id = id;
    }
}
