package com.elrotia.lite.bean;

/**
 * A review the user has already written.
 */
public class CommentAlreadyListBean {
    public String reviewId;
}
