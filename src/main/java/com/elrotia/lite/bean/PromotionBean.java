package com.elrotia.lite.bean;

import java.util.List;

/**
 * The promotions a cart item can join.
 */
public class PromotionBean {
    public List<PromotionInfoBean> promotions;
}
