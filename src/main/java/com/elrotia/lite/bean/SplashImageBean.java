package com.elrotia.lite.bean;

/**
 * The splash image of a region; a higher version replaces the cached copy.
 */
public class SplashImageBean {
    public String imageUrl;
    public String region;
    public int version;
}
