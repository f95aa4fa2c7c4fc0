/*
 * Binds a refreshing list layout and holds a fragment as its listener variable. The constructor
 * maps 2 slots and passes the list layout from slot 1 to the superclass. setListener stores the
 * fragment, marks bit 0x1 and requests a rebind, but executeBindings only clears the flags, so no
 * view here is updated from the listener.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.elrotia.lite.R;
import com.elrotia.lite.part.groupbuy.fragment.GroupBuyHomeHotGoodsListFragment;
import com.elrotia.lite.view.recyclerView.RefreshRecyclerViewLayout;

/**
 * Binding of layout fragment_group_home_hot: the refreshing list of the hot group-buy goods.
 */
public class FragmentGroupHomeHotBindingImpl extends GroupBuyHotGoodsListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 1 receives the view with this id; with the root in slot 0, the array size is 2.
        sViewsWithIds.put(R.id.recycler_view, 1);
    }

    private long mDirtyFlags = -1;

    public FragmentGroupHomeHotBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private FragmentGroupHomeHotBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (RefreshRecyclerViewLayout) bindings[1]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x3 covers the listener bit 0x1 and the invalidation bit 0x2.
            mDirtyFlags = 0x3L;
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
        // The presenter variable id is routed to setListener; any other id returns false.
        if (BR.presenter == variableId) {
            setListener((GroupBuyHomeHotGoodsListFragment) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setListener(@Nullable GroupBuyHomeHotGoodsListFragment listener) {
        this.mListener = listener;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of the presenter property are notified even though this binding reads nothing
        // from the listener.
        notifyPropertyChanged(BR.presenter);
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
            dirtyFlags = mDirtyFlags;
            // Clearing the flags is the whole pass: hasPendingBindings then returns false until a
            // setter or invalidateAll marks a bit again.
            mDirtyFlags = 0;
        }
    }
}
