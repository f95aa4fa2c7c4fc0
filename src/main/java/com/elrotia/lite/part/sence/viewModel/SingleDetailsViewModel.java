/*
 * Drives the single details screen by turning view requests into model calls and sending each
 * response back to the view through a ResponseObserver. Loading the details shows a loading state
 * first and then reports either the details or an error. Liking and commenting report success
 * only; failures are left to ResponseObserver's own handling. The review list query is returned to
 * the caller as an observable that has not been subscribed.
 */
package com.elrotia.lite.part.sence.viewModel;

import com.elrotia.lite.bean.CommentReviewsListBean;
import com.elrotia.lite.bean.ReviewsLikeDissBean;
import com.elrotia.lite.bean.SingleDetailsBean;
import com.elrotia.lite.part.sence.contract.SingleDetailsContract$ViewModel;
import com.elrotia.lite.part.sence.model.SingleDetailsModel;
import com.elrotia.lite.widget.mvvm.factory.CreateModel;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.Observable;
import unnamed.ResponseObserver;

@CreateModel(SingleDetailsModel.class)
public class SingleDetailsViewModel extends SingleDetailsContract$ViewModel {

    /**
     * Returns the model's review list observable without subscribing to it, so the caller decides
     * when the query runs and how its results are handled.
     */
    public Observable querySingleInfo(Map<String, Object> params) {
        return model.fetchSingleInfo(params);
    }

    public void loadSingleDetail(long singleId) {
        // The loading state is raised before the request starts. Both outcomes then report back:
        // _onError calls showError after the base handling, and _onNext calls showSingleDetails.
        view.showLoading("");
        model.getSingleDetails(singleId).subscribe(new ResponseObserver<SingleDetailsBean>(false, this) {
            @Override
            public void _onError(String msg, int code) {
                super._onError(msg, code);
                SingleDetailsViewModel.this.view.showError(msg, code);
            }

            @Override
            public void _onNext(SingleDetailsBean data) {
                SingleDetailsViewModel.this.view.showSingleDetails(data);
            }
        });
    }

    /**
     * The flag and id are passed through unchanged to postSingleLike, and only a successful
     * response reaches the view, through onLikeChanged. No _onError override is given here.
     */
    public void likeSingleReview(int likeDissFlag, long reviewId) {
        model.postSingleLike(likeDissFlag, reviewId).subscribe(new ResponseObserver<ReviewsLikeDissBean>(false, this) {
            @Override
            public void _onNext(ReviewsLikeDissBean data) {
                view.onLikeChanged(data);
            }
        });
    }

    /**
     * The map always holds singleId, content and isAnonymous, which is sent as 1 for true and 0
     * for false. target is read only when hasTarget is true, so it may be null otherwise. For
     * example, postComment(t, 7, "ok", false, true) sends singleId=7, content=ok, isAnonymous=0,
     * plus t's accountId and accountName.
     */
    public void postComment(CommentReviewsListBean target, long singleId, String content, boolean isAnonymous, boolean hasTarget) {
        Map<String, Object> map = new HashMap<>();
        map.put("singleId", singleId);
        map.put("content", content);
        map.put("isAnonymous", isAnonymous ? 1 : 0);
        if (hasTarget) {
            map.put("targetId", target.accountId);
            map.put("targetName", target.accountName);
        }
        model.postComment(map).subscribe(new ResponseObserver<CommentReviewsListBean>(false, this) {
            @Override
            public void _onNext(CommentReviewsListBean data) {
                view.onCommentAdded(data);
            }
        });
    }

}
