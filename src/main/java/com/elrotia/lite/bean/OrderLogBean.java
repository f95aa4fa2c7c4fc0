package com.elrotia.lite.bean;

/**
 * One step of the delivery track. content may carry clickable [[[...]]] markers.
 */
public class OrderLogBean {
    public String content;
    public String createdAt;
}
