package com.elrotia.lite.bean;

/**
 * A goods item in the search results.
 */
public class SearchItemInfo {
    public long listingId;
    public String title;
    public String image;
    public int minPrice;
    public int maxListPrice;
}
