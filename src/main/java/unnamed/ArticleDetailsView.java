package unnamed;

import com.elrotia.lite.bean.ArticleDetailsBean;
import com.elrotia.lite.bean.CommentReviewsListBean;
import com.elrotia.lite.bean.ReviewsLikeDissBean;

/**
 * What ArticleDetailsActivity does for its view model and for the click handlers of its layout.
 */
public interface ArticleDetailsView extends BaseView<Object> {

    void onHideKeyboard();

    void showLoadError(String msg, int requestCode);

    void onSendClick();

    void onCheckClick();

    void onShareClick();

    void onArticleDetailsLoaded(ArticleDetailsBean articleDetail);

    void onCommentSuccess(CommentReviewsListBean responseBean);

    void onLikeSuccess(ReviewsLikeDissBean replyDissBean, int position, CommentReviewsListBean item);
}
