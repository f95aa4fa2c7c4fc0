/*
 * Data-binding class for a layout with a root LinearLayout and one id-mapped
 * RefreshRecyclerViewLayout; it stores no variables and observes no fields. One dirty bit is set
 * by invalidateAll, which the constructor calls, and executeBindings clears it. hasPendingBindings
 * reports whether that bit is still set. The constructor taking a component and a root calls
 * mapBindings and then passes the resulting array to the three-argument constructor.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

public class RecyclerLayoutBinding extends AbstractRecyclerLayoutBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    @NonNull
    public final LinearLayout mContainer;

    /**
     * -1 keeps the binding pending until executeBindings first clears it.
     */
    public long mDirtyFlags = -1;

    static {
        // The view with this id goes into slot 1 of the bindings array, which the constructor
        // passes up as the recycler layout.
        sViewsWithIds.put(2131362989, 1);
    }

    public RecyclerLayoutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: index 0 holds the root container and index 1 the id-mapped view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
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
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns true for any id without storing the value.
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public RecyclerLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.elrotia.lite.view.recyclerView.RefreshRecyclerViewLayout) bindings[1]
                );
        this.mContainer = (LinearLayout) bindings[0];
        this.mContainer.setTag(null);

        setRootTag(root);
        // Sets the dirty bit and schedules a rebind, so the binding is pending from construction.
        invalidateAll();
    }

}
