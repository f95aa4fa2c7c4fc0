package com.elrotia.lite.part.sence.model;

import com.elrotia.lite.bean.ArticleDetailsBean;
import com.elrotia.lite.bean.CommentReviewsListBean;
import com.elrotia.lite.bean.ReviewsLikeDissBean;
import com.elrotia.lite.manager.retrofit.RetrofitJsonManager;
import com.elrotia.lite.part.sence.contract.ArticleDetailsContract$Model;

import java.util.Map;

import unnamed.RxSchedulers;
import unnamed.Observable2;

/**
 * Every call goes through the shared RetrofitJsonManager instance.
 */
public class ArticleDetailsModel extends ArticleDetailsContract$Model {

    @Override
    public Observable2<ArticleDetailsBean> getArticleDetails(long articleId) {
        return RetrofitJsonManager.getInstance().apiService.getArticleDetails(articleId).compose(RxSchedulers.ioToMain());
    }

    /**
     * Unlike the other methods, this one applies no ioToMain, so the caller must set the subscribe
     * and observe threads. It uses the same fetchInfo endpoint as SingleDetailsModel.
     */
    @Override
    public Observable2 fetchArticleInfo(Map<String, Object> map) {
        return RetrofitJsonManager.getInstance().apiService.fetchInfo(map);
    }

    @Override
    public Observable2<ReviewsLikeDissBean> postReviewLike(int likeDissFlag, long reviewId) {
        return RetrofitJsonManager.getInstance().apiService.likeDissArticleReview(likeDissFlag, reviewId).compose(RxSchedulers.ioToMain());
    }

    @Override
    public Observable2<CommentReviewsListBean> postComment(Map<String, Object> params) {
        return RetrofitJsonManager.getInstance().apiService.postComment(params).compose(RxSchedulers.ioToMain());
    }
}
