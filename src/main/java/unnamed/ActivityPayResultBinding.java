/*
 * Binds the payment result screen: the toolbar, content area and order details button found by id
 * are handed to the OrderPayResultBinding superclass. A variable with id 138 is stored as the view
 * through setView, which sets a dirty bit and schedules a rebind. executeBindings takes and clears
 * the dirty bits under a lock and reads the view, but sets nothing on any view, so a pass only
 * clears the pending state.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.elrotia.lite.R;

/**
 * Binding of layout activity_pay_result: the payment result with the button to the order.
 */
public class ActivityPayResultBinding extends OrderPayResultBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slots 1 to 3 in the array that mapBindings fills, in the order the constructor passes
        // them to the superclass.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.content, 2);
        sViewsWithIds.put(R.id.order_details_button, 3);
    }

    /**
     * Starts with every bit set, so a binding is pending until executeBindings first runs.
     */
    private long mDirtyFlags = -1;

    public ActivityPayResultBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root at 0 plus the three ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ActivityPayResultBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (Toolbar) bindings[1]
                , (LinearLayout) bindings[2]
                , (TextView) bindings[3]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Runs after the root tag is set, so the first scheduled bind sees a fully built binding.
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
        // Any other id returns false without storing anything.
        if (138 == variableId) {
            setView((OrderPendingPaymentView) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setView(@Nullable OrderPendingPaymentView view) {
        this.mView = view;
        synchronized (this) {
            // Bit 0x1 marks the view; invalidateAll sets 0x3, which also includes it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(138);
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
            // The snapshot and reset share one lock with setView, so a concurrent set is never
            // lost; it stays pending for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final OrderPendingPaymentView view = mView;
    }
}
