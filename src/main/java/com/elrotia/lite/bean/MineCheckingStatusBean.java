package com.elrotia.lite.bean;

/**
 * Whether the user has checked in today.
 */
public class MineCheckingStatusBean {
    public boolean today;
}
