/*
 * Shows one review with the reviewer's avatar, name, formatted update time and text. setReview,
 * setPosition and setPresenter store their value, set bit 0x1, 0x2 or 0x4 and request a rebind;
 * invalidateAll sets 0xf. executeBindings clears the flags and rewrites all four views when the
 * review bit or the invalidate bit 0x8 is set. No click listener is installed, so position and
 * presenter change only state the binding holds and returns from its getters.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.elrotia.lite.bean.CommentReviewsListBean;
import unnamed.DateTimeUtils;

/**
 * Binding of layout item_goods_comment: one review on the goods details (name, date, text).
 */
public class ItemGoodsCommentBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
    }

    @NonNull
    public final ImageView avatarImage;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView dateText;
    @NonNull
    public final TextView contentText;
    @Nullable
    protected CommentReviewsListBean mReview;
    @Nullable
    protected Integer mPosition;
    @Nullable
    protected OnListItemClickListener mPresenter;
    /**
     * Holds -1 until the constructor's invalidateAll sets 0xf.
     */
    private long mDirtyFlags = -1;

    public ItemGoodsCommentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot 0 is the root view; slots 1 to 4 are the avatar, name, date and content views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ItemGoodsCommentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.avatarImage = (ImageView) bindings[1];
        this.nameText = (TextView) bindings[2];
        this.dateText = (TextView) bindings[3];
        this.contentText = (TextView) bindings[4];
        this.avatarImage.setTag(null);
        this.nameText.setTag(null);
        this.dateText.setTag(null);
        this.contentText.setTag(null);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Called after every field is assigned, because the pass it schedules reads them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0xfL;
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
        // In this binding id 77 carries a CommentReviewsListBean; other unmatched ids return
        // false.
        if (77 == variableId) {
            setReview((CommentReviewsListBean) variable);
        } else if (78 == variableId) {
            setPosition((Integer) variable);
        } else if (106 == variableId) {
            setPresenter((OnListItemClickListener) variable);
        } else {
            return false;
        }
        return true;
    }

    public void setReview(@Nullable CommentReviewsListBean review) {
        this.mReview = review;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(77);
        super.requestRebind();
    }

    @Nullable
    public CommentReviewsListBean getReview() {
        return mReview;
    }

    public void setPosition(@Nullable Integer position) {
        this.mPosition = position;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }

    @Nullable
    public Integer getPosition() {
        return mPosition;
    }

    public void setPresenter(@Nullable OnListItemClickListener presenter) {
        this.mPresenter = presenter;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(106);
        super.requestRebind();
    }

    @Nullable
    public OnListItemClickListener getPresenter() {
        return mPresenter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // The flags are copied and zeroed in one locked step so a bit set mid-pass is not
            // lost.
            mDirtyFlags = 0;
        }
        final CommentReviewsListBean review = mReview;
        final Integer position = mPosition;
        final OnListItemClickListener presenter = mPresenter;
        // Mask 0x9 covers the review bit and the invalidate bit. setPosition alone gives 0x2 & 0x9
        // = 0, so no view is touched. A null review sets null on the image and on every text.
        if ((dirtyFlags & 0x9L) != 0) {
            BindingAdapters.setDisplayImage(this.avatarImage, review == null ? null : review.accountAvatar);
            TextViewBindingAdapter.setText(this.nameText, review == null ? null : review.accountName);
            // DateTimeUtils.formatDateTime turns updatedAt into display text; the call is skipped
            // for a null review.
            TextViewBindingAdapter.setText(this.dateText, review == null ? null : DateTimeUtils.formatDateTime(review.updatedAt));
            TextViewBindingAdapter.setText(this.contentText, review == null ? null : review.content);
        }
    }
}
