/*
 * Holds fifteen view references for one review row, each final and set once in the constructor
 * from the views a subclass passes in. It declares no bindable variables, so the only state kept
 * here beyond what ViewDataBinding holds is these views.
 */
package unnamed;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.elrotia.lite.part.comment.widgets.ReviewThreeMoreVideoGridView;
import com.elrotia.widgets.materialratingbar.MaterialRatingBar;

/**
 * Views and variables of layout item_comment_list, in the order its generated binding ReviewItemBinding passes them.
 */
public abstract class ReviewItemBindingBase extends ViewDataBinding {
    @NonNull
    public final CheckBox cbLike;

    @NonNull
    public final ImageView ivAvatar;

    @NonNull
    public final LinearLayout layoutImages;

    @NonNull
    public final MaterialRatingBar ratingBar;

    @NonNull
    public final RecyclerView rvImages;

    @NonNull
    public final ReviewThreeMoreVideoGridView threeMoreVideoGrid;

    @NonNull
    public final TextView tvCommentContentText;

    @NonNull
    public final TextView tvCommentDate;

    @NonNull
    public final TextView tvCommentLikeCount;

    @NonNull
    public final TextView tvCommentName;

    @NonNull
    public final TextView tvCommentReply;

    @NonNull
    public final TextView tvCommentSku;

    @NonNull
    public final TextView tvReplyContent;

    @NonNull
    public final View viewLine;

    @NonNull
    public final View viewSpace;

    /**
     * A subclass must pass the views in exactly this parameter order. Swapping two views of the
     * same type, such as any of the seven TextViews, still compiles but leaves each field pointing
     * at the wrong view.
     */
    protected ReviewItemBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
            CheckBox cbLike,
            ImageView ivAvatar,
            LinearLayout layoutImages,
            MaterialRatingBar ratingBar,
            RecyclerView rvImages,
            ReviewThreeMoreVideoGridView threeMoreVideoGrid,
            TextView tvCommentContentText,
            TextView tvCommentDate,
            TextView tvCommentLikeCount,
            TextView tvCommentName,
            TextView tvCommentReply,
            TextView tvCommentSku,
            TextView tvReplyContent,
            View viewLine,
            View viewSpace) {
        // The base class gets the binding component, the root view and _localFieldCount, the
        // number of observable slots it reserves for field-change tracking. The view fields are
        // assigned only after this returns.
        super(_bindingComponent, _root, _localFieldCount);
        this.cbLike = cbLike;
        this.ivAvatar = ivAvatar;
        this.layoutImages = layoutImages;
        this.ratingBar = ratingBar;
        this.rvImages = rvImages;
        this.threeMoreVideoGrid = threeMoreVideoGrid;
        this.tvCommentContentText = tvCommentContentText;
        this.tvCommentDate = tvCommentDate;
        this.tvCommentLikeCount = tvCommentLikeCount;
        this.tvCommentName = tvCommentName;
        this.tvCommentReply = tvCommentReply;
        this.tvCommentSku = tvCommentSku;
        this.tvReplyContent = tvReplyContent;
        this.viewLine = viewLine;
        this.viewSpace = viewSpace;
    }
}
