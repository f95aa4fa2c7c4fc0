/*
 * Maps the views of the voucher and promotions dialog layout into the fields of its base binding
 * and keeps the LinearLayout root here. The layout has no variables or observed fields, so binding
 * is bookkeeping only. invalidateAll sets one dirty bit and requests a rebind, executeBindings
 * clears that bit under the instance lock without touching any view, and hasPendingBindings
 * reports whether the bit is still set.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elrotia.widgets.R;
import androidx.databinding.DataBindingComponent;

public class DialogFragmentDetailsVoucherPromotionsBindingImpl extends DialogFragmentDetailsVoucherPromotionsBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Each id gets its own slot from 1 to 11 in the array mapBindings fills; for example, slot
        // 11 (recycler_view_promotion) is cast to a RecyclerView below.
        sViewsWithIds.put(R.id.image_view, 1);
        sViewsWithIds.put(R.id.text_view2, 2);
        sViewsWithIds.put(R.id.recycler_view_similarity, 3);
        sViewsWithIds.put(R.id.view_divider, 4);
        sViewsWithIds.put(R.id.padding_top, 5);
        sViewsWithIds.put(R.id.recycler_view_timestop_left, 6);
        sViewsWithIds.put(R.id.recycler_view_timestop_right, 7);
        sViewsWithIds.put(R.id.padding_bottom, 8);
        sViewsWithIds.put(R.id.view_padding2, 9);
        sViewsWithIds.put(R.id.view_line, 10);
        sViewsWithIds.put(R.id.recycler_view_promotion, 11);
    }

    // views
    @NonNull
    public final android.widget.LinearLayout rootView;
    // dirty flag
    public long mDirtyFlags = -1L;

    public DialogFragmentDetailsVoucherPromotionsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 slots: the root at 0 plus the eleven ids above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(
                bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    public DialogFragmentDetailsVoucherPromotionsBindingImpl(DataBindingComponent bindingComponent, View root,
                           Object[] bindings) {
        // The casts follow the base constructor's parameter order, not slot order, which is why
        // slot 7 is passed before slot 3.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[1]
                , (RecyclerView) bindings[7]
                , (RecyclerView) bindings[3]
                , (RecyclerView) bindings[11]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[10]
                , (android.view.View) bindings[4]
                , (android.view.View) bindings[5]
                , (android.view.View) bindings[8]
                , (android.view.View) bindings[9]);
        this.rootView = (android.widget.LinearLayout) bindings[0];
        // The root's tag is cleared before setRootTag records this binding on the root view.
        this.rootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // One bit is enough, since no variable can change; a full invalidate is the only
            // reason to rebind.
            mDirtyFlags = 0x1L;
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
        // Returns true for any id without storing the value, since the layout has no variables to
        // hold it.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // There is nothing to apply; clearing the bit is what lets hasPendingBindings turn
            // false after a pass.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so every change reports false and triggers no
        // rebind.
        switch (localFieldId) {
            default:
                return false;
        }
    }
}
