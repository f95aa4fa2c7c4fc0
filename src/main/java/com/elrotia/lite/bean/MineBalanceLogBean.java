package com.elrotia.lite.bean;

/**
 * One entry of the coins log.
 */
public class MineBalanceLogBean {
    public long id;
    public String title;
    public int amount;
    public String createdAt;
}
