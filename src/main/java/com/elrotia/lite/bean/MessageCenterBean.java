/*
 * Wraps the list of message center rows, one MessageCenterListBean each.
 */
package com.elrotia.lite.bean;

import java.util.List;

public class MessageCenterBean {
    public List<MessageCenterListBean> messages;
}
