package com.elrotia.lite.bean;

/**
 * A system notice. content.linkType 1 shows linkValue as text; other types route to it.
 */
public class MessageSystemListBean {
    public int id;
    public String title;
    public String avatarUrl;
    public String lastTime;
    public boolean hasRead;
    public ContentBean content;

    public static class ContentBean {
        public int linkType;
        public String linkValue;
    }
}
