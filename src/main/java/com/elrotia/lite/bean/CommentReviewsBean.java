/*
 * Holds the list of replies in one page of reviews.
 */
package com.elrotia.lite.bean;

import java.util.List;

public class CommentReviewsBean {
    public List<CommentReviewsListBean> replys;
}
