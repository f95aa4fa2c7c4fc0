/*
 * Holds an overall good-review rate together with the list of review filter categories.
 */
package com.elrotia.lite.bean;

import java.util.List;

public class GoodsCommentCategoryBean {
    public double goodRate;
    public List<GoodsCommentCategoryListBean>filter;
}
