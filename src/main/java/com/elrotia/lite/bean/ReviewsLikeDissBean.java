package com.elrotia.lite.bean;

/**
 * Counts after a like or dislike. likeStatus 1 is like, 2 dislike.
 */
public class ReviewsLikeDissBean {
    public int likes;
    public int dislikes;
    public int likeStatus;
}
