package com.elrotia.lite.bean;

/**
 * A sort option of the search results. isSort 1 sorts up, 2 down; arrowImageRes shows which.
 */
public class SearchFilterRecommendBean {
    public String name;
    public int id;
    public boolean isCheck;
    public int isSort;
    public int arrowImageRes;

    public SearchFilterRecommendBean(String name, int id, boolean isCheck, int isSort, int arrowImageRes) {
        this.name = name;
        this.id = id;
        this.isCheck = isCheck;
        this.isSort = isSort;
        this.arrowImageRes = arrowImageRes;
    }
}
