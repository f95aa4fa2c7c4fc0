package com.elrotia.lite.bean;

/**
 * Order counts shown on the account page badges.
 */
public class MineOrderData {
    public int count;
    public int transitCount;
}
