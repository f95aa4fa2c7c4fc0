package com.elrotia.lite.bean;

/**
 * A promotion the goods take part in.
 */
public class PromotionsItemBean {
    public long id;
    public String name;
}
