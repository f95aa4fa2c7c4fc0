package com.elrotia.lite.bean;

/**
 * Answer to a daily check-in: the coins it gave.
 */
public class MineCheckingBean {
    public int bonus;
}
