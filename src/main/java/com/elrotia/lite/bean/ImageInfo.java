/*
 * Image URL with a width and a height; the one-argument constructor leaves both sizes at 0.
 */
package com.elrotia.lite.bean;

public class ImageInfo {
    public String image;//image url
    public int width;
    public int height;

    public ImageInfo(String image) {
        this.image = image;
    }

    public ImageInfo() {
    }
}
