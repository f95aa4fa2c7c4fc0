/*
 * Binding for a layout with a RelativeLayout root, an ImageView, a RefreshRecyclerViewLayout, a
 * LinearLayout, a FrameLayout, a Toolbar and a TextView, and no variables or expressions. The
 * two-argument constructor maps views into a seven-slot array, passes slots 1 to 6 to the
 * superclass, tags the root and requests a first pass. `invalidateAll`, `hasPendingBindings` and
 * `executeBindings` only set, test and clear a single dirty bit.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.elrotia.lite.view.recyclerView.RefreshRecyclerViewLayout;
import com.luck.picture.lib.R;
import androidx.databinding.DataBindingComponent;

public class ActivityRedeemGoodsBindingImpl extends ActivityRedeemGoodsBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        // Each view id maps to its slot in the array that `mapBindings` fills. Slot 0 is the root,
        // so the size passed below is 7, covering slots 0 to 6.
        viewsWithIds.put(R.id.ivBusiness, 1);
        viewsWithIds.put(R.id.noVoucher, 2);
        viewsWithIds.put(R.id.toolbar, 3);
        viewsWithIds.put(R.id.tvDone, 4);
        viewsWithIds.put(R.id.noVoucherText, 5);
        viewsWithIds.put(R.id.recycler, 6);
    }

    /**
     * Every bit is set at construction, so a rebind counts as pending until the constructor's
     * `invalidateAll` narrows the value to 0x1.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final RelativeLayout mboundView0;

    public ActivityRedeemGoodsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includes, viewsWithIds));
    }

    public ActivityRedeemGoodsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order of the casts must follow the superclass constructor's parameters, not slot
        // order. A cast that does not match the view type in the layout throws ClassCastException
        // during construction.
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (RefreshRecyclerViewLayout) bindings[6]
                , (LinearLayout) bindings[5]
                , (Toolbar) bindings[3]
                , (FrameLayout) bindings[2]
                , (TextView) bindings[4]
        );
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the tag that `mapBindings` used to find the root; `setRootTag` then links this
        // binding to that view.
        this.mboundView0.setTag(null);
        setRootTag(root);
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables exist, so any id is reported as accepted and nothing is stored.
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
            // Clearing the flag is the whole pass: nothing in the views depends on variables.
            mDirtyFlags = 0;
        }
    }
}
