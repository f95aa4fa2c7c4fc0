/*
 * Drives the article details screen by turning view requests into model calls and sending each
 * response back to the view through a ResponseObserver. Loading the article shows a loading state
 * first and then reports either the article or an error. Liking a review and posting a comment
 * report success only; failures are left to ResponseObserver's own handling. The review list query
 * is handed back to the caller as an observable that has not been subscribed.
 */
package com.elrotia.lite.part.sence.viewModel;

import com.elrotia.lite.bean.ArticleDetailsBean;
import com.elrotia.lite.bean.CommentReviewsListBean;
import com.elrotia.lite.bean.ReviewsLikeDissBean;
import com.elrotia.lite.part.sence.contract.ArticleDetailsContract$ViewModel;
import com.elrotia.lite.part.sence.model.ArticleDetailsModel;
import com.elrotia.lite.widget.mvvm.factory.CreateModel;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.Observable;
import unnamed.ResponseObserver;

@CreateModel(ArticleDetailsModel.class)
public class ArticleDetailsViewModel extends ArticleDetailsContract$ViewModel {

    public void loadArticleDetail(long articleId) {
        // The loading state is raised before the request starts. Both outcomes then report back:
        // _onError calls showError and _onNext calls onArticleDetailsLoaded.
        view.showLoading("");
        model.getArticleDetails(articleId).subscribe(new ResponseObserver<ArticleDetailsBean>(false, this) {
            @Override
            public void _onError(String msg, int code) {
                // The base class handles the error first, and then the view receives the same
                // message and code.
                super._onError(msg, code);
                ArticleDetailsViewModel.this.view.showError(msg, code);
            }

            @Override
            public void _onNext(ArticleDetailsBean data) {
                ArticleDetailsViewModel.this.view.onArticleDetailsLoaded(data);
            }
        });
    }

    public Observable queryArticleInfo(Map<String, Object> params) {
        return model.fetchArticleInfo(params);
    }

    /**
     * position and review are never sent to the server. They are handed back unchanged to
     * onLikeSuccess together with the response. No _onError override is given here.
     */
    public void likeReview(int likeDissFlag, long reviewId, int position, CommentReviewsListBean review) {
        model.postReviewLike(likeDissFlag, reviewId).subscribe(new ResponseObserver<ReviewsLikeDissBean>(false, this) {
            @Override
            public void _onNext(ReviewsLikeDissBean data) {
                view.onLikeSuccess(data, position, review);
            }
        });
    }

    /**
     * The map always holds articleId, content and isAnonymous, which is sent as 1 for true and 0
     * for false. target is read only when hasTarget is true, so it may be null otherwise. For
     * example, postComment(null, 42, "hi", true, false) sends {articleId=42, content=hi,
     * isAnonymous=1}. With hasTarget true, a null target throws a NullPointerException when
     * accountId is read.
     */
    public void postComment(CommentReviewsListBean target, long articleId, String content, boolean isAnonymous, boolean hasTarget) {
        Map<String, Object> map = new HashMap<>();
        map.put("articleId", articleId);
        map.put("content", content);
        map.put("isAnonymous", isAnonymous ? 1 : 0);
        if (hasTarget) {
            map.put("targetId", target.accountId);
            map.put("targetName", target.accountName);
        }
        model.postComment(map).subscribe(new ResponseObserver<CommentReviewsListBean>(false, this) {
            @Override
            public void _onNext(CommentReviewsListBean data) {
                view.onCommentSuccess(data);
            }
        });
    }
}
