package com.elrotia.lite.bean;

/**
 * A push message kept until the app opens it: its tag and the id it points at.
 */
public class PushBean {
    public String tag;
    public String targetId;

    public PushBean() {
    }

    public PushBean(String tag, String targetId) {
        this.tag = tag;
        this.targetId = targetId;
    }
}
