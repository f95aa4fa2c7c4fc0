/*
 * Like and dislike counters and a like status for a review, each pushed to bound views by its
 * setter; replyCount is a plain field and is not observed.
 */
package com.elrotia.lite.bean;

import androidx.databinding.Bindable;

import androidx.databinding.BaseObservable;

public class GoodsReviewsLikeBean extends BaseObservable{
    @Bindable
    public int likes;
    public int replyCount;
    @Bindable
    public int dislikes;
    @Bindable
    public int likeStatus;

    public void setDislikes(int dislikes) {
        this.dislikes = dislikes;
        notifyPropertyChanged(36);
    }

    public void setLikeStatus(int likeStatus) {
        this.likeStatus = likeStatus;
        notifyPropertyChanged(81);
    }

    public void setLikes(int likes) {
        this.likes = likes;
        notifyPropertyChanged(82);
    }
}
