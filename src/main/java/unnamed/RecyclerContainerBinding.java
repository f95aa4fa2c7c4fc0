/*
 * Binds a layout whose root is a RelativeLayout holding one RecyclerView, and this binding has no
 * variables. mapBindings fills a two-slot array from the root and the id table. The second
 * constructor casts slot 0 to the container and passes slot 1 up as the RecyclerView. The rebind
 * cycle only sets and clears one dirty bit: invalidateAll sets it and executeBindings clears it.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elrotia.lite.R;
import androidx.databinding.DataBindingComponent;

public class RecyclerContainerBinding extends RecyclerBindingBase {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 1 here must match the RecyclerView cast of bindings[1] in the second constructor,
        // and the slot count of 2 passed to mapBindings covers slots 0 and 1.
        sViewsWithIds.put(R.id.recycler, 1);
    }

    // views
    @NonNull
    public final RelativeLayout container;

    // dirty flags, see the flag mapping at the end of the class
    public long mDirtyFlags = -1L;

    public RecyclerContainerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    public RecyclerContainerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (RecyclerView) bindings[1]);
        this.container = (RelativeLayout) bindings[0];
        this.container.setTag(null);
        setRootTag(root);
        // Replaces the initial -1 with the single bit 0x1 and requests a rebind, so
        // hasPendingBindings stays true until executeBindings runs.
        invalidateAll();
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every id is reported as set, yet nothing is stored, because no field here holds a
        // variable.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Only clears the flag, since no view property here is computed from a variable.
            mDirtyFlags = 0;
        }
    }

    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/

}
