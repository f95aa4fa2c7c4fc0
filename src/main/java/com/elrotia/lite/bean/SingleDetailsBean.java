/*
 * Details of one single. It holds the author's nick and avatar, and the listing it is about with
 * its sale price, good count and stars. It also holds the single itself: text, time, score, like
 * counts and attachment lists.
 */
package com.elrotia.lite.bean;

import androidx.databinding.BaseObservable;

import java.util.List;

/**
 * 晒单详情
 */
public class SingleDetailsBean {
    public AccountBean account;
    public ListingBean listing;
    public SingleBean single;

    public static class AccountBean {
        public String nick;
        public String avatar;
    }

    public static class ListingBean {
        public long listingId;
        public String title;
        public String image;
        public int salePrice;
        public int goodCount;
        public float stars;
    }

    /**
     * Extends BaseObservable for data binding, though none of its fields here raise change events.
     */
    public static class SingleBean extends BaseObservable {
        public String content;
        public String createAt;
        public float skuScore;
        public int likes;
        public int dislikes;
        public int likeStatus;//1 点赞 2 点踩
        public List<String> attachFiles;
        public List<String> attachVideos;
        public List<String> attachVideoCovers;
    }
}
