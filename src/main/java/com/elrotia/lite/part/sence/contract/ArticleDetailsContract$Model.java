package com.elrotia.lite.part.sence.contract;

import com.elrotia.lite.bean.ArticleDetailsBean;
import com.elrotia.lite.bean.CommentReviewsListBean;
import com.elrotia.lite.bean.ReviewsLikeDissBean;

import java.util.Map;

import unnamed.BaseModel;
import unnamed.Observable2;

/**
 * Data calls for the article details screen. Detail, like and comment calls are typed; the info
 * query returns an untyped observable.
 */
public abstract class ArticleDetailsContract$Model extends BaseModel {
    public abstract Observable2<ArticleDetailsBean> getArticleDetails(long articleId);

    public abstract Observable2 fetchArticleInfo(Map<String, Object> map);

    public abstract Observable2<ReviewsLikeDissBean> postReviewLike(int likeDissFlag, long reviewId);

    public abstract Observable2<CommentReviewsListBean> postComment(Map<String, Object> params);
}
