/*
 * Binds a layout whose root LinearLayout holds a RefreshRecyclerViewLayout, and accepts two
 * HomeListTypeInfo variables and a HomeView presenter by numeric id. It observes two fields, and a
 * change to either sets its own dirty bit. hasPendingBindings reports those bits until
 * executeBindings clears them all.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elrotia.lite.bean.HomeListTypeInfo;
import com.elrotia.lite.view.recyclerView.RefreshRecyclerViewLayout;
import androidx.databinding.DataBindingComponent;

public class HomeListBinding extends HomeListBindingBase   {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Maps that view id to slot 1 of the array mapBindings returns; slot 0 is the root.
        sViewsWithIds.put(2131362990, 1);
    }
    @NonNull
    public final LinearLayout mboundView0;
    public long mDirtyFlags = -1L;
    public HomeListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public HomeListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields, matching the two cases in onFieldChange.
        super(bindingComponent, root, 2
                , (RefreshRecyclerViewLayout) bindings[1]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 marks a full invalidation and is a bit apart from the field bits 0x1 and 0x2
                // set by the change handlers.
                mDirtyFlags = 0x8L;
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
        boolean variableSet = true;
        // Ids 134, 135 and 138 go to the info, info list and presenter setters. Any other id
        // returns false, so the caller knows the variable was not taken.
        if (134 == variableId) {
            setInfo((HomeListTypeInfo) variable);
        }
        else if (135 == variableId) {
            setInfoList((HomeListTypeInfo) variable);
        }
        else if (138 == variableId) {
            setPresenter((HomeView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable HomeView presenter) {
        // Only the field is stored; no dirty bit is set, so this call alone does not schedule a
        // rebind.
        this.presenter = presenter;
    }

    public void setInfo(@Nullable HomeListTypeInfo info) {
    }

    public void setInfoList(@Nullable HomeListTypeInfo infoList) {
    }

    @java.lang.Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the observed info object and field 1 is the info list; an unknown slot
        // reports no change.
        switch (localFieldId) {
            case 0 :
                return onInfoFlagChanged((HomeListTypeInfo) object, fieldId);
            case 1 :
                return onInfoListChanged((HomeListTypeInfo) object, fieldId);
        }
        return false;
    }
    public final boolean onInfoFlagChanged(HomeListTypeInfo Info, int fieldId) {
        // Only field id 0 sets a bit and returns true; any other field id is ignored and reported
        // as no change.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onInfoListChanged(HomeListTypeInfo InfoList, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }


    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing all the bits makes hasPendingBindings return false until another change or
            // invalidation.
            mDirtyFlags = 0;
        }
    }
}
