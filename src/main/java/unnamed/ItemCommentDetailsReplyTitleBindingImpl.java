/*
 * Binds a list-item layout whose root ConstraintLayout holds a divider and two text views, with no
 * data variables. The public constructor maps the inflated views into a four-slot array, and the
 * second constructor passes those slots to the base binding and marks the binding dirty. A rebind
 * only clears the dirty bits, because no values flow into the views.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.elrotia.widgets.R;
import androidx.databinding.DataBindingComponent;

public class ItemCommentDetailsReplyTitleBindingImpl extends ItemCommentDetailsReplyTitleBinding {
  
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    public final ConstraintLayout rootLayout;

    static {
        sViewsWithIds.put(R.id.view_divider, 1);
        sViewsWithIds.put(2131363688, 2);
        sViewsWithIds.put(R.id.tv_empty, 3);
    }

    public ItemCommentDetailsReplyTitleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public ItemCommentDetailsReplyTitleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 3, 2 and 1 are passed in the base constructor's parameter order, so any change to
        // the id table must be mirrored in these indexes.
        super(bindingComponent, root, 0, (TextView) bindings[3], (TextView) bindings[2], (View) bindings[1]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
          if (mDirtyFlags != 0L) {
          return true;
          }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // The rebind this schedules only resets the flags back to zero.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public boolean onFieldChange(
        int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
            return false;
        }
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }
    /**
     * The constructor's invalidateAll narrows this to 0x1. Any nonzero value makes
     * hasPendingBindings report true until executeBindings runs.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
