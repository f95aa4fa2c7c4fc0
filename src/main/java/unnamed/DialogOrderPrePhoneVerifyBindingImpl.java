/*
 * Binds a submit button to a dialog fragment. setDialogFragment stores the fragment, sets bit 0x1
 * and requests a rebind, while invalidateAll sets 0x3, adding the full-rebind bit 0x2. When either
 * bit is set, executeBindings puts a new click listener on the button that calls the fragment
 * captured in that pass.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.elrotia.lite.R;
import com.elrotia.lite.part.address.fragment.OrderPrePhoneVerifyDialogFragment;

/**
 * Binding of layout dialog_order_pre_phone_verify: the phone number to confirm before placing an order, with the submit button.
 */
public class DialogOrderPrePhoneVerifyBindingImpl extends OrderPrePhoneVerifyDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The edit text is found by id into slot 3; slots 0 to 2 are read by the constructor.
        sViewsWithIds.put(R.id.edit_text, 3);
    }

    private long mDirtyFlags = -1;

    public DialogOrderPrePhoneVerifyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots, so indexes 0 to 3 are valid.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private DialogOrderPrePhoneVerifyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order must match the superclass constructor's parameters; a wrong slot fails in the
        // cast.
        super(bindingComponent, root, 0
                , (TextView) bindings[2]
                , (EditText) bindings[3]
                , (TextView) bindings[1]);
        ((View) bindings[1]).setTag(null);
        this.button.setTag(null);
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
        // Only the view id is accepted and goes to setDialogFragment; any other id returns false.
        if (BR.view == variableId) {
            setDialogFragment((OrderPrePhoneVerifyDialogFragment) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setDialogFragment(@Nullable OrderPrePhoneVerifyDialogFragment dialogFragment) {
        this.mDialogFragment = dialogFragment;
        synchronized (this) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Captured final, so a click calls the fragment of the last pass and does nothing if it
        // was null.
        final OrderPrePhoneVerifyDialogFragment dialogFragment = mDialogFragment;
        // 0x3 matches the fragment bit or the full-rebind bit.
        if ((dirtyFlags & 0x3L) != 0) {
            this.button.setOnClickListener(v -> {
                if (dialogFragment != null) dialogFragment.onSubmitClick();
            });
        }
    }
}
