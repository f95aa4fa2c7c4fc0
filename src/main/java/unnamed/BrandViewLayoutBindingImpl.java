/*
 * Binds the brand list layout to a BrandView. The layout's views are mapped into fields, and a
 * debounced click on the container is wired to call the BrandView's onMoreClick. Rebinding runs on
 * a dirty-flag word guarded by the instance lock. setBrandView and invalidateAll set bits and
 * request a rebind, and executeBindings takes and clears those bits before acting on them.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elrotia.lite.view.BrandView;

public class BrandViewLayoutBindingImpl extends BrandViewLayoutBinding implements BindingClickListener.ClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Each id is given the slot of the array that mapBindings fills; the constructor then
        // casts those slots, with slot 0 as the root.
        sViewsWithIds.put(R.id.recycler_view, 2);
        sViewsWithIds.put(R.id.container, 3);
    }

    @Nullable
    public final View.OnClickListener clickListener;
    // views
    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * -1 sets every bit, so hasPendingBindings is true from creation until the constructor's
     * invalidateAll narrows it to 0x2.
     */
    public long mDirtyFlags = -1L;

    public BrandViewLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 4 covers slots 0 to 3, which the constructor below casts.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public BrandViewLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (RecyclerView) bindings[3]
                , (TextView) bindings[2]
                , (LinearLayout) bindings[1]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.container.setTag(null);
        setRootTag(root);
        // listeners
        clickListener = new BindingClickListener(this, 1);
        // Sets bit 0x2, so the first executeBindings attaches the click listener to the container.
        invalidateAll();
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // brandView is read at click time, so a BrandView set after binding is still reached; with
        // none set, the click does nothing.
        BrandView brandView = this.brandView;
        boolean brandViewNotNull = ((brandView) != null);
        if (brandViewNotNull) {
            brandView.onMoreClick();
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a bit set by another thread after
        // this point stays set for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only bit 0x2, set by invalidateAll, attaches the listener. Bit 0x1 from setBrandView
        // triggers nothing here, because onClick reads brandView directly.
        if ((dirtyFlags & 0x2L) != 0) {
            BindingAdapters.setDebouncedClick(this.container, this.clickListener);
        }
    }

    @Override
    public void setBrandView(@Nullable BrandView brandView) {
        this.brandView = brandView;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // 138 is the same variable id that setVariable routes to this setter.
        notifyPropertyChanged(138);
        super.requestRebind();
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
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any other id returns false, telling the caller the variable does not belong to this
        // layout.
        if (138 == variableId) {
            setBrandView((BrandView) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

}
