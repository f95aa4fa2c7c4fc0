package com.elrotia.lite.bean;

/**
 * An attachment of a single: attachType 1 is a video at attachUrl with the cover imageUrl, 0 an
 * image.
 */
public class ReviewAttachListBean {
    public String attachUrl;
    public String imageUrl;
    public int attachType;

    public ReviewAttachListBean(String attachUrl, String imageUrl, int attachType) {
        this.attachUrl = attachUrl;
        this.imageUrl = imageUrl;
        this.attachType = attachType;
    }
}
