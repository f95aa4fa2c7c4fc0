/*
 * Maps the user's voucher layout into four slots, passes the list and the login layout up and
 * keeps the login button, whose click goes to the fragment. setHandler, or setVariable with
 * BR.presenter, stores the fragment, sets dirty bit 0x1, notifies BR.presenter and requests a
 * rebind. executeBindings then takes and clears the flags under the lock and, if bit 0x1 or 0x2
 * was set, installs a listener that calls onLoginClick on the fragment captured at that pass.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.elrotia.lite.R;
import com.elrotia.lite.part.mine.fragment.VoucherMyCouponFragment;
import com.elrotia.lite.view.recyclerView.RefreshRecyclerViewLayout;

/**
 * Binding of layout fragment_voucher_my_coupon: the refreshing list of the user's vouchers, or the sign-in prompt when signed out.
 */
public class FragmentVoucherMyCouponBindingImpl extends FragmentVoucherMyCouponBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 2 and 3 are found by these ids; slots 0 and 1 come from the layout's binding tags,
        // giving the count of 4 passed to mapBindings.
        sViewsWithIds.put(R.id.refresh_recycler_view, 2);
        sViewsWithIds.put(R.id.login_layout, 3);
    }

    @NonNull
    private final TextView loginButton;
    /**
     * -1 keeps every bit set until the constructor's invalidateAll sets 0x3.
     */
    private long mDirtyFlags = -1;

    public FragmentVoucherMyCouponBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private FragmentVoucherMyCouponBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (RefreshRecyclerViewLayout) bindings[2]
                , (LinearLayout) bindings[3]);
        // The login button has no id entry, so it is kept from its binding slot here rather than
        // by the parent.
        this.loginButton = (TextView) bindings[1];
        this.loginButton.setTag(null);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 for the fragment variable and 0x2 for a full invalidate, so the next pass
            // rewires the login button.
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
        // The variable is matched under BR.presenter; passing a fragment under any other id
        // returns false and is not stored.
        if (BR.presenter == variableId) {
            setHandler((VoucherMyCouponFragment) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setHandler(@Nullable VoucherMyCouponFragment handler) {
        this.mHandler = handler;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners of BR.presenter are notified at once, while the click listener changes only
        // when the requested pass runs.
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
            // Reading and clearing under the same lock keeps a setHandler racing this pass from
            // losing its bit.
            mDirtyFlags = 0;
        }
        final VoucherMyCouponFragment handler = mHandler;
        if ((dirtyFlags & 0x3L) != 0) {
            this.loginButton.setOnClickListener(v -> {
                // Captured at bind time: before setHandler, or after setHandler(null) and the next
                // pass, a click does nothing.
                if (handler != null) handler.onLoginClick();
            });
        }
    }
}
