/*
 * Parent binding for an article product row. It holds the rating bar, product image and title
 * view, all fixed at construction, and the activity, review and position variables that
 * ItemActicleContentProductBindingImpl's setters store.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.databinding.ViewDataBinding;
import com.elrotia.lite.bean.CommentReviewsListBean;
import com.elrotia.lite.part.sence.activity.ArticleDetailsActivity;

/**
 * Binding of layout item_acticle_content_product: a product of an article: its image, title, price and rating.
 */
public abstract class ItemActicleContentProductBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatRatingBar ratingBar;

    @NonNull
    public final ImageView ico;

    @NonNull
    public final TextView tv;

    @Nullable
    protected ArticleDetailsActivity mActivity;

    @Nullable
    protected CommentReviewsListBean mCommentReviews;

    @Nullable
    protected Integer mPosition;

    /**
     * ratingBar, ico and tv must arrive in this order; the subclass takes them from slots 6, 2 and
     * 3 of its bindings array.
     */
    protected ItemActicleContentProductBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatRatingBar ratingBar, ImageView ico, TextView tv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ratingBar = ratingBar;
        this.ico = ico;
        this.tv = tv;
    }
}
