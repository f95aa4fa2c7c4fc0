package com.elrotia.lite.bean;

/**
 * A goods item of a flash sale. goodsType 0 is a flash sale goods, 1 a regular goods shown after
 * the session, -1 the header row put in locally.
 */
public class FlashSalesGoodsListBean {
    public long id;
    public long skuId;
    public long activityId;
    public int index;
    public String title;
    public String image;
    public int goodsType;
    public int activityPrice;
    public int discountPrice;
    public int listPrice;
    public int salePrice;
    public int promiseStock;
    public int sold;
    public int skuStock;
    // 本地计算
    public boolean isStart;
}
