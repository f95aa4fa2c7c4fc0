/*
 * Binds the today-deal row of the home page and routes a debounced tap on its top layout to the
 * bound HomeFragment. Dirty bit 0x1 marks a new fragment and bit 0x2 marks attaching the click
 * listener, and executeBindings acts only on 0x2. The fragment is read again when a tap arrives,
 * so setting it changes no view.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elrotia.lite.part.main.fragment.HomeFragment;
import androidx.databinding.DataBindingComponent;

public class HomeItemTodayDealBindingImpl extends HomeItemTodayDealBinding implements BindingClickListener.ClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Maps one view id to slot 2 of the bindings array, which the constructor casts to the
        // RecyclerView handed to the parent.
        sViewsWithIds.put(2131363305, 2);
    }

    /**
     * Starts with every bit set, so the binding counts as pending until the first rebind; the
     * constructor's invalidateAll narrows it to 0x2.
     */
    public long mDirtyFlags = -1L;

    @NonNull
    public final FrameLayout rootFrame;

    @Nullable
    public final View.OnClickListener clickCallback;

    public HomeItemTodayDealBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root frame at 0, the top layout at 1 and the list at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public HomeItemTodayDealBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (RecyclerView) bindings[2]
                , (RelativeLayout) bindings[1]
        );
        this.rootFrame = (FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        this.topLayout.setTag(null);
        setRootTag(root);
        // Source id 1 is the only one used, and onClick does not check it.
        this.clickCallback = new BindingClickListener(this, 1);
        // Runs after clickCallback exists, because the rebind it schedules attaches that listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing: only 0x2, the bit executeBindings reads, is needed.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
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
        boolean variableSet = true;
        // Only id 106 is accepted; any other id leaves the binding unchanged and returns false.
        if (106 == variableId) {
            setFragment((HomeFragment) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setFragment(@Nullable HomeFragment Fragment) {
        this.fragment = Fragment;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(106);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copies and clears the flags under the lock, so a setter that runs during the rebind
            // marks new work instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        if ((dirtyFlags & 0x2L) != 0) {
            BindingAdapters.setDebouncedClick(topLayout, clickCallback);
        }
    }

    @Override
    public final void onClick(int callbackArg_0, View callbackArg_1) {
        // Reads the field once, so the null check and the call see the same fragment; with no
        // fragment a tap does nothing.
        HomeFragment fragment = this.fragment;
        boolean fragmentNotNull = fragment != null;
        if (fragmentNotNull) {
            fragment.showEmpty();
        }
    }
}
