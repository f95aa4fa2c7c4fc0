package unnamed;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elrotia.lite.bean.CommentReviewsListBean;
import com.elrotia.lite.part.sence.activity.ArticleDetailsActivity;

/**
 * Binding base of the like bar under an article (head_article_details_like): the like and dislike
 * marks, and the row (its likeBean), its position and the article screen.
 */
public abstract class HeadArticleDetailsLikeBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivDislike;
    @NonNull
    public final ImageView ivLike;
    @Nullable
    protected ArticleDetailsActivity activity;
    @Nullable
    protected CommentReviewsListBean comment;
    @Nullable
    protected Integer position;

    protected HeadArticleDetailsLikeBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivDislike, ImageView ivLike) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivDislike = ivDislike;
        this.ivLike = ivLike;
    }

    public abstract void setActivity(@Nullable ArticleDetailsActivity activity);

    public abstract void setComment(@Nullable CommentReviewsListBean comment);

    public abstract void setPosition(@Nullable Integer position);
}
