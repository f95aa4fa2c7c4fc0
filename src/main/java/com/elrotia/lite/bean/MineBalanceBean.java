package com.elrotia.lite.bean;

/**
 * 金币余额. locked coins are held by unfinished orders; isError is set locally when loading failed.
 */
public class MineBalanceBean {
    public int balance;
    public int locked;
    public boolean isError;
}
