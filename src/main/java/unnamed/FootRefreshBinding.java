/*
 * Binds a footer row that shows one of four views (a loading pager, an empty pager, an error pager
 * or a plain footer view) according to the status of a FootRefreshBean. Setting the bean, or a
 * change notification from it, marks bits in mDirtyFlags and requests a rebind. executeBindings
 * later takes and clears those bits, and when any bean-related bit in mask 0xc4 is set it maps the
 * status to VISIBLE or GONE for each part. The three included pager bindings are registered as
 * contained bindings, so invalidation, pending checks, the lifecycle owner and binding execution
 * are passed on to each of them.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elrotia.lite.bean.FootRefreshBean;
import androidx.lifecycle.LifecycleOwner;
import androidx.databinding.DataBindingComponent;

/**
* 底部刷新
*/
public class FootRefreshBinding extends FootRefreshRecyclerviewBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * Bit set of pending changes: 0x1, 0x2 and 0x8 come from the loading, error and empty pager
     * bindings, 0x4 from setting the bean, 0x40 from bean field 127, and 0x80 from invalidateAll;
     * all bits stay set until the constructor's invalidateAll replaces them with 0x80.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final View mFooterView;

    static {
        // The root at index 0 includes three layouts, whose bindings land at indices 2, 3 and 4 of
        // the five-slot bindings array; slot 1 holds the footer view.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, new String[] {"pager_loading", "pager_error", "pager_empty"}, new int[] {2, 3, 4}, new int[] {R.layout.pager_loading, R.layout.pager_error, R.layout.pager_empty});
        sViewsWithIds = null;
    }

    public FootRefreshBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public FootRefreshBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observed registration slots, matching the localFieldId cases 0 to
        // 3 handled in onFieldChange.
        super(bindingComponent, root, 4
            , (PagerEmptyBinding) bindings[4]
            , (PagerErrorBinding) bindings[3]
            , (PagerLoadingBinding) bindings[2]
            , (LinearLayout) bindings[0]
            );
        this.mFooterView = (View) bindings[1];
        // Clears the tag that mapBindings used to locate this view.
        this.mFooterView.setTag(null);
        // Registering each include as a contained binding ties its rebinding to this parent.
        setContainedBinding(this.pagerEmpty);
        setContainedBinding(this.pagerError);
        setContainedBinding(this.pagerLoading);
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first binding pass sets every visibility.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, since 0x80 alone falls inside the 0xc4 mask that
                // executeBindings tests.
                mDirtyFlags = 128L;
        }
        // Children are invalidated too, because they are bound at the end of this binding's
        // executeBindings.
        pagerLoading.invalidateAll();
        pagerError.invalidateAll();
        pagerEmpty.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checks this binding's own bits first, then each child; any pending one makes the
            // result true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (pagerLoading.hasPendingBindings()) {
            return true;
        }
        if (pagerError.hasPendingBindings()) {
            return true;
        }
        if (pagerEmpty.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        pagerLoading.setLifecycleOwner(lifecycleOwner);
        pagerError.setLifecycleOwner(lifecycleOwner);
        pagerEmpty.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Dispatches on the variable id; an unmatched id leaves variableSet false, telling the
        // caller this binding has no such variable.
        if (78 == variableId) {
            setPosition((Integer) variable);
        }
        else if (77 == variableId) {
            setFootRefresh((FootRefreshBean) variable);
        }
        else if (106 == variableId) {
            setHandler((OnListItemClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPosition(@Nullable Integer Position) {
    }
    public void setFootRefresh(@Nullable FootRefreshBean FootRefresh) {
        // Slot 2 observes the bean, so its later property changes arrive in onFieldChange case 2;
        // registering a new bean replaces the earlier one in that slot.
        updateRegistration(2, FootRefresh);
        this.footRefresh = FootRefresh;
        synchronized(this) {
            // Bit 0x4 lies in the 0xc4 mask, so the next executeBindings recomputes all
            // visibilities.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.itemData);
        super.requestRebind();
    }
    public void setHandler(@Nullable OnListItemClickListener Handler) {
        this.handler = Handler;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the registration slot: 0, 1 and 3 are the pager bindings, 2 is the bean;
        // returning true tells the caller a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onPagerLoadingChanged((PagerLoadingBinding) object, fieldId);
            case 1 :
                return onPagerErrorChanged((PagerErrorBinding) object, fieldId);
            case 2 :
                return onFootRefreshChanged((FootRefreshBean) object, fieldId);
            case 3 :
                return onPagerEmptyChanged((PagerEmptyBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onFootRefreshChanged(FootRefreshBean object, int fieldId) {
        // A whole-object change sets 0x4 and a change to field 127 sets 0x40; both lie in 0xc4, so
        // either recomputes visibility, while any other field returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 127) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    public final boolean onPagerEmptyChanged(PagerEmptyBinding object, int fieldId) {
        // Child pager changes set bits 0x8, 0x2 and 0x1, all outside 0xc4, so they never trigger
        // the visibility recomputation.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onPagerErrorChanged(PagerErrorBinding object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onPagerLoadingChanged(PagerLoadingBinding object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means changes arriving during this pass set
            // fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FootRefreshBean footRefreshObject = footRefresh;
        int footRefreshStatus = 0;
        boolean java0status4FlagFootRefreshStatus40 = false;
        boolean java0status0FlagFootRefreshStatus0 = false;
        boolean java0status1FlagFootRefreshStatus1 = false;
        boolean java0status2FlagFootRefreshStatus2 = false;

        // Entered only when the bean was set, its field 127 changed, or invalidateAll ran.
        if ((dirtyFlags & 0xc4L) != 0) {

                if (footRefreshObject != null) {
                    // A null bean leaves status at 0, which shows the loading view.
                    footRefreshStatus = footRefreshObject.status;
                }

                // each part of the footer is shown for exactly one status value
                java0status4FlagFootRefreshStatus40 = (footRefreshStatus) == (4);
                java0status0FlagFootRefreshStatus0 = (footRefreshStatus) == (0);
                java0status1FlagFootRefreshStatus1 = (footRefreshStatus) == (1);
                java0status2FlagFootRefreshStatus2 = (footRefreshStatus) == (2);
            if((dirtyFlags & 0xc4L) != 0) {
                if(java0status4FlagFootRefreshStatus40) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
            if((dirtyFlags & 0xc4L) != 0) {
                if(java0status0FlagFootRefreshStatus0) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0xc4L) != 0) {
                if(java0status1FlagFootRefreshStatus1) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            if((dirtyFlags & 0xc4L) != 0) {
                if(java0status2FlagFootRefreshStatus2) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
        }

        int java0status4FlagFootRefreshStatus40VISIBLEGONE = 0;
        int java0status0FlagFootRefreshStatus0VISIBLEGONE = 0;
        int java0status1FlagFootRefreshStatus1VISIBLEGONE = 0;
        int java0status2FlagFootRefreshStatus2VISIBLEGONE = 0;

        if ((dirtyFlags & 0xc4L) != 0) {

                // Each flag becomes VISIBLE or GONE; for example status 1 makes only the empty
                // pager VISIBLE, and a status outside 0, 1, 2 and 4, such as 3, leaves all four
                // GONE.
                java0status4FlagFootRefreshStatus40VISIBLEGONE = ((java0status4FlagFootRefreshStatus40) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                java0status0FlagFootRefreshStatus0VISIBLEGONE = ((java0status0FlagFootRefreshStatus0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                java0status1FlagFootRefreshStatus1VISIBLEGONE = ((java0status1FlagFootRefreshStatus1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                java0status2FlagFootRefreshStatus2VISIBLEGONE = ((java0status2FlagFootRefreshStatus2) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            // Mapping: footer view for status 4, empty pager for 1, error pager for 2, loading
            // pager for 0.
            this.mFooterView.setVisibility(java0status4FlagFootRefreshStatus40VISIBLEGONE);
            this.pagerEmpty.getRoot().setVisibility(java0status1FlagFootRefreshStatus1VISIBLEGONE);
            this.pagerError.getRoot().setVisibility(java0status2FlagFootRefreshStatus2VISIBLEGONE);
            this.pagerLoading.getRoot().setVisibility(java0status0FlagFootRefreshStatus0VISIBLEGONE);
        }
        // Children are bound after their root visibility is set, on every pass regardless of which
        // parent bits were dirty.
        ViewDataBinding.executeBindingsOn(pagerLoading);
        ViewDataBinding.executeBindingsOn(pagerError);
        ViewDataBinding.executeBindingsOn(pagerEmpty);
    }
}
