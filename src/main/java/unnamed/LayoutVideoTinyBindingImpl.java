/*
 * Fills the video container and close button of the superclass from the mapped views and keeps the
 * dirty-flag bookkeeping of a layout with no variables. The constructor marks everything dirty and
 * requests a rebind. executeBindings only takes and clears the flags, since no view gets a bound
 * value.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.elrotia.lite.R;

/**
 * Binding of layout layout_video_tiny: the small floating window of a goods video and its close button.
 */
public class LayoutVideoTinyBindingImpl extends LayoutVideoTinyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.video_container, 0);
        sViewsWithIds.put(R.id.close_button, 1);
    }

    private long mDirtyFlags = -1;

    public LayoutVideoTinyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private LayoutVideoTinyBindingImpl(DataBindingComponent bindingComponent, View[] root, Object[] bindings) {
        // The container is slot 0 and the close button slot 1, as put in sViewsWithIds. Their
        // order here must match the superclass constructor's parameters.
        super(bindingComponent, root[0], 0
                , (FrameLayout) bindings[0]
                , (ImageView) bindings[1]);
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

    /**
     * True from construction until executeBindings resets the flags to 0, and invalidateAll sets
     * them again.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any variable id is refused.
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
