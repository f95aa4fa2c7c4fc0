/*
 * One followed store: id, name, icon, goods count, star rating, follower count and follow flag.
 */
package com.elrotia.lite.bean;

/**
 * A store the user follows.
 */
public class StoreFollowListBean {
    public long id;
    public String name;
    public String storeIcon;
    public int products;
    public float starRating;
    public long follows;
    public boolean isFollow;
}
