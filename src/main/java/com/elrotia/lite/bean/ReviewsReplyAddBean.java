/*
 * Wraps the reply returned after adding a review reply.
 */
package com.elrotia.lite.bean;

public class ReviewsReplyAddBean {
    public CommentReviewsListBean reviewReply;
}
