package com.elrotia.lite.bean;

/**
 * One review filter. Carried by GoodsCommentCategoryBean; no caller reads it yet.
 */
public class GoodsCommentCategoryListBean {
}
