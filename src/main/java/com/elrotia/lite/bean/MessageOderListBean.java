package com.elrotia.lite.bean;

/**
 * An order notice. sourceType MESSAGE or ORDER_NOTIFICATION; linkType tells what linkValue holds
 * (URL, SHIP_ORDER, SHIP_PACKAGE, SALE_ORDER, BILL).
 */
public class MessageOderListBean {
    public long id;
    public String sourceType;
    public String linkType;
    public String linkValue;
    public String title;
    public boolean hasRead;
}
