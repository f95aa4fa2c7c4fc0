/*
 * Passes the two sign-in button layouts to the superclass and keeps the dirty-flag bookkeeping of
 * a layout without variables. Building the binding maps the tree, clears the root tag, tags the
 * root and requests a rebind. executeBindings only clears the flags.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.gx.k_user.R;

/**
 * Binding of layout user_sub_third_login: the Google and Facebook sign-in buttons under the login screens.
 */
public class LoginHeaderBindingImpl extends LoginHeaderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Google is slot 1 and Facebook slot 2, with slot 0 for the root, hence 3 slots.
        sViewsWithIds.put(R.id.ll_google, 1);
        sViewsWithIds.put(R.id.ll_facebook, 2);
    }

    private long mDirtyFlags = -1;

    public LoginHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private LoginHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes Facebook first, so slot 2 is passed before slot 1. Swapping them
        // would give each field the other button.
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[2]
                , (LinearLayout) bindings[1]);
        ((View) bindings[0]).setTag(null);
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
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // No view takes a bound value, so clearing the flags is all a rebind does.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
