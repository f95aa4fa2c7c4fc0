package com.elrotia.lite.part.sence.model;

import com.elrotia.lite.bean.CommentReviewsListBean;
import com.elrotia.lite.bean.ReviewsLikeDissBean;
import com.elrotia.lite.bean.SingleDetailsBean;
import com.elrotia.lite.manager.retrofit.RetrofitJsonManager;
import com.elrotia.lite.part.sence.contract.SingleDetailsContract$Model;

import java.util.Map;

import unnamed.RxSchedulers;
import unnamed.Observable2;

public class SingleDetailsModel extends SingleDetailsContract$Model {

    /**
     * This is returned without ioToMain, so the subscriber sets the threads. It uses the same
     * fetchInfo endpoint as the article model.
     */
    @Override
    public Observable2 fetchSingleInfo(Map<String, Object> map) {
        return RetrofitJsonManager.getInstance().apiService.fetchInfo(map);
    }

    @Override
    public Observable2<SingleDetailsBean> getSingleDetails(long singleId) {
        return RetrofitJsonManager.getInstance().apiService.getSingleDetails(singleId).compose(RxSchedulers.ioToMain());
    }

    @Override
    public Observable2<ReviewsLikeDissBean> postSingleLike(int likeDissFlag, long reviewId) {
        return RetrofitJsonManager.getInstance().apiService.likeDissSingleReview(likeDissFlag, reviewId).compose(RxSchedulers.ioToMain());
    }

    /**
     * This is the same postComment endpoint as for articles; the singleId key in the map tells
     * them apart.
     */
    @Override
    public Observable2<CommentReviewsListBean> postComment(Map<String, Object> params) {
        return RetrofitJsonManager.getInstance().apiService.postComment(params).compose(RxSchedulers.ioToMain());
    }

}
