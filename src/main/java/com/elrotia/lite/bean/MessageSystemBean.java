/*
 * Wraps a list of system notices, each one a MessageSystemListBean.
 */
package com.elrotia.lite.bean;

import java.util.List;

public class MessageSystemBean {
    public List<MessageSystemListBean> messages;
}
