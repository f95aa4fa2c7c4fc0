/*
 * Maps the five views of a review's media row (three images, a mask and a count text) onto the
 * parent binding, and declares no variables. setVariable refuses every id, and executeBindings
 * only clears flags. Any content for these views comes from code using the views handed to the
 * parent constructor.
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
import com.elrotia.lite.R;
import com.elrotia.lite.part.comment.databinding.ReviewThreeMoreVideoGridBinding;

/**
 * Binding of layout layout_comment_three_more_video: the first three media of a review in a row, with a mask and the count of the rest over the third.
 */
public class LayoutCommentThreeMoreVideoBindingImpl extends ReviewThreeMoreVideoGridBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Each id maps to the slot that the constructor casts. The five entries match the count 5
        // passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.first_image, 0);
        sViewsWithIds.put(R.id.second_image, 1);
        sViewsWithIds.put(R.id.third_image, 2);
        sViewsWithIds.put(R.id.more_mask, 3);
        sViewsWithIds.put(R.id.more_count_text, 4);
    }

    private long mDirtyFlags = -1;

    public LayoutCommentThreeMoreVideoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] root) {
        // The root is an array of views, and mapBindings searches all of them for the listed ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private LayoutCommentThreeMoreVideoBindingImpl(DataBindingComponent bindingComponent, View[] root, Object[] bindings) {
        // Only the first root goes to the parent as its root, while setRootTag below tags every
        // root in the array.
        super(bindingComponent, root[0], 0
                , (ImageView) bindings[0]
                , (ImageView) bindings[1]
                , (ImageView) bindings[2]
                , (View) bindings[3]
                , (TextView) bindings[4]);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A single bit is enough. It keeps hasPendingBindings true until the first pass clears
            // it.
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
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // No view is written here. The pass ends once the flags are reset.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
