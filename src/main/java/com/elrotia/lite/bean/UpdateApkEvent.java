package com.elrotia.lite.bean;

/**
 * Carries the app update information that was fetched.
 */
public class UpdateApkEvent {
    public UpdateApkBean updateApkBean;

    public UpdateApkEvent(UpdateApkBean updateApkBean) {
        this.updateApkBean = updateApkBean;
    }
}
