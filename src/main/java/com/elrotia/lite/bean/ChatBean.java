package com.elrotia.lite.bean;

import java.util.List;

/**
 * One page of messages of a talk.
 */
public class ChatBean {
    public long talkId;
    public List<ChatListBean> talkMessages;
}
