/*
 * Binds the hint dialog layout, which has no variables: the constructor looks up the root
 * LinearLayout and header_title once, and a rebind only clears the dirty flags. invalidateAll
 * marks the single flag and schedules a rebind. hasPendingBindings reports that flag until
 * executeBindings clears it.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

public class DialogFragmentHintBindingImpl extends DialogFragmentHintBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Maps header_title to slot 1 of the bindings array. Slot 0 is the root, which the
        // constructor reads without an entry here.
        sViewsWithIds.put(R.id.header_title, 1);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public DialogFragmentHintBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 2 covers slot 0 (the root) and slot 1 (header_title), so any slot added to
        // sViewsWithIds must stay below it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public DialogFragmentHintBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,  0
                , (android.widget.TextView) bindings[1]
        );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the tag the layout carried for lookup; setRootTag then stores this binding on
        // root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // With no variables or expressions there is nothing to apply, so a rebind only drops
            // the pending flag.
            mDirtyFlags = 0;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }



    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
