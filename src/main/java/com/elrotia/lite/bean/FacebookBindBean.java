package com.elrotia.lite.bean;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

/**
 * Whether a Facebook account is bound, and which one.
 */
public class FacebookBindBean extends BaseObservable {
    @Bindable
    public boolean isBind;
    @Bindable
    public String fbUserId;
    @Bindable
    public String fbAvatar;

    public FacebookBindBean() {
    }

    public FacebookBindBean(boolean isBind, String fbUserId, String fbAvatar) {
        this.isBind = isBind;
        this.fbUserId = fbUserId;
        this.fbAvatar = fbAvatar;
    }

    /**
     * Raises id 57 for isBind. fbUserId and fbAvatar are assigned directly and raise nothing.
     */
    public void setBind(boolean bind) {
        isBind = bind;
        notifyPropertyChanged(57);
    }
}
