/*
 * Maps the four views of the goods delivery block onto the parent binding: the logistics icon, the
 * default address text, the logistics list and the loading bar. It has no variables, so
 * setVariable always returns false and executeBindings writes nothing. The one pending flag is
 * raised by invalidateAll and dropped by the first pass.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.elrotia.lite.R;

/**
 * Binding of layout layout_details_delivery_info: the default delivery address and the logistics options of a goods.
 */
public class LayoutDetailsDeliveryInfoBindingImpl extends DeliveryInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Four slots, 0 to 3. Slot 2 must be the RecyclerView and slot 3 the ProgressBar to match
        // the casts.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_logistics_icon, 0);
        sViewsWithIds.put(R.id.tv_logistics_default_address, 1);
        sViewsWithIds.put(R.id.rv_logistics, 2);
        sViewsWithIds.put(R.id.logistics_loading, 3);
    }

    private long mDirtyFlags = -1;

    public LayoutDetailsDeliveryInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] root) {
        // mapBindings looks through every root in the array for the four ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private LayoutDetailsDeliveryInfoBindingImpl(DataBindingComponent bindingComponent, View[] root, Object[] bindings) {
        // The parent gets root[0] as its root, and the casts read the slots in id-map order.
        super(bindingComponent, root[0], 0
                , (ImageView) bindings[0]
                , (TextView) bindings[1]
                , (RecyclerView) bindings[2]
                , (ProgressBar) bindings[3]);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The flag is set to 0x1 so hasPendingBindings is true until the first pass.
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
        // No variable belongs to this layout, so every id is refused.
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
            // Only the flag reset happens here. No view is bound.
            mDirtyFlags = 0;
        }
    }
}
