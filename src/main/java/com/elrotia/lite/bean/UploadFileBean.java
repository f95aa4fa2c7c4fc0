package com.elrotia.lite.bean;

/**
 * Answer to an upload: the name the server stored the file under.
 */
public class UploadFileBean {
    public String fileName;
}
