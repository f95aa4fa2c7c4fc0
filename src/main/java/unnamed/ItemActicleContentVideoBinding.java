/*
 * Parent binding for an article video row. It holds the cover image, the play icon and their
 * container, all fixed at construction, plus three nullable variables: activity, index and review.
 * ItemActicleContentVideoBindingImpl's setters store these and its click handler reads them.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.elrotia.lite.bean.CommentReviewsListBean;
import com.elrotia.lite.part.sence.activity.ArticleDetailsActivity;

/**
 * Binding of layout item_acticle_content_video: the cover of a video of an article, with its play button.
 */
public abstract class ItemActicleContentVideoBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivCover;

    @NonNull
    public final ImageView ivPlay;

    @NonNull
    public final RelativeLayout container;

    @Nullable
    protected ArticleDetailsActivity splitActivity;

    @Nullable
    protected Integer splitIndex;

    @Nullable
    protected CommentReviewsListBean splitReview;

    /**
     * The container comes last here, although it is slot 0 of the subclass's bindings array.
     */
    protected ItemActicleContentVideoBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivCover, ImageView ivPlay, RelativeLayout container) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivCover = ivCover;
        this.ivPlay = ivPlay;
        this.container = container;
    }
}
