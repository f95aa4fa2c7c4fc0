package unnamed;

import android.view.View;
import androidx.databinding.ViewDataBinding;
import com.elrotia.lite.bean.CommentReviewsListBean;
import com.elrotia.lite.part.sence.activity.ArticleDetailsActivity;

/**
 * Binding of layout item_acticle_content_product: a product of an article: its image, title, price and rating.
 */
public abstract class BaseCommentReviewItemBinding extends ViewDataBinding {
    @Nullable
    protected ArticleDetailsActivity mActivity;

    @Nullable
    protected CommentReviewsListBean mCommentReviews;

    @Nullable
    protected Integer mPosition;

    protected BaseCommentReviewItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
