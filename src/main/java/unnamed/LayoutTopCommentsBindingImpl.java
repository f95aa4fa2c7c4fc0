/*
 * Exposes the review count, the more button, the review list and its loading layout through the
 * superclass, for a layout inflated as several roots. The bindings are mapped across the root
 * array, the views are handed to the superclass in its parameter order, and the roots are tagged.
 * With no variables or observed fields, executeBindings only resets the dirty flags.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.elrotia.lite.R;
import com.elrotia.lite.part.comment.databinding.TopCommentsLayoutBinding;
import com.elrotia.widgets.loading.LoadingPartLayout;

/**
 * Binding of layout layout_top_comments: the count of reviews, the first reviews of a goods and the link to all of them.
 */
public class LayoutTopCommentsBindingImpl extends TopCommentsLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_details_reviews_count, 0);
        sViewsWithIds.put(R.id.more_button, 1);
        sViewsWithIds.put(R.id.mlv_details_reviews, 2);
        sViewsWithIds.put(R.id.loading_layout, 3);
    }

    private long mDirtyFlags = -1;

    public LayoutTopCommentsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private LayoutTopCommentsBindingImpl(DataBindingComponent bindingComponent, View[] root, Object[] bindings) {
        // The first root stands as the binding's root view. The four casts follow the slots set in
        // sViewsWithIds, 0 to 3, which is why mapBindings is asked for 4 slots.
        super(bindingComponent, root[0], 0
                , (TextView) bindings[0]
                , (TextView) bindings[1]
                , (RecyclerView) bindings[2]
                , (LoadingPartLayout) bindings[3]);
        // The whole array is tagged, so each root view can be traced back to this binding.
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
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is bound, so no field change ever asks for a rebind.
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
