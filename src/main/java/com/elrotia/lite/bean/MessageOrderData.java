/*
 * Wraps a list of order notices, each one a MessageOderListBean.
 */
package com.elrotia.lite.bean;

import java.util.List;

public class MessageOrderData {
    public List<MessageOderListBean> feeds;
}
