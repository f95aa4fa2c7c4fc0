/*
 * Binds the country switch dialog. The constructor resolves four views, and the only binding work
 * is styling the loading indicator with the accent color on a full rebind. invalidateAll sets bit
 * 0x1 and schedules a rebind. executeBindings takes and clears the flags under the lock, and runs
 * the indicator setup only when that bit was set.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

public class DialogFragmentSwtichCountryBindingImpl extends DialogFragmentSwtichCountryBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots 2 and 3 are found by id. Slot 1, the loading indicator, and slot 0, the root, are
        // not in this map, and size 4 covers all four.
        sViewsWithIds.put(R.id.list, 2);
        sViewsWithIds.put(R.id.nomore, 3);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout rootLayout;

    public DialogFragmentSwtichCountryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public DialogFragmentSwtichCountryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass receives slots 2, 1 and 3 in its parameter order, and slot 0 stays here
        // as rootLayout.
        super(bindingComponent, root,  0
                , (android.widget.RelativeLayout) bindings[2]
                , (com.elrotia.widgets.loading.LoadingIndicatorView) bindings[1]
                , (androidx.recyclerview.widget.RecyclerView) bindings[3]
        );
        this.pbLoadingItem.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }



    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {

            // The color is resolved from the indicator view's resources each time the full-rebind
            // bit is set. A rebind that only clears the flags skips this step.
            BindingAdapters.initLoadingIndicator(this.pbLoadingItem, getColorFromResource(this.pbLoadingItem, R.color.colorAccent));
        }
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }



    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
