/*
 * Finds the single RecyclerView of a layout with several root views and hands it to its parent
 * binding; no data is bound to it. mapBindings fills a one-slot array by view id, the private
 * constructor casts slot 0 and passes it up, then tags every root and marks the binding dirty.
 * After that, invalidateAll, hasPendingBindings and executeBindings only set, read and clear one
 * dirty flag under the object's own lock.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.elrotia.lite.R;

/**
 * Binding of layout layout_details_description: the list of description items (images, texts, tables) of a goods.
 */
public class LayoutDetailsDescriptionBindingImpl extends DescriptionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // This id takes slot 0, so the roots get no slot of their own; the count 1 passed to
        // mapBindings is the array size for the single slot 0.
        sViewsWithIds.put(R.id.rlv_details_description, 0);
    }

    private long mDirtyFlags = -1;

    public LayoutDetailsDescriptionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private LayoutDetailsDescriptionBindingImpl(DataBindingComponent bindingComponent, View[] root, Object[] bindings) {
        super(bindingComponent, root[0], 0
                , (RecyclerView) bindings[0]);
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
