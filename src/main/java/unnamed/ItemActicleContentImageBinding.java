/*
 * Parent binding for an article image row. It holds the image view, fixed at construction, and
 * three nullable variables: the activity, the comments bean and the position.
 * ItemActicleContentImageBindingImpl fills them through its setters and reads them in its click
 * handler.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.elrotia.lite.bean.CommentReviewsListBean;
import com.elrotia.lite.part.sence.activity.ArticleDetailsActivity;

/**
 * Binding of layout item_acticle_content_image: an image of an article.
 */
public abstract class ItemActicleContentImageBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivImage;

    @Nullable
    protected ArticleDetailsActivity mActivity;

    @Nullable
    protected CommentReviewsListBean mComments;

    /**
     * Boxed, so it stays null until a position is set.
     */
    @Nullable
    protected Integer mPosition;

    protected ItemActicleContentImageBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivImage = ivImage;
    }
}
