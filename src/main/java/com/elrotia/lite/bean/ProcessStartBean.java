package com.elrotia.lite.bean;

/**
 * A step of the start process; projectPosition is the page it switches to.
 */
public class ProcessStartBean {
    public int projectPosition;
}
