/*
 * Binds the share dialog layout to a fragment variable and wires four share buttons to its click
 * methods. setFragment, or setVariable with id 0, stores the fragment, sets dirty bit 0x1 and
 * requests a rebind, while invalidateAll sets 0x3. executeBindings swaps the flags to zero under
 * the lock. If any bit was set, it installs fresh listeners that capture the fragment of that
 * pass.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.elrotia.lite.widget.dialogfragment.ShareDialogFragment;

/**
 * Binding of layout dialog_fragment_share: the share targets (Messenger, SMS, copy link, others).
 */
public class DialogFragmentShareBinding extends ShareDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // No view is looked up by id. The root at slot 0 and the four buttons at slots 1 to 4 are
        // found by their binding tags, which the constructor then clears, hence 5 slots in
        // mapBindings.
        sViewsWithIds = new SparseIntArray();
    }

    /**
     * -1 is replaced by 0x3 when the constructor calls invalidateAll, so the first pass wires the
     * listeners.
     */
    private long mDirtyFlags = -1;

    public DialogFragmentShareBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private DialogFragmentShareBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[1]
                , (TextView) bindings[2]
                , (TextView) bindings[3]
                , (TextView) bindings[4]);
        this.messengerButton.setTag(null);
        this.smsButton.setTag(null);
        this.copyButton.setTag(null);
        this.otherButton.setTag(null);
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
            setFragment((ShareDialogFragment) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setFragment(@Nullable ShareDialogFragment fragment) {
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
        // The swap happens under the lock and the work outside it. A setFragment that arrives
        // during the pass sets its bit again and requests another pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final ShareDialogFragment fragment = mFragment;
        if ((dirtyFlags & 0x3L) != 0) {
            this.messengerButton.setOnClickListener(v -> {
                // A click with no fragment bound is ignored.
                if (fragment != null) fragment.onMessengerClick();
            });
            this.smsButton.setOnClickListener(v -> {
                if (fragment != null) fragment.onSmsClick();
            });
            this.copyButton.setOnClickListener(v -> {
                if (fragment != null) fragment.onCopyClick();
            });
            this.otherButton.setOnClickListener(v -> {
                if (fragment != null) fragment.onOtherShareClick();
            });
        }
    }
}
