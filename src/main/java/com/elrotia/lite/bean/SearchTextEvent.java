package com.elrotia.lite.bean;

/**
 * Posted when a search keyword (history or hot word) is picked.
 */
public class SearchTextEvent {
    public String keyword;
    public int searchKeywordsType;

    public SearchTextEvent(String keyword, int searchKeywordsType) {
        this.keyword = keyword;
        this.searchKeywordsType = searchKeywordsType;
    }
}
