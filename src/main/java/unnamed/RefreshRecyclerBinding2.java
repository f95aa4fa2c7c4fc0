/*
 * Binds a layout whose root is a LinearLayout holding one RefreshRecyclerViewLayout, with no
 * variables or observed fields. The constructor maps both views from the root, passes the recycler
 * layout to the superclass, then marks the binding dirty and requests a rebind; executeBindings
 * only clears that flag, which hasPendingBindings reports.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elrotia.lite.view.recyclerView.RefreshRecyclerViewLayout;

public class RefreshRecyclerBinding2 extends RefreshRecyclerBinding {

    public RefreshRecyclerBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects two views from the root: index 0 is the root itself, index 1 the view whose id
        // sViewsWithIds maps to 1.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    public RefreshRecyclerBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings ) {
        super(bindingComponent, root, 0 
            , (RefreshRecyclerViewLayout) bindings[1]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }


    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(2131363000, 1);
    }
    /**
     * Starts at -1 so every bit is dirty; the constructor's invalidateAll narrows it to 1, and any
     * nonzero value counts as pending.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final LinearLayout rootLayout;

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variableId and stores nothing.
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
