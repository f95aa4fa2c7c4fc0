/*
 * Wraps the list of stores the user follows.
 */
package com.elrotia.lite.bean;

import java.util.List;

public class StoreFollowBean {
    public List<StoreFollowListBean> stores;
}
