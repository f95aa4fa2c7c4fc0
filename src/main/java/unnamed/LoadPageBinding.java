/*
 * Binds a layout with a LoadPage in slot 0, a refresh layout in slot 1 and a recycler view in slot
 * 2. The id table routes swipe_refresh_layout and kili_recyclerview to those last two slots. There
 * are no variables to bind, so executeBindings only clears the flag that invalidateAll sets to 1.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elrotia.widgets.R;
import com.elrotia.widgets.loading.LoadPage;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import androidx.databinding.DataBindingComponent;

public class LoadPageBinding extends BaseLoadPageBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;
    @NonNull
    public final LoadPage kiliRecyclerview;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        LoadPageBinding.sViewsWithIds.put(R.id.swipe_refresh_layout, 1);
        LoadPageBinding.sViewsWithIds.put(R.id.kili_recyclerview, 2);
    }

    public LoadPageBinding(@Nullable final DataBindingComponent dataBindingComponent, @NonNull final View root) {
        this(dataBindingComponent, root, ViewDataBinding.mapBindings(dataBindingComponent, root, 3, LoadPageBinding.sIncludes, LoadPageBinding.sViewsWithIds));
    }

    public LoadPageBinding(final DataBindingComponent dataBindingComponent, final View root, final Object[] array) {
        super(dataBindingComponent, root, 0, (RecyclerView)array[2], (SmartRefreshLayout)array[1]);
        this.mDirtyFlags = -1L;
        this.kiliRecyclerview = (LoadPage)array[0];
        // Unlike a cleared tag, the LoadPage keeps a tag taken from the load_page_tag string
        // resource.
        this.kiliRecyclerview.setTag(this.kiliRecyclerview.getResources().getString(R.string.load_page_tag));
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clearing the flag is all a pass does, after which hasPendingBindings reports false.
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(final int n, final Object o, final int n2) {
        return false;
    }

    @Override
    public boolean setVariable(final int n, @Nullable final Object o) {
        // Accepts every variable id and ignores the value.
        return true;
    }
}
