/*
 * Binds the like bar under one article review. It shows the like, dislike and reply counts of the
 * bound comment's likeBean, and sends taps on the like and dislike buttons to the bound
 * ArticleDetailsActivity. Each setter stores its variable, sets a dirty bit and asks for a rebind.
 * executeBindings later copies and clears the bits under the lock and updates only the views those
 * bits cover. Position and activity are never drawn; they are read from their fields only when a
 * tap arrives, so changing them needs no view update.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elrotia.lite.bean.CommentReviewsListBean;
import com.elrotia.lite.part.sence.activity.ArticleDetailsActivity;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Implements ClickCallback so that both BindingClickListener instances call back into onClick,
 * each with the id it was built with: 1 for like, 2 for dislike.
 */
public class HeadArticleDetailsLikeBindingImpl extends HeadArticleDetailsLikeBinding implements BindingClickListener.ClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps two view ids to binding slots 6 and 7, after the six tagged views in slots 0 to 5.
     * mapBindings fills those slots, and the constructor hands them to the base class as ivLike
     * and ivDislike.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(2131362544, 6);
        sViewsWithIds.put(2131362503, 7);
    }
    // views
    @NonNull
    public final LinearLayout container;
    /**
     * likeButton carries likeClickListener, and likesText shows the like count; dislikeButton and
     * dislikesText do the same for dislikes.
     */
    @NonNull
    public final LinearLayout likeButton;
    @NonNull
    public final TextView likesText;
    @NonNull
    public final LinearLayout dislikeButton;
    @NonNull
    public final TextView dislikesText;
    @NonNull
    public final TextView repliesText;
    // listeners
    @Nullable
    public final View.OnClickListener dislikeClickListener;
    /**
     * Both listeners are built once in the constructor and are attached, debounced, only when
     * executeBindings runs after a full invalidation.
     */
    @Nullable
    public final View.OnClickListener likeClickListener;

    /**
     * The activity, position and comment are read at tap time, so the values set most recently are
     * the ones passed on.
     */
    @Override
    public final void onClick(int variable, android.view.View _internalCallbackClickedView) {
        switch (variable) {
            case 1:
                {
                    // activity
                    ArticleDetailsActivity activity = this.activity;
                    // position
                    java.lang.Integer position = this.position;
                    // comment
                    CommentReviewsListBean comment = this.comment;
                    // activity != null
                    boolean activityJavaLangObjectNull = false;



                    activityJavaLangObjectNull = (activity) != (null);
                    // With no activity set, the tap is dropped. Position and comment are passed as
                    // they are, even when null.
                    if (activityJavaLangObjectNull) {




                        activity.likeReview(position, comment);
                    }
                    break;
                }
            // Id 2 comes from dislikeClickListener and follows the same null rule as the like
            // case.
            case 2:
                {
                    // position
                    java.lang.Integer position = this.position;
                    // activity != null
                    boolean activityJavaLangObjectNull = false;
                    // activity
                    ArticleDetailsActivity activity = this.activity;
                    // comment
                    CommentReviewsListBean comment = this.comment;



                    activityJavaLangObjectNull = (activity) != (null);
                    if (activityJavaLangObjectNull) {




                        activity.dislikeReview(position, comment);
                    }
                    break;
                }
        }
    }

    /**
     * mapBindings walks the root and collects 8 views: the tagged ones by their tags, and slots 6
     * and 7 through sViewsWithIds.
     */
    public HeadArticleDetailsLikeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    /**
     * Local field count is 0 because no variable here is observed for field changes. Slot 7
     * becomes ivDislike and slot 6 becomes ivLike.
     */
    public HeadArticleDetailsLikeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[6]
            );
        this.container = (android.widget.LinearLayout) bindings[0];
        // Clears the tag the view was found by.
        this.container.setTag(null);
        this.likeButton = (android.widget.LinearLayout) bindings[1];
        this.likeButton.setTag(null);
        this.likesText = (android.widget.TextView) bindings[2];
        this.likesText.setTag(null);
        this.dislikeButton = (android.widget.LinearLayout) bindings[3];
        this.dislikeButton.setTag(null);
        this.dislikesText = (android.widget.TextView) bindings[4];
        this.dislikesText.setTag(null);
        this.repliesText = (android.widget.TextView) bindings[5];
        this.repliesText.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        this.dislikeClickListener = new BindingClickListener(this, 2);
        // These ids choose the case in onClick.
        this.likeClickListener = new BindingClickListener(this, 1);
        // Leaves only the full-invalidate bit 0x8, so the first executeBindings attaches both
        // listeners and fills the three counts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replacing the pending bits with 0x8 loses nothing. 0x8 is in both masks
                // executeBindings checks, and the position and activity bits draw no view.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit counts as pending, including the position and activity bits that
            // executeBindings draws nothing for.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 78, 77 and 106 go to the position, comment and activity setters. Any other id
        // returns false, telling the caller this layout has no such variable.
        if (78 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (77 == variableId) {
            setComment((com.elrotia.lite.bean.CommentReviewsListBean) variable);
        }
        else if (106 == variableId) {
            setActivity((com.elrotia.lite.part.sence.activity.ArticleDetailsActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x1 makes hasPendingBindings true, but no view depends on it; the stored position
     * matters only at the next tap.
     */
    public void setPosition(@Nullable java.lang.Integer Position) {
        this.position = Position;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }
    /**
     * Bit 0x2 is inside mask 0xa, so the next executeBindings re-reads the three counts from this
     * comment.
     */
    public void setComment(@Nullable com.elrotia.lite.bean.CommentReviewsListBean Comment) {
        this.comment = Comment;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(77);
        super.requestRebind();
    }
    /**
     * Bit 0x4 drives no view; onClick reads the activity field directly.
     */
    public void setActivity(@Nullable com.elrotia.lite.part.sence.activity.ArticleDetailsActivity Activity) {
        this.activity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(106);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is registered here, so a field change never asks for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a setter called during this pass sets bits for
        // the next pass instead of having them wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String commentLikeBeanInt0ReplyCountJavaLangString = null;
        com.elrotia.lite.bean.CommentReviewsListBean.ArticleItemViewLikeBean commentLikeBean = null;
        int commentLikeBeanInt0ReplyCount = 0;
        CommentReviewsListBean comment = this.comment;
        int commentLikeBeanInt0Dislikes1 = 0;
        int commentLikeBeanInt0Likes1 = 0;
        java.lang.String commentLikeBeanInt0DislikesJavaLangStringInt0Dislikes1 = null;
        java.lang.String commentLikeBeanInt0LikesJavaLangStringInt0Likes1 = null;

        // Mask 0xa is the comment bit (0x2) or the full-invalidate bit (0x8).
        if ((dirtyFlags & 0xaL) != 0) {



                // With no comment or no likeBean, all three counts stay 0 and each text shows "0".
                // For example, likes 12, dislikes 3 and replyCount 0 show "12", "3" and "0".
                if (comment != null) {
                    // read comment.likeBean
                    commentLikeBean = comment.likeBean;
                }


                if (commentLikeBean != null) {
                    // read comment.likeBean.replyCount
                    commentLikeBeanInt0ReplyCount = commentLikeBean.replyCount;
                    // read comment.likeBean.dislikes
                    commentLikeBeanInt0Dislikes1 = commentLikeBean.dislikes;
                    // read comment.likeBean.likes
                    commentLikeBeanInt0Likes1 = commentLikeBean.likes;
                }


                // read String.valueOf(comment.likeBean.replyCount)
                commentLikeBeanInt0ReplyCountJavaLangString = java.lang.String.valueOf(commentLikeBeanInt0ReplyCount);
                // read String.valueOf(comment.likeBean.dislikes)
                commentLikeBeanInt0DislikesJavaLangStringInt0Dislikes1 = java.lang.String.valueOf(commentLikeBeanInt0Dislikes1);
                // read String.valueOf(comment.likeBean.likes)
                commentLikeBeanInt0LikesJavaLangStringInt0Likes1 = java.lang.String.valueOf(commentLikeBeanInt0Likes1);
        }
        // Listeners are attached only on a full invalidation because they never change after the
        // constructor.
        if ((dirtyFlags & 0x8L) != 0) {
                BindingAdapters.setDebouncedClick(this.likeButton, this.likeClickListener);
                BindingAdapters.setDebouncedClick(this.dislikeButton, this.dislikeClickListener);
        }
        // Uses the same mask as the reads above, so the texts are written only from freshly read
        // counts.
        if ((dirtyFlags & 0xaL) != 0) {
                TextViewBindingAdapter.setText(this.likesText, commentLikeBeanInt0LikesJavaLangStringInt0Likes1);
                TextViewBindingAdapter.setText(this.dislikesText, commentLikeBeanInt0DislikesJavaLangStringInt0Dislikes1);
                TextViewBindingAdapter.setText(this.repliesText, commentLikeBeanInt0ReplyCountJavaLangString);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): position
        flag 1 (0x2L): comment
        flag 2 (0x4L): activity
        flag 3 (0x8L): null
    flag mapping end*/
}
