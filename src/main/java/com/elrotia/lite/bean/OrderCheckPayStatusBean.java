/*
 * Holds only the pay status integer returned by a payment status check.
 */
package com.elrotia.lite.bean;

public class OrderCheckPayStatusBean {
    public int payStatus;
}
