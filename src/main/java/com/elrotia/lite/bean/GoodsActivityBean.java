package com.elrotia.lite.bean;

import java.io.Serializable;

/**
 * 商品活动信息. activityType tells the kind (flash sale, group buy, redeem ...); times are server
 * time strings.
 */
public class GoodsActivityBean implements Serializable {
    public long activityId;
    public int activityType;
    public String desc;
    public int flashStatus;
    public int activityPrice;
    public int listPrice;
    public String startTime;
    public String endTime;
    public String queryTime;
    public int inventoryStatus;
    public int limitNum;
    public int inventory;
    public int limitOrder;
    public int limitRuleType;
    public int groupBuyersGoals;
    public int status;
    public boolean activityExpired;
}
