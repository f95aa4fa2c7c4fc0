/*
 * Binds a goods-details layout whose views are found by id and handed to the base class, including
 * a view stub whose own binding, once inflated, is run whenever this one runs. It watches one
 * observable field slot for the info object and sets a dirty bit when that object reports a change
 * with field id 0. executeBindings only clears the dirty bits and forwards to the stub's binding,
 * so no view of this layout is set from data here.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elrotia.lite.bean.GoodsDetailsInfo;
import com.luck.picture.lib.R;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewStubProxy;

public class GoodsDetailsBindingImpl2 extends GoodsDetailsBindingBase  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Bit 0x1 is set when the info object reports a change, and 0x4 is set by invalidateAll.
     */
    public long mDirtyFlags = -1L;
    static {
        // Each view id maps to its slot in the bindings array; slot 0 is the root layout, giving
        // seven slots in all.
        sViewsWithIds.put(R.id.activities, 1);
        sViewsWithIds.put(R.id.activities_scroll_container2, 2);
        sViewsWithIds.put(R.id.activities_scroll_container, 3);
        sViewsWithIds.put(R.id.activities_scroll, 4);
        sViewsWithIds.put(R.id.stub_seckill, 5);
        sViewsWithIds.put(R.id.loading, 6);
    }
    // views
    @NonNull
    public final LinearLayout mRootLayout;

    public GoodsDetailsBindingImpl2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public GoodsDetailsBindingImpl2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable field slot, which onFieldChange handles as localFieldId 0;
        // slot 5 is wrapped in a ViewStubProxy so its inflated layout can carry its own binding.
        super(bindingComponent, root, 1
            , (com.elrotia.lite.view.ArrowExpandableView) bindings[1]
            , (com.elrotia.lite.view.ArrowExpandableView) bindings[4]
            , (android.widget.LinearLayout) bindings[2]
            , (com.elrotia.widgets.loading.LoadingIndicatorView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , new ViewStubProxy((android.view.ViewStub) bindings[5])
            );
        this.mRootLayout = (LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        // Registers this binding as the container of the binding the stub's inflated layout gets.
        stubProxy.setContainingBinding(this);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        // Ids 77 and 78 are reported as set; any other id returns false.
        if (77 == variableId) {
            setInfo((GoodsDetailsInfo) variable);
        }
        else if (78 == variableId) {
            setPosition((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setInfo(@Nullable GoodsDetailsInfo Info) {
    }

    public void setPosition(@Nullable Integer Position) {
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onInfoChanged((GoodsDetailsInfo) object, fieldId);
        }
        return false;
    }
    public final boolean onInfoChanged(GoodsDetailsInfo Info, int fieldId) {
        // Only field id 0 marks the binding dirty and returns true; changes to any other field id
        // are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Before the stub is inflated getBinding returns null, and nothing more runs.
        if (stubProxy.getBinding() != null) {
            executeBindingsOn(stubProxy.getBinding());
        }
    }
}
