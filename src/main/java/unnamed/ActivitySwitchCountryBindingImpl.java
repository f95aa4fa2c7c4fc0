/*
 * Binds the switch-country screen's layout to view fields without any data. The constructor maps
 * the layout's views into an array, passes the root, recycler, toolbar and done text to the
 * superclass, and clears the root's binding tag. One dirty bit records only whether a rebind is
 * pending, and executeBindings just clears it because no variable feeds any view.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.elrotia.lite.view.recyclerView.RefreshRecyclerViewLayout;
import com.luck.picture.lib.R;
import androidx.databinding.DataBindingComponent;

public class ActivitySwitchCountryBindingImpl extends ActivitySwitchCountryBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        // Views found by id rather than by binding tag; each number is the view's slot in the
        // array mapBindings fills, so the toolbar goes to slot 1, the done text to 2 and the
        // recycler to 3.
        viewsWithIds.put(R.id.toolbar, 1);
        viewsWithIds.put(R.id.tvDone, 2);
        viewsWithIds.put(R.id.recycler, 3);
    }

    public long mDirtyFlags = -1L;

    public ActivitySwitchCountryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root at index 0 plus the three id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
    }

    public ActivitySwitchCountryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[0]
                , (RefreshRecyclerViewLayout) bindings[3]
                , (Toolbar) bindings[1]
                , (TextView) bindings[2]
        );
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Replaces the initial -1 with the single full-rebind bit and schedules a pass.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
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
        // Stores nothing and reports every id as set.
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
            mDirtyFlags = 0;
        }
    }
}
