/*
 * Binds a recommend-title header that holds a single LinearLayout and has no binding expressions.
 * The item, data and position variables are accepted through setVariable but never reach the
 * views. setItem and setData only store their values, without dirty bits or a rebind, and
 * executeBindings merely clears the dirty flags.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

public class HeadRecommendTitleBindingImpl extends HeadRecommendTitleBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public HeadRecommendTitleBindingImpl(@Nullable final DataBindingComponent dataBindingComponent, @NonNull final View root) {
        // Uses one slot, the root LinearLayout at index 0; no view is looked up by id.
        this(dataBindingComponent, root, ViewDataBinding.mapBindings(dataBindingComponent, root, 1, HeadRecommendTitleBindingImpl.sIncludes, HeadRecommendTitleBindingImpl.sViewsWithIds));
    }

    public HeadRecommendTitleBindingImpl(final DataBindingComponent dataBindingComponent, final View root, final Object[] array) {
        // Passes zero observable local fields, so no object is ever registered for onFieldChange
        // to report.
        super(dataBindingComponent, root, 0, (LinearLayout)array[0]);
        this.mDirtyFlags = -1L;
        this.linerlayout.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    public void setData(@Nullable final OnListItemClickListener data) {
        this.mData = data;
    }

    public void setItem(@Nullable final Object item) {
        this.mItem = item;
    }

    public void setPosition(@Nullable final Integer n) {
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
            // Any nonzero value keeps hasPendingBindings true until executeBindings resets it to
            // 0.
            this.mDirtyFlags = 8L;
        }
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(final int n, final Object o, final int n2) {
        return false;
    }

    @Override
    public boolean setVariable(final int n, @Nullable final Object o) {
        // Ids 77, 106 and 78 map to item, data and position; every other id returns false.
        if (77 == n) {
            this.setItem(o);
        }
        else if (106 == n) {
            this.setData((OnListItemClickListener)o);
        }
        else {
            if (78 != n) {
                return false;
            }
            this.setPosition((Integer)o);
        }
        return true;
    }
}
