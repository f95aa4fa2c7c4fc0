/*
 * Extends ViewDataBinding directly and keeps its three views itself: the toolbar, the tip text and
 * the list container. Each is taken from the slot that mapBindings fills by id. There are no
 * variables and no observed fields, so a rebind only resets the dirty flags.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.elrotia.lite.R;

/**
 * Binding of layout activity_voucher_goods_list: the goods a voucher or promotion applies to (toolbar, the voucher's
 * state in the cart, and the goods list; listLayout is the layout's RefreshRecyclerViewLayout).
 */
public class ActivityVoucherGoodsListBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.tip_text, 2);
        // The view with this id is cast to FrameLayout in the constructor. It must therefore be a
        // FrameLayout or a subclass of it, or construction throws ClassCastException.
        sViewsWithIds.put(R.id.refresh_recycler_view, 3);
    }

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView tipText;

    /**
     * Typed as FrameLayout, so callers see only that type's methods.
     */
    @NonNull
    public final FrameLayout listLayout;

    private long mDirtyFlags = -1;

    public ActivityVoucherGoodsListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root at 0 plus the three mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ActivityVoucherGoodsListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields, so onFieldChange never receives anything to route.
        super(bindingComponent, root, 0);
        this.toolbar = (Toolbar) bindings[1];
        this.tipText = (TextView) bindings[2];
        this.listLayout = (FrameLayout) bindings[3];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Marks the binding dirty and asks for a rebind, which only resets the flags.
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
        // No variables are declared, so every id is rejected and nothing is stored.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing is bound. Clearing the flags is what lets hasPendingBindings return false
        // afterwards.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
