/*
 * Gives typed access to the four views of one media preview page and binds nothing to them. The
 * constructor takes the views found by mapBindings, clears their tags and runs invalidateAll,
 * which sets the single dirty bit 0x1. executeBindings only clears that bit, so hasPendingBindings
 * turns false after the first pass. Callers fill the image, video controller and progress bar
 * through the public fields.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.elrotia.lite.part.comment.widgets.CommentPlayerControllerView;

/**
 * Binding of layout item_comment_media_preview_banner: one page of the review media preview (picture or video); the adapter binds it.
 */
public class ItemCommentMediaPreviewBannerBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
    }

    @NonNull
    public final ImageView commentsImg;
    @NonNull
    public final CommentPlayerControllerView reviewVideoController;
    @NonNull
    public final ProgressBar progressBarPreview;
    @NonNull
    public final View viewBottomLine;
    private long mDirtyFlags = -1;

    public ItemCommentMediaPreviewBannerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root at 0 and the four views at 1 to 4, the indexes the next constructor
        // reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ItemCommentMediaPreviewBannerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.commentsImg = (ImageView) bindings[1];
        this.reviewVideoController = (CommentPlayerControllerView) bindings[2];
        this.progressBarPreview = (ProgressBar) bindings[3];
        this.viewBottomLine = (View) bindings[4];
        // Clearing each tag removes the marker that mapBindings matched to find the view, so
        // getTag on these views returns null after construction.
        this.commentsImg.setTag(null);
        this.reviewVideoController.setTag(null);
        this.progressBarPreview.setTag(null);
        this.viewBottomLine.setTag(null);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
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
        // Returns false for every id, since this layout has no variables; a generic caller of
        // setVariable gets no effect.
        return false;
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
    }
}
