/*
 * Binds an article video row by attaching a debounced click on its container, which asks the
 * activity to play the review's video at the stored index. The setters store a variable, set its
 * bit and request a rebind, but executeBindings reacts only to the full-invalidate bit, so the
 * listener is attached on the pass after invalidateAll. The playback arguments are read from the
 * fields when the click happens, not when binding runs.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elrotia.lite.bean.ArticleDetailsBean;
import com.elrotia.lite.bean.CommentReviewsListBean;
import com.elrotia.lite.part.sence.activity.ArticleDetailsActivity;
import com.luck.picture.lib.R;
import androidx.databinding.DataBindingComponent;

/**
 * Binding for one article review cell. Dirty bits: 0x1 = review, 0x2 = activity, 0x4 = index, 0x8
 * = full invalidate.
 */
public class ItemActicleContentVideoBindingImpl extends ItemActicleContentVideoBinding implements BindingClickListener.ClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    public static final SparseIntArray VIEW_ID_MAP;
    /**
     * One listener per binding, created with source id 1; onClick ignores the source id, since
     * this is its only callback.
     */
    @Nullable
    public final View.OnClickListener clickListener;
    public long mDirtyFlags;

    static {
        // There are no included layouts. Slot 0 is the root container, and slots 1 and 2 hold the
        // two images.
        INCLUDES = null;
        VIEW_ID_MAP = new SparseIntArray();
        VIEW_ID_MAP.put(R.id.item_look_img, 1);
        VIEW_ID_MAP.put(R.id.iv_video, 2);
    }

    public ItemActicleContentVideoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // 3 is one more than the highest slot used, 2.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 3, INCLUDES, VIEW_ID_MAP));
    }

    public ItemActicleContentVideoBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The 0 passed here means no observable fields are registered, which is why onFieldChange
        // always returns false.
        super(bindingComponent, view, 0, (android.widget.ImageView) bindings[1],
                (android.widget.ImageView) bindings[2],
                (android.widget.RelativeLayout) bindings[0]);
        // -1 marks every bit dirty until invalidateAll below narrows it to 0x8.
        mDirtyFlags = -1;
        // Clears the layout tag that mapBindings used to find the container.
        container.setTag(null);
        setRootTag(view);
        clickListener = new BindingClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void onClick(int sourceId, View callbackView) {
        CommentReviewsListBean review = splitReview;
        ArticleDetailsActivity activity = splitActivity;
        boolean reviewJavaLangObjectNull = false;
        Integer index = splitIndex;
        boolean activityJavaLangObjectNull = false;

        // Both references were copied to locals above, so a setter running meanwhile cannot change
        // one between this check and the call.
        reviewJavaLangObjectNull = (review) != (null);
        activityJavaLangObjectNull = (activity) != (null);

        // For example, with the review set but the activity not yet set, a tap does nothing; the
        // index may be null and is passed on as is.
        if (activityJavaLangObjectNull && reviewJavaLangObjectNull) {
            // read review.contentListBean
            ArticleDetailsBean.ArticleBean.ContentListBean contentListBean = review.contentListBean;
            // read activity playVideo

            activity.playVideo(index, contentListBean);
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Read and cleared together under the lock, so bits that a setter sets during this
            // pass remain for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only the click listener is bound, and only on a full invalidate; changes to the
        // variables alone bind nothing.
        if ((dirtyFlags & 0x8L) != 0) {
            BindingAdapters.setDebouncedClick(this.container, clickListener);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites rather than ORs, which drops the variable bits that executeBindings would
            // ignore anyway.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Also true after a mere variable change, although that pass binds nothing.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // The same variable ids map to review, activity and index here, because each layout names
        // its own variables.
        if (77 == variableId) {
            setReview((com.elrotia.lite.bean.CommentReviewsListBean) variable);
        } else if (106 == variableId) {
            setActivity((com.elrotia.lite.part.sence.activity.ArticleDetailsActivity) variable);
        } else if (78 == variableId) {
            setIndex((java.lang.Integer) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Sets bit 0x4 and notifies property 78; within this class the index is read only by onClick.
     */
    public void setIndex(@Nullable Integer index) {
        this.splitIndex = index;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }

    /**
     * Sets bit 0x1; onClick reads the review when the container is tapped, and the pass requested
     * here binds nothing.
     */
    public void setReview(@Nullable CommentReviewsListBean review) {
        this.splitReview = review;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(77);
        super.requestRebind();
    }

    public void setActivity(@Nullable ArticleDetailsActivity activity) {
        this.splitActivity = activity;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(106);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
