/*
 * Declares what the article details model must supply, each as an RxJava Observable: an article
 * looked up by id, a review list queried with a parameter map, a like or dislike posted on a
 * review, and a comment posted from a parameter map.
 */
package com.elrotia.lite.part.sence.contract;

import com.elrotia.lite.bean.ArticleDetailsBean;
import com.elrotia.lite.bean.CommentReviewsListBean;
import com.elrotia.lite.bean.ReviewsLikeDissBean;

import java.util.Map;

import unnamed.BaseModel;
import io.reactivex.Observable;

public abstract class ArticleDetailsContract$Model extends BaseModel {
    public abstract Observable<ArticleDetailsBean> getArticleDetails(long articleId);

    public abstract Observable fetchArticleInfo(Map<String, Object> map);

    public abstract Observable<ReviewsLikeDissBean> postReviewLike(int likeDissFlag, long reviewId);

    public abstract Observable<CommentReviewsListBean> postComment(Map<String, Object> params);
}
