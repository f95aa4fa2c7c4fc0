/*
 * Plain data holder for one product category entry, with public fields and no behavior.
 */
package com.elrotia.lite.bean;

/**
 * 产品分类
 */
public class MainCategoryInfo {
    public int categoryId;
    public int id;
    public int priority;
    public String categoryName;
    public String name;
}
