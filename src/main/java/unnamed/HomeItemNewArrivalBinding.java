/*
 * Binds the new-arrivals block: the recycler goes to the superclass, and the more text gets a
 * click listener that calls the home fragment's onNewMoreClick. setFragment stores the fragment,
 * sets bit 0x1 and requests a rebind, while invalidateAll sets 0x3. executeBindings installs a new
 * listener whenever either bit is set, so each new fragment gets its own listener.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.elrotia.lite.R;
import com.elrotia.lite.part.main.fragment.HomeFragment;

/**
 * Binding of layout home_item_new_arriva: the new arrivals of the home list: its title and a horizontal row of goods.
 */
public class HomeItemNewArrivalBinding extends NewArrivalBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Only slot 2 is found by id. Slots 0 and 1 hold the root and the more text, so
        // mapBindings is called with a count of 3.
        sViewsWithIds.put(R.id.recycler_view, 2);
    }

    @NonNull
    private final TextView moreText;
    private long mDirtyFlags = -1;

    public HomeItemNewArrivalBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private HomeItemNewArrivalBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (RecyclerView) bindings[2]);
        this.moreText = (TextView) bindings[1];
        this.moreText.setTag(null);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
        // The fragment is registered under BR.presenter, so setting the presenter variable routes
        // here. Any other id is rejected with false.
        if (BR.presenter == variableId) {
            setFragment((HomeFragment) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setFragment(@Nullable HomeFragment fragment) {
        this.mFragment = fragment;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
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
            mDirtyFlags = 0;
        }
        final HomeFragment fragment = mFragment;
        if ((dirtyFlags & 0x3L) != 0) {
            // The lambda captures the fragment read at the start of this pass, not the field, so a
            // later setFragment takes effect only after the rebind it requests. A click while that
            // fragment is null does nothing.
            this.moreText.setOnClickListener(v -> {
                if (fragment != null) fragment.onNewMoreClick();
            });
        }
    }
}
