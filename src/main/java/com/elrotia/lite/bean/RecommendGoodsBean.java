package com.elrotia.lite.bean;

import java.util.List;

/**
 * A page of recommended goods.
 */
public class RecommendGoodsBean {
    public List<GoodsInfo> listings;
}
