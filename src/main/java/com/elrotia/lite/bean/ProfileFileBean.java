package com.elrotia.lite.bean;

import java.io.File;

/**
 * A file to upload: a local path or a ready file.
 */
public class ProfileFileBean {
    public String filePath;
    public File file;
}
