package com.elrotia.lite.bean;

import java.io.Serializable;

/**
 * 优惠活动 of a cart item.
 */
public class PromotionInfoBean implements Serializable {
    public long promotionId;
    public String title;
    public String text;
    public boolean isCheck;
}
