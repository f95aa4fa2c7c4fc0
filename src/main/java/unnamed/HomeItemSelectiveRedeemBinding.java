/*
 * Gives callers the selective and redeem text views of the layout without binding any data to
 * them. No variable is accepted and no field is observed, so the dirty flags only track whether
 * the first pass has run. executeBindings clears them and changes no view.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elrotia.lite.R;

/**
 * Binding of layout home_item_selective_redeem: the selective and redeem entries of the home list.
 */
public class HomeItemSelectiveRedeemBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.selective_view, 1);
        // The two ids fill slots 1 and 2 after the root in slot 0, which is why mapBindings is
        // called with a count of 3.
        sViewsWithIds.put(R.id.redeem_view, 2);
    }

    @NonNull
    public final TextView selectiveView;
    @NonNull
    public final TextView redeemView;

    private long mDirtyFlags = -1;

    public HomeItemSelectiveRedeemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private HomeItemSelectiveRedeemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // Both casts expect the mapped views to be TextViews. Any other view type in those slots
        // throws ClassCastException during construction.
        this.selectiveView = (TextView) bindings[1];
        this.redeemView = (TextView) bindings[2];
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
        // Rejects every variable id with false, so no value can reach these views through
        // setVariable.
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
