/*
 * Fills a review row: the text score becomes the rating bar value, and the comment text goes into
 * a TextView. The only variable is set through setCommentInfo or through setVariable with id 23;
 * it marks a dirty bit and requests a rebind. executeBindings later reads the stored bean once and
 * clears the flags under the object lock. The bean is not registered as an observable, so edits
 * inside it show only after it is set again or all bindings are invalidated.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.elrotia.lite.R;
import com.elrotia.lite.part.comment.bean.CommentInfoBean;

/**
 * Binding of layout item_top_comment: one review among the first reviews of a goods: score, text and up to three media.
 */
public class ItemTopCommentBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slots 3 to 6 are found by view id, slot 0 is the root, and slots 1 and 2 come from tags,
        // which is why mapBindings is given 7 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.picImage1, 3);
        sViewsWithIds.put(R.id.picImage2, 4);
        sViewsWithIds.put(R.id.picImage3, 5);
        sViewsWithIds.put(R.id.playIcon, 6);
    }

    @NonNull
    public final RatingBar ratingBar;
    @NonNull
    public final TextView contentText;
    @NonNull
    public final ImageView picImage1;
    @NonNull
    public final ImageView picImage2;
    @NonNull
    public final ImageView picImage3;
    @NonNull
    public final ImageView playIcon;
    @Nullable
    protected CommentInfoBean mCommentInfo;
    /**
     * Bit 0x1 marks a new comment and bit 0x2 a full rebind; the constructor's call to
     * invalidateAll replaces the -1 start value.
     */
    private long mDirtyFlags = -1;

    public ItemTopCommentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ItemTopCommentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields because nothing is observed, so onFieldChange has no registrations to
        // report.
        super(bindingComponent, root, 0);
        this.ratingBar = (RatingBar) bindings[1];
        this.contentText = (TextView) bindings[2];
        this.picImage1 = (ImageView) bindings[3];
        this.picImage2 = (ImageView) bindings[4];
        this.picImage3 = (ImageView) bindings[5];
        this.playIcon = (ImageView) bindings[6];
        this.ratingBar.setTag(null);
        this.contentText.setTag(null);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x3L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (23 == variableId) {
            setCommentInfo((CommentInfoBean) variable);
        } else {
            // Other ids return false, so the caller knows this layout has no such variable.
            return false;
        }
        return true;
    }

    public void setCommentInfo(@Nullable CommentInfoBean commentInfo) {
        this.mCommentInfo = commentInfo;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Nullable
    public CommentInfoBean getCommentInfo() {
        return mCommentInfo;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Flags are copied and cleared under the lock, so a setter that runs during binding marks
        // a fresh bit for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final CommentInfoBean commentInfo = mCommentInfo;
        if ((dirtyFlags & 0x3L) != 0) {
            float score = 0f;
            // A null bean, a null score or unparsable text gives 0; for example "4.5" rates 4.5
            // and "abc" rates 0.
            if (commentInfo != null && commentInfo.getCommentScore() != null) {
                try {
                    score = Float.parseFloat(commentInfo.getCommentScore());
                } catch (NumberFormatException e) {
                    score = 0f;
                }
            }
            this.ratingBar.setRating(score);
            TextViewBindingAdapter.setText(this.contentText, commentInfo != null ? commentInfo.getCommentContents() : null);
        }
    }
}
