/*
 * Wraps a list of recommended goods, reusing the search result item type.
 */
package com.elrotia.lite.bean;

import java.util.List;

public class StoreRecommendedBean {
    public List<SearchItemInfo> listings;
}
