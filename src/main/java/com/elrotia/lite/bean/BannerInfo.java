package com.elrotia.lite.bean;

/**
 * A banner slide. bannerMineType 0 is an image, 1 a video whose url is in value.
 */
public class BannerInfo {
    public String imageUrl;
    public int linkType;
    public String value;
    public int bannerMineType;

    public BannerInfo() {
    }

    public BannerInfo(String imageUrl, int bannerMineType) {
        this.imageUrl = imageUrl;
        this.bannerMineType = bannerMineType;
    }
}
