package com.elrotia.widgets.matisse.internal.entity;

/**
 * Where a photo taken from the picker is saved: isPublic picks the public pictures folder over the
 * app's own, and authority is the FileProvider that hands out its uri.
 */
public class CaptureStrategy {
    public final boolean isPublic;
    public final String authority;

    public CaptureStrategy(boolean isPublic, String authority) {
        this.isPublic = isPublic;
        this.authority = authority;
    }
}
