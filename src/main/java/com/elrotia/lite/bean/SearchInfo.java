package com.elrotia.lite.bean;

import java.util.List;

/**
 * One page of search results, with the filters the results allow.
 */
public class SearchInfo {
    public long sessionId;
    public List<SearchItemInfo> result;
    public FilterBean filter;

    public static class FilterBean {
        public List<SearchCategoriesBean> categories;
        public List<String> shipped;
        public List<BigDiscountSalesBean> bigDiscountSales;
    }
}
