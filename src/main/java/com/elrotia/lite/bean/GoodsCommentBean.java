/*
 * Wraps a list of product reviews, as GoodsCommentListBean items, in one response object.
 */
package com.elrotia.lite.bean;

import java.util.List;

public class GoodsCommentBean {
    public List<GoodsCommentListBean>reviews;
}
