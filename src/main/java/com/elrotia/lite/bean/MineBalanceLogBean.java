package com.elrotia.lite.bean;

/**
 * One entry of the coins log.
 */
public class MineBalanceLogBean {
    public long id;
}
