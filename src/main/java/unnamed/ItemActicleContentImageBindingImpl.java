/*
 * Binds one image of an article and sends a debounced tap on the row to
 * ArticleDetailsActivity.showImage, passing the row position and the content of the comment bean.
 * The three setters store the comment bean, the activity and the position, and each sets its own
 * dirty bit: 0x1, 0x2 or 0x4. Bit 0x8 stands for attaching the click listener, and executeBindings
 * acts on nothing else. Because onClick reads the three fields when the tap arrives, changing them
 * needs no view update.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elrotia.lite.R;
import com.elrotia.lite.bean.ArticleDetailsBean;
import com.elrotia.lite.bean.CommentReviewsListBean;
import com.elrotia.lite.part.sence.activity.ArticleDetailsActivity;
import androidx.databinding.DataBindingComponent;

public class ItemActicleContentImageBindingImpl extends ItemActicleContentImageBinding implements BindingClickListener.ClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The image view is found by id into slot 1 and passed to the parent as its ImageView.
        sViewsWithIds.put(R.id.iv_image, 1);
    }

    // views
    @NonNull
    public final RelativeLayout mRoot;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback4;

    public ItemActicleContentImageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the RelativeLayout root at 0 and the image at 1.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    public ItemActicleContentImageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
        );
        this.mRoot = (RelativeLayout) bindings[0];
        this.mRoot.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new BindingClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only 0x8 and replaces any pending setter bits; executeBindings reads no other
            // bit.
            mDirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @SuppressWarnings("RedundantIfStatement")
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Ids 77, 106 and 78 map to comments, activity and position; a value of the wrong type for
        // its id throws ClassCastException at the cast.
        if (77 == variableId) {
            setComments((CommentReviewsListBean) variable);
        } else if (106 == variableId) {
            setActivity((ArticleDetailsActivity) variable);
        } else if (78 == variableId) {
            setPosition((Integer) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setComments(@Nullable CommentReviewsListBean Comments) {
        this.mComments = Comments;
        synchronized (this) {
            // Marks bit 0x1 only for bookkeeping; the bean takes effect at the next tap, not at
            // the next rebind.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(77);
        super.requestRebind();
    }

    public void setActivity(@Nullable ArticleDetailsActivity Activity) {
        this.mActivity = Activity;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(106);
        super.requestRebind();
    }

    public void setPosition(@Nullable Integer Position) {
        this.mPosition = Position;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Takes the flags and clears them under the lock, so a setter that runs during this
            // pass marks a fresh rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
        if ((dirtyFlags & 0x8L) != 0) {
            // api target 1
            BindingAdapters.setDebouncedClick(this.mRoot, mCallback4);
        }
    }

    // callback impls
    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // localize variables for thread safety
        // comments
        CommentReviewsListBean comments = mComments;
        // activity
        ArticleDetailsActivity activity = mActivity;
        // position
        Integer position = mPosition;
        // activity != null
        boolean activityJavaLangObjectNull = false;


        // A tap does nothing unless both the activity and the comment bean are set; the position
        // is passed on as it is, null included.
        activityJavaLangObjectNull = (activity) != (null);
        if (activityJavaLangObjectNull && comments != null) {

            // read comments.contentListBean
            ArticleDetailsBean.ArticleBean.ContentListBean commentsContentListBean = comments.contentListBean;


            // contentListBean is read from the bean held at tap time, so a row that was reused for
            // another item opens that item's content.
            activity.showImage(position, commentsContentListBean);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): comments
        flag 1 (0x2L): activity
        flag 2 (0x4L): position
        flag 3 (0x8L): null
    flag mapping end*/
}
