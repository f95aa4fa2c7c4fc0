/*
 * Concrete binding for the review-list layout. It finds the toolbar, refresh layout and list by
 * id, passes them to ActivityCommentListBinding and tags the root. With no variables and no
 * observed fields, its only state is one pending flag, which invalidateAll sets and
 * executeBindings clears without writing to any view.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.elrotia.lite.R;
import com.google.android.material.appbar.MaterialToolbar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binding of layout activity_comment_list_kt: the refreshable list of the reviews of a product.
 */
public class ActivityCommentListKtBinding extends ActivityCommentListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot 0 of the mapped array is the root. These ids fill slots 1 to 3, which matches the
        // count of 4 given to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.smart_refresh_layout, 2);
        sViewsWithIds.put(R.id.rv_comment_list, 3);
    }

    private long mDirtyFlags = -1;

    public ActivityCommentListKtBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ActivityCommentListKtBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the observed-field count, which is why onFieldChange never has a field to
        // handle.
        super(bindingComponent, root, 0
                , (MaterialToolbar) bindings[1]
                , (SmartRefreshLayout) bindings[2]
                , (RecyclerView) bindings[3]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Called last, so the first rebind is scheduled only after every field is assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // This layout declares no variables, so every id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
