package com.elrotia.lite.bean;

import java.util.List;

/**
 * The user's group buying orders.
 */
public class GroupBean {
    public List<GroupListBean> groupOrders;
}
