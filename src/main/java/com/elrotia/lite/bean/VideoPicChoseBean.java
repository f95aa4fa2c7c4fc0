package com.elrotia.lite.bean;

/**
 * A picked picture or video. type 0 is the add slot, 1 an image, 2 a video.
 */
public class VideoPicChoseBean {
    public long id;
    public int type;
    public String imagePath;
    public String mimeType;
    public long size;
    public long dration;
}
