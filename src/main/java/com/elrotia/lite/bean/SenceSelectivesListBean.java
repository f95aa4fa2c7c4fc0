package com.elrotia.lite.bean;

import java.util.List;

/**
 * A card of the selective page. type is Product, Single, Multi, Scene, Brand, Thing or Other and
 * tells which of the fields below it fills.
 */
public class SenceSelectivesListBean {
    public String type;
    public String name;
    public String image;
    public boolean imageVisible;
    public long articleId;
    public ListingsBean listing;
    public List<ListingsBean> listings;
    public List<ThingsBean> things;

    public static class ListingsBean {
        public long listingId;
        public String title;
        public String image;
        public int minPrice;
    }

    public static class ThingsBean {
        public String name;
        public MainListingBean mainListing;
        public List<AlterListingsBean> alterListings;
        // 本地展示的前几个
        public List<AlterListingsBean> showAlterListings;

        public static class MainListingBean {
            public long listingId;
            public String title;
            public String image;
            public int minPrice;
            public int maxListPrice;
        }

        public static class AlterListingsBean {
            public long listingId;
            public String title;
            public String image;
            public int minPrice;
            public int maxListPrice;
        }
    }
}
