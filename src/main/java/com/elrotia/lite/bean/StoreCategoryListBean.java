package com.elrotia.lite.bean;

/**
 * A category of a store with the number of its goods.
 */
public class StoreCategoryListBean {
    public long id;
    public String name;
    public int products;
}
