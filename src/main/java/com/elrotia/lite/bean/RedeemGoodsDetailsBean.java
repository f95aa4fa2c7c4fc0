/*
 * Details of one goods item bought with coins. It holds the price in coins and money, status,
 * stock and sales counts, and a postage flag. A nested sku carries the listing id, spec, detail
 * page and image list.
 */
package com.elrotia.lite.bean;

import java.util.List;

/**
 * 金币兑换商品详情. mineCoins is filled in locally from the balance, -1 when unknown.
 */
public class RedeemGoodsDetailsBean {
    public long id;
    public long skuId;
    public int activityType;
    public String displayTitle;
    public int coins;
    public int activityPrice;
    public int status;
    public int promiseStock;
    public int sold;
    public boolean postageConfigured;
    public SkuBean sku;
    public int mineCoins;

    public static class SkuBean {
        public long listingId;
        public String spec;
        public String detailUrl;
        public List<String> images;
    }
}
