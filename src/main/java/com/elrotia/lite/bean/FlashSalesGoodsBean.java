package com.elrotia.lite.bean;

import java.util.List;

/**
 * One page of a flash sale session.
 */
public class FlashSalesGoodsBean {
    public List<FlashSalesGoodsListBean> skus;
}
