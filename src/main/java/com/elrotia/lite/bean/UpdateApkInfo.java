package com.elrotia.lite.bean;

/**
 * An apk to download: where from, its version, and the file name it is saved as.
 */
public class UpdateApkInfo {
    public String url;
    public String version;
    public String fileName;
}
