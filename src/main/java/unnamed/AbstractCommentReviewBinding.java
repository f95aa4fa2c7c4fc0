/*
 * Abstract data-binding parent for one comment review row. Its three views are final fields set
 * once by the constructor, while the review, position and listener variables are protected fields
 * whose abstract setters a concrete subclass implements to store them.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.elrotia.lite.bean.CommentReviewsListBean;
import com.elrotia.lite.view.AvatarView;

/**
 * Views and variables of layout item_goods_comment_reviews, in the order its generated binding CommentReviewsItemBinding passes them.
 */
public abstract class AbstractCommentReviewBinding extends ViewDataBinding {
    @NonNull
    public final AvatarView avatar;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final ImageView sellerBadge;

    /**
     * Protected so the subclass setter can assign it.
     */
    @Bindable
    protected CommentReviewsListBean review;

    @Bindable
    protected Integer position;

    @Bindable
    protected OnListItemClickListener listener;

    /**
     * Arguments are positional, so the subclass must pass the views in this order;
     * _localFieldCount goes unchanged to ViewDataBinding.
     */
    protected AbstractCommentReviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AvatarView avatar,
            TextView tvContent,
            ImageView sellerBadge) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatar = avatar;
        this.tvContent = tvContent;
        this.sellerBadge = sellerBadge;
    }

    public abstract void setReview(@Nullable CommentReviewsListBean review);

    public abstract void setPosition(@Nullable Integer position);

    public abstract void setListener(@Nullable OnListItemClickListener listener);
}
