/*
 * Exposes the views of the comment media preview screen: a media banner, four thumbnail images, a
 * rating bar, comment and media texts, links to all comments and all photos, a like control and an
 * action button. The click handler is its only bindable variable; it is set through an abstract
 * setter and read back through a getter. The static inflate methods build the layout with the
 * app's default binding component and return it as this type, so callers need not know the
 * concrete binding class.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.elrotia.widgets.like.LikeView;
import com.elrotia.widgets.materialratingbar.MaterialRatingBar;
import com.google.android.material.button.MaterialButton;
import com.youth.banner.Banner;
import com.elrotia.lite.part.comment.activity.CommentMediaPreviewActivity;

/**
 * Views and variables of layout activity_comment_media_preview, in the order its generated binding CommentMediaPreviewBinding passes them.
 */
public abstract class BaseCommentMediaPreviewBinding extends ViewDataBinding {
    @NonNull
    public final ImageView firstImage;

    @NonNull
    public final ImageView fourthImage;

    @NonNull
    public final ImageView secondImage;

    @NonNull
    public final ImageView thirdImage;

    @NonNull
    public final LikeView likeView;

    @NonNull
    public final LinearLayout llLike;

    @NonNull
    public final Banner mediaBanner;

    @NonNull
    public final MaterialRatingBar ratingBarMedia;

    @NonNull
    public final android.widget.TextView tvCommentContent;

    @NonNull
    public final android.widget.TextView tvMediaContent;

    @NonNull
    public final android.widget.TextView tvAllComments;

    @NonNull
    public final android.widget.TextView tvAllPhotos;

    @NonNull
    public final MaterialButton actionButton;

    @Bindable
    protected CommentMediaPreviewActivity.ClickHandler eventHandler;

    /**
     * Arguments are assigned in the order given. The four images arrive as first, fourth, second
     * and third, so a caller that passes these same-typed views in another order would still
     * compile but would wire the wrong thumbnails.
     */
    protected BaseCommentMediaPreviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView firstImage,
            ImageView fourthImage,
            ImageView secondImage,
            ImageView thirdImage,
            LikeView likeView,
            LinearLayout llLike,
            Banner mediaBanner,
            MaterialRatingBar ratingBarMedia,
            android.widget.TextView tvCommentContent,
            android.widget.TextView tvMediaContent,
            android.widget.TextView tvAllComments,
            android.widget.TextView tvAllPhotos,
            MaterialButton actionButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstImage = firstImage;
        this.fourthImage = fourthImage;
        this.secondImage = secondImage;
        this.thirdImage = thirdImage;
        this.likeView = likeView;
        this.llLike = llLike;
        this.mediaBanner = mediaBanner;
        this.ratingBarMedia = ratingBarMedia;
        this.tvCommentContent = tvCommentContent;
        this.tvMediaContent = tvMediaContent;
        this.tvAllComments = tvAllComments;
        this.tvAllPhotos = tvAllPhotos;
        this.actionButton = actionButton;
    }

    public abstract void setEventHandler(@Nullable CommentMediaPreviewActivity.ClickHandler eventHandler);

    @Nullable
    public CommentMediaPreviewActivity.ClickHandler getEventHandler() {
        return eventHandler;
    }

    @NonNull
    public static BaseCommentMediaPreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // inflateInternal inflates activity_comment_media_preview and returns a binding for it.
        // The cast holds only while that layout's binding extends this class; otherwise it throws
        // ClassCastException.
        return (BaseCommentMediaPreviewBinding) ViewDataBinding.inflateInternal(inflater, com.elrotia.lite.R.layout.activity_comment_media_preview, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BaseCommentMediaPreviewBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and false, so the root view is neither attached to a parent nor
        // given layout params from one. The caller must add the view itself, for example through
        // setContentView(getRoot()).
        return inflate(inflater, null, false);
    }
}
