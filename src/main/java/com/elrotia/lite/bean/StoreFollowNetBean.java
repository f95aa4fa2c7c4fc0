package com.elrotia.lite.bean;

/**
 * Answer to follow or unfollow: the store's follower count.
 */
public class StoreFollowNetBean {
    public long follows;
}
