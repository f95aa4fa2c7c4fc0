package com.elrotia.lite.bean;

/**
 * A review the user has already written, with the goods it reviews.
 */
public class CommentAlreadyListBean extends CommentApplyListBean {
    public String reviewId;
}
