package com.elrotia.lite.bean;

import java.util.List;

/**
 * A category filter of the search results; id 0 is the "all" entry put in locally.
 */
public class SearchCategoriesBean {
    public long id;
    public String name;
    public List<SearchCategoriesBean> subCategories;
    public boolean isCheck;
}
