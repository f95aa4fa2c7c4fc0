/*
 * Holds the group buying goods listed under one tab.
 */
package com.elrotia.lite.bean;

import java.util.List;

public class GroupBuyHomeTagGoodListBean {
    public List<GroupBuyGoodsBean> groupBuyings;
}
