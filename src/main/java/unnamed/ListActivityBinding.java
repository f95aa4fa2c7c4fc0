/*
 * Maps a list screen's inflated layout to typed views. The root's children are collected into a
 * seven-slot array via sViewsWithIds, slots 1–6 go to the superclass constructor, and slot 0 is
 * kept as root. Pending work is tracked in dirtyFlags under this object's lock. The constructor
 * order is fixed: mapBindings, then super, then the root tag, then invalidateAll.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.elrotia.lite.base.BaseListActivity;
import com.elrotia.lite.view.recyclerView.RefreshRecyclerViewLayout;
import com.luck.picture.lib.R;
import androidx.databinding.DataBindingComponent;

public class ListActivityBinding extends ActivityBaseListBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Each id maps to its index in the array that mapBindings fills. These indices must match
        // the casts in the three-argument constructor; for example, recyclerView at 5 becomes the
        // RefreshRecyclerViewLayout argument.
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.toolbar_title, 2);
        sViewsWithIds.put(R.id.ll_sort_root, 3);
        sViewsWithIds.put(R.id.rl_root_column, 4);
        sViewsWithIds.put(R.id.recyclerView, 5);
        sViewsWithIds.put(R.id.tv_empty, 6);
    }

    @NonNull
    public final RelativeLayout root;

    /**
     * Starts at -1, with all bits set, so a binding counts as pending until executeBindings clears
     * it.
     */
    public long dirtyFlags = -1L;

    public ListActivityBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the array size: slot 0 for the root plus the six ids registered above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    @Override
    public void executeBindings() {
        // Locked because hasPendingBindings and invalidateAll read and write dirtyFlags under the
        // same monitor.
        synchronized (this) {
                this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any non-zero value, including the initial -1 or the 2 set by invalidateAll, counts
            // as pending.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 138 is accepted; any other id returns false, so the caller knows
        // nothing was set.
        if (138 == variableId) {
            setActivity((BaseListActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public ListActivityBinding(DataBindingComponent bindingComponent, View root_, Object[] bindings) {
        super(bindingComponent, root_, 0
            , (RefreshRecyclerViewLayout) bindings[5]
            , (RelativeLayout) bindings[6]
            , (LinearLayout) bindings[3]
            , (RelativeLayout) bindings[4]
            , (Toolbar) bindings[1]
            , (TextView) bindings[2]
            );
        // The root layout occupies slot 0. Its tag is cleared here, setRootTag then tags root_,
        // and invalidateAll schedules the first pass.
        this.root = (RelativeLayout) bindings[0];
        this.root.setTag(null);
        setRootTag(root_);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so field changes never trigger a rebind.
        return false;
    }
    public void setActivity(@Nullable BaseListActivity Activity) {
    }

}
