/*
 * Declares what the single details model must supply, each as an RxJava Observable: a review list
 * queried with a parameter map, a single item's details looked up by id, a like or dislike posted
 * by flag and id, and a comment posted from a parameter map.
 */
package com.elrotia.lite.part.sence.contract;

import com.elrotia.lite.bean.CommentReviewsListBean;
import com.elrotia.lite.bean.ReviewsLikeDissBean;
import com.elrotia.lite.bean.SingleDetailsBean;

import java.util.Map;

import unnamed.BaseModel;
import io.reactivex.Observable;

public abstract class SingleDetailsContract$Model extends BaseModel {

    public abstract Observable fetchSingleInfo(Map<String, Object> map);

    public abstract Observable<SingleDetailsBean> getSingleDetails(long singleId);

    public abstract Observable<ReviewsLikeDissBean> postSingleLike(int likeDissFlag, long reviewId);

    public abstract Observable<CommentReviewsListBean> postComment(Map<String, Object> params);
}
