/*
 * Implements the single details model by calling the API service held by the RetrofitJsonManager
 * singleton once per method. The details lookup, the like and the comment post pass their service
 * observable through RxSchedulers.applySchedulers() before returning it. Nothing is stored between
 * calls, so each call builds a new request observable.
 */
package com.elrotia.lite.part.sence.model;

import com.elrotia.lite.bean.CommentReviewsListBean;
import com.elrotia.lite.bean.ReviewsLikeDissBean;
import com.elrotia.lite.bean.SingleDetailsBean;
import com.elrotia.lite.manager.retrofit.RetrofitJsonManager;
import com.elrotia.lite.part.sence.contract.SingleDetailsContract$Model;

import java.util.Map;

import unnamed.RxSchedulers;
import io.reactivex.Observable;

public class SingleDetailsModel extends SingleDetailsContract$Model {

    @Override
    public Observable fetchSingleInfo(Map<String, Object> map) {
        return RetrofitJsonManager.getInstance().apiService.getReviewsList(map);
    }

    @Override
    public Observable<SingleDetailsBean> getSingleDetails(long singleId) {
        return RetrofitJsonManager.getInstance().apiService.getSingleDetails(singleId).compose(RxSchedulers.applySchedulers());
    }

    @Override
    public Observable<ReviewsLikeDissBean> postSingleLike(int likeDissFlag, long reviewId) {
        return RetrofitJsonManager.getInstance().apiService.likeSingle(likeDissFlag, reviewId).compose(RxSchedulers.applySchedulers());
    }

    @Override
    public Observable<CommentReviewsListBean> postComment(Map<String, Object> params) {
        return RetrofitJsonManager.getInstance().apiService.getReviewsCommentDetails(params).compose(RxSchedulers.applySchedulers());
    }

}
