/*
 * Data-binding class for a layout holding a TextView and a FlowLayout. It declares no variables:
 * the view references go to the superclass, and dirtyFlags only records whether the initial bind
 * has run, which executeBindings clears without touching any view.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elrotia.widgets.flow.FlowLayout;
import androidx.databinding.DataBindingComponent;

public class FlowTagBinding extends FlowTagsBinding  {

    
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final SparseIntArray viewsWithIds = null;
    
    /**
     * Starts at -1 so every bit reads dirty until the constructor's invalidateAll narrows it to 1.
     */
    public long dirtyFlags = -1L;

    public FlowTagBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // Two binding slots: index 0 becomes tagView and index 1 becomes flowLayout in the
        // constructor below.
        this(bindingComponent, roots, ViewDataBinding.mapBindings(bindingComponent, roots, 2, includes, viewsWithIds));
    }
    public FlowTagBinding(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        super(bindingComponent, roots[0], 0
            , (FlowLayout) bindings[1]
            , (TextView) bindings[0]
            );
        
        this.flowLayout.setTag(null);
        this.tagView.setTag(null);
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts any id, stores nothing, and reports the variable as set.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
