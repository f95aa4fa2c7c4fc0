/*
 * Implements the article details model by calling the API service held by the RetrofitJsonManager
 * singleton once per method. The article lookup, the review like and the comment post pass their
 * service observable through RxSchedulers.applySchedulers() before returning it. Nothing is stored
 * between calls, so each call builds a new request observable.
 */
package com.elrotia.lite.part.sence.model;

import com.elrotia.lite.bean.ArticleDetailsBean;
import com.elrotia.lite.bean.CommentReviewsListBean;
import com.elrotia.lite.bean.ReviewsLikeDissBean;
import com.elrotia.lite.manager.retrofit.RetrofitJsonManager;
import com.elrotia.lite.part.sence.contract.ArticleDetailsContract$Model;

import java.util.Map;

import unnamed.RxSchedulers;
import io.reactivex.Observable;

public class ArticleDetailsModel extends ArticleDetailsContract$Model {

    @Override
    public Observable<ArticleDetailsBean> getArticleDetails(long articleId) {
        return RetrofitJsonManager.getInstance().apiService.getArticleDetails(articleId).compose(RxSchedulers.applySchedulers());
    }

    @Override
    public Observable fetchArticleInfo(Map<String, Object> map) {
        return RetrofitJsonManager.getInstance().apiService.getReviewsList(map);
    }

    @Override
    public Observable<ReviewsLikeDissBean> postReviewLike(int likeDissFlag, long reviewId) {
        return RetrofitJsonManager.getInstance().apiService.likeArticle(likeDissFlag, reviewId).compose(RxSchedulers.applySchedulers());
    }

    @Override
    public Observable<CommentReviewsListBean> postComment(Map<String, Object> params) {
        return RetrofitJsonManager.getInstance().apiService.getReviewsCommentDetails(params).compose(RxSchedulers.applySchedulers());
    }
}
