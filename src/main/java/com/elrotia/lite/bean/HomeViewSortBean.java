package com.elrotia.lite.bean;

/**
 * Which home sections are shown, and in what order (index).
 */
public class HomeViewSortBean {
    public SortBean banner;
    public SortBean flashSales;
    public SortBean todaysDeal;
    public SortBean tags;
    public SortBean selective;
    public SortBean redeem;
    public SortBean hotBrand;
    public SortBean newArrival;
    public SortBean youMayLike;

    public static class SortBean {
        public String name;
        public boolean enable;
        public int index;
    }
}
