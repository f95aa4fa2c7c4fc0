package com.elrotia.lite.bean;

/**
 * Advert popup of the home page. imageFile is the local copy of imageUrl, set after download.
 */
public class AdvertImageBean {
    public String imageUrl;
    public String imageFile;
    public int linkType;
    public String value;
    public String region;
    public int status;//2 关闭
    public int version;
}
