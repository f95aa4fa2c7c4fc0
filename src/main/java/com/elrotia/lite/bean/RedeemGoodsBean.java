/*
 * Wraps the list of goods that can be bought with coins.
 */
package com.elrotia.lite.bean;

import java.util.List;

public class RedeemGoodsBean {
    public List<RedeemGoodsListBean> redeemList;
}
