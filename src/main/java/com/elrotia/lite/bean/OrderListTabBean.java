/*
 * Plain holder pairing a tab title with its integer type.
 */
package com.elrotia.lite.bean;

public class OrderListTabBean {
    public String title;
    public int type;
}
