/*
 * Binds the order details screen: five views are looked up by id, and clicks on the go-home and
 * go-orders texts are wired to a PayOrderDetailsActivity. Setting that activity marks the binding
 * dirty and schedules a rebind. executeBindings then takes a snapshot of the dirty bits under a
 * lock and attaches debounced click listeners that call the activity. The constructor ends with
 * invalidateAll, so listeners are attached on the first pass even before any activity is set.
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
import com.elrotia.lite.part.pay.activity.PayOrderDetailsActivity;
import com.elrotia.lite.view.recyclerView.RefreshRecyclerViewLayout;

/**
 * Binding of layout activity_pay_order_details: the placed order (a header row of the list), the
 * goods recommended below it, and the bottom bar that goes home or to the orders.
 */
public class ActivityPayOrderDetailsBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Each value is a slot in the array that mapBindings fills; slot 0 is the root, so the
        // slots run 1 to 5 and must match the casts in the constructor.
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.refresh_recycler_view, 2);
        sViewsWithIds.put(R.id.bottom_layout, 3);
        sViewsWithIds.put(R.id.go_home_text, 4);
        sViewsWithIds.put(R.id.go_order_text, 5);
    }

    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final RefreshRecyclerViewLayout refreshRecyclerView;
    @NonNull
    public final LinearLayout bottomLayout;
    @NonNull
    public final TextView goHomeText;
    @NonNull
    public final TextView goOrderText;
    /**
     * Read once per executeBindings pass; the click lambdas use the value captured then, not this
     * field at click time.
     */
    @Nullable
    protected PayOrderDetailsActivity mHandler;
    /**
     * All bits are set at start, so hasPendingBindings is true until the first executeBindings
     * clears them.
     */
    private long mDirtyFlags = -1;

    public ActivityPayOrderDetailsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root plus the five ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ActivityPayOrderDetailsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.toolbar = (Toolbar) bindings[1];
        this.refreshRecyclerView = (RefreshRecyclerViewLayout) bindings[2];
        this.bottomLayout = (LinearLayout) bindings[3];
        this.goHomeText = (TextView) bindings[4];
        this.goOrderText = (TextView) bindings[5];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Called last, once every view field is assigned, so the scheduled bind never sees an
        // unset field.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x1 is the handler and 0x2 is the full-invalidate bit; both fall inside the 0x3
            // mask that executeBindings tests.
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
        // Only BR.view is accepted; any other id returns false and stores nothing.
        if (BR.view == variableId) {
            setHandler((PayOrderDetailsActivity) variable);
            return true;
        }
        return false;
    }

    public void setHandler(@Nullable PayOrderDetailsActivity handler) {
        this.mHandler = handler;
        synchronized (this) {
            // Bit 0x1 is enough to pass the 0x3 test, so a new handler rebuilds both listeners.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.view);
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
            // Reading and clearing under the same lock means a setter running meanwhile either
            // lands before the snapshot or leaves its bit set for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final PayOrderDetailsActivity handler = mHandler;
        // With a null handler the listeners are still attached, but each click does nothing.
        if ((dirtyFlags & 0x3L) != 0) {
            BindingAdapters.setDebouncedClick(this.goHomeText, v -> {
                if (handler != null) handler.goHomeAndFinish();
            });
            BindingAdapters.setDebouncedClick(this.goOrderText, v -> {
                if (handler != null) handler.goOrderAndFinish();
            });
        }
    }
}
