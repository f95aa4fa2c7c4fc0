package com.elrotia.lite.bean;

/**
 * A notice shown on the goods page; type 1 opens content as a link.
 */
public class GoodsSystemMessageBean {
    public int type;
    public String title;
    public String content;
}
