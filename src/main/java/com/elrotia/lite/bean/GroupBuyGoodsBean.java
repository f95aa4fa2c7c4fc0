/*
 * Maps one group buying listing: its title, image, activity and lowest list prices, and whether it
 * is in the wish list. It also carries the sku offered under the listing, with that sku's own
 * title, image and prices.
 */
package com.elrotia.lite.bean;

/**
 * A group buying goods item.
 */
public class GroupBuyGoodsBean {
    public long id;
    public long listingId;
    public String title;
    public String imageUrl;
    public int activityPrice;
    public int minListPrice;
    public boolean inWishList;
    public GroupBuySkusBean sku;

    public static class GroupBuySkusBean {
        public long id;
        public String title;
        public String imageUrl;
        public int activityPrice;
        public int minListPrice;
    }
}
