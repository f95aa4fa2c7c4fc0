/*
 * Binds the area selection screen's layout, which has no bound expressions. It only locates a
 * toolbar, a loading page, a refresh layout and a recycler view by resource id and hands them to
 * the base class. The dirty flags still follow the usual set-and-clear pattern, but
 * executeBindings has nothing to update and simply clears them.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.elrotia.k_address.R;
import com.elrotia.widgets.loading.LoadPage;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import androidx.databinding.DataBindingComponent;

public class AddressActivitySelectAreaBindingImpl extends AddressActivitySelectAreaBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The values are slots in the array built by mapBindings. Slot 0 is the root layout, so
        // the array needs five slots.
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.load_page, 2);
        sViewsWithIds.put(R.id.refresh_layout, 3);
        sViewsWithIds.put(R.id.recycler_view, 4);
    }

    @NonNull
    public final ConstraintLayout rootLayout;
    public long mDirtyFlags;

    public AddressActivitySelectAreaBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public AddressActivitySelectAreaBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked, which is why onFieldChange always returns
        // false.
        super(bindingComponent, root, 0
                , (LoadPage) bindings[2]
                , (RecyclerView) bindings[4]
                , (SmartRefreshLayout) bindings[3]
                , (MaterialToolbar) bindings[1]
        );
        this.mDirtyFlags = -1;
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 only marks the binding as pending; executeBindings clears it without touching
            // any view.
            mDirtyFlags = 1;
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
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
