package com.elrotia.lite.bean;

import java.io.File;

/**
 * A photo taken to search by image: the original, and the smaller copy that is uploaded.
 */
public class SearchImageCameraFileBean {
    public File originalFile;
    public File searchFile;
}
