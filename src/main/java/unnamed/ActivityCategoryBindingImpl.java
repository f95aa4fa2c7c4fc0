/*
 * Binds the category screen layout to its views. The one-argument constructor has mapBindings
 * collect the root and four id'd views into a five-slot array. The three-argument constructor
 * hands slots 1 to 4 to the base class and keeps slot 0 as the root. A dirty-flag word, guarded by
 * synchronizing on this, is set by invalidateAll and by CountInfo field changes and cleared by
 * executeBindings, which writes no view. setVariable routes id 138 to the view model setter and id
 * 26 to setCountInfo.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elrotia.lite.bean.CountInfo;

public class ActivityCategoryBindingImpl extends ActivityCategoryBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Each entry maps a layout id to its slot in the array that mapBindings fills; slot 0 is
        // the root, so the values 1 to 4 must match the indexes cast in the three-argument
        // constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_bar, 1);
        sViewsWithIds.put(R.id.linearLayout, 2);
        sViewsWithIds.put(R.id.recycler_view, 3);
        sViewsWithIds.put(R.id.count_viewpage, 4);
    }

    @NonNull
    public final LinearLayout root;
    /**
     * Starts at -1 so every bit is set and hasPendingBindings reports true until the first run;
     * the constructor's invalidateAll then overwrites it with 0x4.
     */
    public long mDirtyFlags = -1L;

    public ActivityCategoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 5 is the array size: the root in slot 0 plus the four id'd slots.
        this(bindingComponent, root, ViewDataBinding
                .mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public ActivityCategoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local field slots, matching the single case 0 in
        // onFieldChange.
        super(bindingComponent, root, 1
                , (fr.castorflex.android.verticalviewpager.VerticalViewPager) bindings[4]
                , (android.widget.LinearLayout) bindings[2]
                , (androidx.recyclerview.widget.RecyclerView) bindings[3]
                , (androidx.appcompat.widget.Toolbar) bindings[1]
        );
        this.root = (android.widget.LinearLayout) bindings[0];
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Only clears the pending bits; no stored variable is read, so hasPendingBindings
            // turns false after each run.
            mDirtyFlags = 0;
        }
    }

    public void setCountInfo(@Nullable CountInfo countInfo) {
    }

    @Override
    public void setCountViewModel(@Nullable GoodsCategoryView countViewModel) {
        // Only stores the model: no dirty bit is set and no rebind is requested.
        this.mCountViewModel = countViewModel;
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
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (138 == variableId) {
            setCountViewModel((GoodsCategoryView) variable);
        } else if (26 == variableId) {
            setCountInfo((CountInfo) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning true tells the base class the change needs a rebind; any slot other than 0
        // returns false.
        switch (localFieldId) {
            case 0:
                return onChangeCountInfo((CountInfo) object, fieldId);
        }
        return false;
    }

    public final boolean onChangeCountInfo(CountInfo oldCountInfo, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
}
