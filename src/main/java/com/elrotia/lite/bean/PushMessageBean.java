/*
 * Holds a push message's link value and its integer link type.
 */
package com.elrotia.lite.bean;

public class PushMessageBean {
    /**
     * 链接str
     */
    public String linkValue;
    /**
     * 链接类型
     */
    public int linkType;
}
