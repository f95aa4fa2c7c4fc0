package com.elrotia.lite.bean;

/**
 * A goods item that can be bought with coins.
 */
public class RedeemGoodsListBean {
    public long id;
    public String displayTitle;
    public int coins;
    public int activityPrice;
    public int promiseStock;
    public int sold;
    public SkuBean sku;

    public static class SkuBean {
        public String desc;
        public String imageUrl;
    }
}
