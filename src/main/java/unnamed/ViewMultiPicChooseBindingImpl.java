/*
 * Holds one RecyclerView and pushes a chosen adapter and layout manager into it. Each setter
 * stores its value, sets its own bit in mDirtyFlags under the lock and requests a rebind.
 * executeBindings later takes and clears those bits and applies only the values whose bit, or the
 * full-refresh bit, is set. Construction ends in invalidateAll, so the first pass applies both
 * values even while they are still null.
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

/**
 * Binding of layout view_multi_pic_choose: the grid of chosen pictures.
 */
public class ViewMultiPicChooseBindingImpl extends ViewMultiPicChooseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recycler_view, 1);
    }

    private long mDirtyFlags = -1;

    public ViewMultiPicChooseBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 2 sizes the mapBindings array for the root in slot 0 and the recycler view in
        // slot 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ViewMultiPicChooseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (RecyclerView) bindings[1]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x7 is the adapter bit 0x1, the layout manager bit 0x2 and the full-refresh bit 0x4.
            mDirtyFlags = 0x7L;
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
        // Returns true only for the two ids the setters report through notifyPropertyChanged; a
        // value of the wrong type for one of them throws on its cast.
        if (5 == variableId) {
            setAdapter((RecyclerView.Adapter) variable);
        } else if (80 == variableId) {
            setLayoutManager((RecyclerView.LayoutManager) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setAdapter(@Nullable RecyclerView.Adapter adapter) {
        // The field is written before the bit is set, so a pass that sees the bit also sees the
        // value.
        this.mAdapter = adapter;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void setLayoutManager(@Nullable RecyclerView.LayoutManager layoutManager) {
        this.mLayoutManager = layoutManager;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(80);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and clearing in one locked step means a setter running during the pass sets
            // a fresh bit and gets another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final RecyclerView.Adapter adapter = mAdapter;
        final RecyclerView.LayoutManager layoutManager = mLayoutManager;
        // 0x5 is the adapter bit or the full-refresh bit. After only setAdapter the flags are 0x1,
        // so 0x1 & 0x5 is nonzero while 0x1 & 0x6 is zero, and the layout manager is left
        // untouched.
        if ((dirtyFlags & 0x5L) != 0) {
            this.recyclerView.setAdapter(adapter);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.recyclerView.setLayoutManager(layoutManager);
        }
    }
}
