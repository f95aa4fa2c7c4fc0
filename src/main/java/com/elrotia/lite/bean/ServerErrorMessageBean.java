package com.elrotia.lite.bean;

/**
 * An error to show: its code and message.
 */
public class ServerErrorMessageBean {
    public int code;
    public String message;
}
