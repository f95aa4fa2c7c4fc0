package com.elrotia.lite.bean;

/**
 * type 1 is an image, type 2 a video whose cover is imageUrl.
 */
public class AfterSaleImageBean {
    public String imageUrl;
    public String videoUrl;
    public int type;
}
