package com.elrotia.lite.bean;

/**
 * The app update check: notify says whether to offer an update at all, forceUpdate whether it
 * may be skipped.
 */
public class UpdateApkBean {
    public boolean notify;
    public boolean forceUpdate;
}
