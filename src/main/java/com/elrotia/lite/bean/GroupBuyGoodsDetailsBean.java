/*
 * Wraps a group-buy team's product details, reusing GoodsDetailsInfo, under the single field team.
 */
package com.elrotia.lite.bean;

public class GroupBuyGoodsDetailsBean {
   public GoodsDetailsInfo team;
}
