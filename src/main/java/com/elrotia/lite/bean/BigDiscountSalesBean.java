/*
 * Describes one big promotion shown for choosing, with its tag image, tip text and tip link.
 */
package com.elrotia.lite.bean;

import java.io.Serializable;

/**
 * 大促活动
 */
public class BigDiscountSalesBean implements Serializable {
    public long id;
    public String title;
    public String tagImage;
    public String tips;
    public String tipsLink;
    public boolean isCheck;
}
