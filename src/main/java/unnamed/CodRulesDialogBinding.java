/*
 * Binds a rules dialog layout: it takes the root RelativeLayout and a RecyclerView from the
 * inflated views, holds the dialog fragment as its one variable, and puts a debounced click on the
 * root layout that dismisses that fragment. Bits in mDirtyFlags record what changed. setFragment
 * and invalidateAll set bits and request a rebind, and executeBindings clears the bits and
 * attaches the click listener only when the full-invalidation bit was set.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elrotia.lite.widget.dialogfragment.BaseDialogFragment;
import androidx.databinding.DataBindingComponent;

public class CodRulesDialogBinding extends CodRulesBinding implements BindingClickListener.ClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        // Maps one view id to binding slot 1, which the second constructor casts to the
        // RecyclerView handed to the superclass.
        viewsWithIds.put(2131362984, 1);
    }

    /**
     * Bit 0x1 marks a new fragment and bit 0x2 a full invalidation; the constructor's
     * invalidateAll overwrites this starting value before any bind runs.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final RelativeLayout rootLayout;
    @Nullable
    public final View.OnClickListener clickListener;

    public CodRulesDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks mapBindings for two slots: slot 0 becomes rootLayout and slot 1 the RecyclerView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, includes, viewsWithIds));
    }

    public CodRulesDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (RecyclerView) bindings[1]
        );
        this.rootLayout = (RelativeLayout) bindings[0];

        this.rootLayout.setTag(null);
        setRootTag(root);
        // The listener carries source id 1 and calls back into onClick on this binding, so one
        // instance serves every rebind.
        clickListener = new BindingClickListener(this, 1);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so a pending 0x1 bit is dropped; executeBindings checks
            // only 0x2, so nothing is lost.
            mDirtyFlags = 0x2L;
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
        boolean variableSet = true;
        // Only variable id 138 is accepted, and the value is cast to CodRulesDialogFragment; any
        // other id returns false so the caller knows it was not handled.
        if (138 == variableId) {
            setFragment((com.elrotia.lite.widget.dialogfragment.CodRulesDialogFragment) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setFragment(@Nullable com.elrotia.lite.widget.dialogfragment.CodRulesDialogFragment Fragment) {
        this.mFragment = Fragment;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(138);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reads and clears the flags inside one lock, so a change made while bindings run sets
            // fresh bits and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // the click listener is bound once, on the initial full rebind
        if ((dirtyFlags & 0x2L) != 0) {
            BindingAdapters.setDebouncedClick(this.rootLayout, clickListener);
        }
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // The fragment is read at click time, so a later setFragment takes effect without
        // rebinding; with no fragment set the click does nothing.
        BaseDialogFragment fragment = this.mFragment;
        boolean fragmentJavaLangObjectNull = false;

        fragmentJavaLangObjectNull = (fragment) != (null);
        if (fragmentJavaLangObjectNull) {


                fragment.dismiss();

        }
    }
}
