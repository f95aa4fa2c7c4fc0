/*
 * Binds the prepayment dialog layout to one variable, the dialog fragment, and turns confirm and
 * cancel clicks into calls on it. setFragment, or setVariable with id 0, stores the fragment, sets
 * dirty bit 0x1 and requests a rebind, while invalidateAll sets 0x3. executeBindings takes and
 * clears the flags under the lock. When either bit is set, it installs new listeners on both
 * buttons that capture the fragment current at that moment.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.elrotia.lite.R;
import com.elrotia.lite.widget.dialogfragment.PrepaymentDialogFragment;

/**
 * Binding of layout dialog_fragment_prepayment: the prepayment notice with confirm and cancel.
 */
public class DialogFragmentPrepaymentBinding extends PrepaymentDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Only the text view is looked up by id, in slot 3. Slot 0 is the root and slots 1 and 2
        // are the two buttons, hence the 4 passed to mapBindings.
        sViewsWithIds.put(R.id.text_view, 3);
    }

    /**
     * Starts with all bits set; the constructor's invalidateAll then replaces -1 with 0x3 before
     * any binding pass.
     */
    private long mDirtyFlags = -1;

    public DialogFragmentPrepaymentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private DialogFragmentPrepaymentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[3]
                , (TextView) bindings[1]
                , (TextView) bindings[2]);
        this.cancelButton.setTag(null);
        this.confirmButton.setTag(null);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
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
        if (0 == variableId) {
            setFragment((PrepaymentDialogFragment) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setFragment(@Nullable PrepaymentDialogFragment fragment) {
        this.mFragment = fragment;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(0);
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
            mDirtyFlags = 0;
        }
        // Held in a final local, so each listener keeps the fragment seen at this pass. A later
        // setFragment takes effect only after the next pass replaces the listeners, and with no
        // fragment a click does nothing.
        final PrepaymentDialogFragment fragment = mFragment;
        if ((dirtyFlags & 0x3L) != 0) {
            this.confirmButton.setOnClickListener(v -> {
                if (fragment != null) fragment.onConfirmClick();
            });
            this.cancelButton.setOnClickListener(v -> {
                if (fragment != null) fragment.onCancelClick();
            });
        }
    }
}
