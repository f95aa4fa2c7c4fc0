/*
 * A data binding for a layout whose root is a LinearLayout and which has no variables or bound
 * expressions. Dirty flags record pending work: the constructor and invalidateAll set them and
 * request a rebind, executeBindings clears them, and hasPendingBindings reports whether they are
 * non-zero.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

public class LinearLayoutBinding extends LinearBindingBase {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    /**
     * Non-zero means a rebind is pending: -1 sets every bit at construction, invalidateAll narrows
     * it to 1, and executeBindings resets it to 0.
     */
    public long mDirtyFlags;

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    public LinearLayoutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings scans the root for one bound view; with no includes and no id table, slot 0
        // holds the root LinearLayout that the next constructor casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    public LinearLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (LinearLayout) bindings[0]);
        this.mDirtyFlags = -1;
        // Clears the layout's tag; setRootTag then records this binding on the root view so it can
        // be found from the view.
        this.linearLayout.setTag(null);
        setRootTag(root);
        // Replaces the initial -1 with 1 and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports any variable id as accepted although nothing is stored.
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }
}
