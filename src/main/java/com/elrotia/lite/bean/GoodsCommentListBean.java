package com.elrotia.lite.bean;

/**
 * One review of the goods. Carried by the details beans; no caller reads it yet.
 */
public class GoodsCommentListBean {
}
