/*
 * Binds a review's like and dislike counts and the current choice to two text views, and routes
 * taps on them to a like handler. setBean marks bit 0x1 and setLikeView marks bit 0x2.
 * executeBindings takes and clears the bits under the lock. It refreshes counts and selection when
 * the bean bit or 0x4 is pending, and re-installs both click listeners on any change.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.elrotia.lite.R;
import com.elrotia.lite.bean.GoodsReviewsLikeBean;
import com.elrotia.lite.view.GoodsReviewsLikeView;

/**
 * Binding of layout view_goods_reviews_like: the likes and dislikes of a review, the one chosen marked.
 */
public class ViewGoodsReviewsLikeBindingImpl extends GoodsReviewsLikeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The two text views take slots 1 and 2 and the root takes slot 0, matching the three
        // slots passed to mapBindings.
        sViewsWithIds.put(R.id.like_text, 1);
        sViewsWithIds.put(R.id.dislike_text, 2);
    }

    private long mDirtyFlags = -1;

    public ViewGoodsReviewsLikeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ViewGoodsReviewsLikeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[1]
                , (TextView) bindings[2]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // The first pass shows empty texts with neither view selected and installs both listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x7L;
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
        // Id 34 sets the bean and id 138 sets the handler. Any other id returns false.
        if (34 == variableId) {
            setBean((GoodsReviewsLikeBean) variable);
        } else if (138 == variableId) {
            setLikeView((GoodsReviewsLikeView) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setBean(@Nullable GoodsReviewsLikeBean bean) {
        this.mBean = bean;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    @Override
    public void setLikeView(@Nullable GoodsReviewsLikeView likeView) {
        this.mLikeView = likeView;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(138);
        super.requestRebind();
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
            mDirtyFlags = 0;
        }
        final GoodsReviewsLikeBean bean = mBean;
        final GoodsReviewsLikeView likeView = mLikeView;
        if ((dirtyFlags & 0x5L) != 0) {
            // String.valueOf renders each count as text. A null bean passes null and clears both
            // texts.
            TextViewBindingAdapter.setText(this.likeText, bean != null ? String.valueOf(bean.likes) : null);
            TextViewBindingAdapter.setText(this.dislikeText, bean != null ? String.valueOf(bean.dislikes) : null);
            // likeStatus picks the marked view: 1 selects like, 2 selects dislike, and any other
            // value or a null bean selects neither. For example, status 0 leaves both unselected.
            this.likeText.setSelected(bean != null && bean.likeStatus == 1);
            this.dislikeText.setSelected(bean != null && bean.likeStatus == 2);
        }
        if (dirtyFlags != 0) {
            // Both lambdas capture the handler read above, so they are replaced on every pending
            // change. Without that, a later setLikeView would not reach the taps. A null handler
            // makes taps do nothing.
            this.likeText.setOnClickListener(v -> {
                if (likeView != null) likeView.onLikeClick();
            });
            this.dislikeText.setOnClickListener(v -> {
                if (likeView != null) likeView.onDislikeClick();
            });
        }
    }
}
