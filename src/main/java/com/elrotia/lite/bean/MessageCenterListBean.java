package com.elrotia.lite.bean;

import androidx.databinding.BaseObservable;

/**
 * A row of the message center. type 0 is support, 1 a talk with a seller; negative types are
 * title and login rows put in locally.
 */
public class MessageCenterListBean extends BaseObservable {
    public int type;
    public String title;
    public String describe;
    public String lastTime;
    public String avatarUrl;
    public int avatarRes;
    public int unreadCount;
    public ContentBean content;

    public static class ContentBean {
        public long talkId;
    }
}
