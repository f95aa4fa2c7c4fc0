package unnamed;

import com.elrotia.lite.bean.CommentReviewsListBean;
import com.elrotia.lite.bean.ReviewsLikeDissBean;
import com.elrotia.lite.bean.SingleDetailsBean;

/**
 * What SingleDetailsActivity does for its view model and for the click handlers of its layout.
 */
public interface SingleDetailsView extends BaseView<Object> {

    void onExtraAction();

    void onCommentAdded(CommentReviewsListBean dataBean);

    void toggleCheck();

    void hideKeyboard();

    void showSingleDetails(SingleDetailsBean bean);

    void sendComment();

    void onLikeChanged(ReviewsLikeDissBean bean);
}
