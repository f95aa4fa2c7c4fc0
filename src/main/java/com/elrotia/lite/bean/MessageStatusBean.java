package com.elrotia.lite.bean;

/**
 * Unread message count of the user.
 */
public class MessageStatusBean {
    public String userOpenId;
    public int unreadTotal;
}
