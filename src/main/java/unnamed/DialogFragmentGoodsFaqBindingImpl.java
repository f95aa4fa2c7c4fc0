/*
 * Binds the goods FAQ dialog so that tapping either the close icon or the root layout dismisses
 * the bound fragment. The constructor maps the inflated views into a four-slot array, stores them,
 * creates one BindingClickListener per clickable view with its own id and calls invalidateAll. The
 * next executeBindings attaches both listeners through BindingAdapters.setDebouncedClick; each
 * click then comes back through onClick with its listener id. mDirtyFlags is the shared state: bit
 * 1 marks a new fragment and bit 2 marks a full invalidation. Every access to it is synchronized
 * on the binding.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elrotia.lite.widget.dialogfragment.BaseDialogFragment;
import com.elrotia.lite.widget.dialogfragment.GoodsFAQDialogFragment;
import com.elrotia.widgets.loading.LoadingIndicatorView;
import com.luck.picture.lib.R;
import androidx.databinding.DataBindingComponent;

public class DialogFragmentGoodsFaqBindingImpl extends DialogFragmentGoodsFaqBinding implements BindingClickListener.ClickCallback {

    @Nullable
    public final View.OnClickListener dismissClickListener;

    @Nullable
    public final View.OnClickListener closeClickListener;
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    public final RelativeLayout rootLayout;
    /**
     * Starts as all ones, but the constructor's invalidateAll overwrites it with 2 before any
     * binding pass runs.
     */
    public long mDirtyFlags = -1L;

    static {
        // Slots 2 and 3 are found by view id. Slot 0 (the root) and slot 1 (the close icon) are
        // found by their binding tags, which is why the constructor clears those tags.
        sViewsWithIds.put(R.id.loading, 2);
        sViewsWithIds.put(R.id.web_content, 3);
    }

    public DialogFragmentGoodsFaqBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the size of the bindings array: root, close icon, loading view and web view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    @Override // unnamed.BindingClickListener.ClickCallback
    public final void onClick(int id, View view) {
        // Id 1 comes from dismissClickListener on the root layout and id 2 from closeClickListener
        // on the close icon. Both dismiss the fragment. The field is read at click time, so a
        // fragment set after binding is still used, and a null fragment makes the click do
        // nothing.
        if (id != 1) {
            if (id == 2) {
                BaseDialogFragment fragment = this.dialogFragment;
                if (fragment != null) {
                    fragment.dismiss();
                }
            }
        } else {
            BaseDialogFragment fragment = this.dialogFragment;
            if (fragment != null) {
                fragment.dismiss();
            }
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Only the invalidation bit attaches the listeners. A bare setDialogFragment (flags 1, and
        // 1 & 2 == 0) runs a pass that changes nothing, which is enough because the listeners look
        // up the fragment when clicked.
        if ((dirtyFlags & 2) != 0) {
            BindingAdapters.setDebouncedClick(this.close, this.closeClickListener);
            BindingAdapters.setDebouncedClick(this.rootLayout, this.dismissClickListener);
        }
    }

    @Override // unnamed.DialogFragmentGoodsFaqBinding
    public void setDialogFragment(@Nullable GoodsFAQDialogFragment dialogFragment) {
        this.dialogFragment = dialogFragment;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        // The same id 138 is the one setVariable accepts. notifyPropertyChanged informs observers,
        // and requestRebind schedules executeBindings.
        notifyPropertyChanged(138);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Sets bit 2 alone rather than all bits, because bit 2 is the only one executeBindings
            // tests.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observable fields (the local field count is 0), so no field change needs a
        // rebind.
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any other id returns false, which tells the caller this binding has no such variable.
        if (138 != variableId) {
            return false;
        }
        setDialogFragment((GoodsFAQDialogFragment) variable);
        return true;
    }

    public DialogFragmentGoodsFaqBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[1..3] are cast to the base class's view types, so the layout must keep those
        // view kinds in those slots.
        super(bindingComponent, root, 0, (ImageView) bindings[1], (LoadingIndicatorView) bindings[2], (WebView) bindings[3]);
        this.close.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // The ids 1 and 2 given here are the ones onClick switches on.
        this.dismissClickListener = new BindingClickListener(this, 1);
        this.closeClickListener = new BindingClickListener(this, 2);
        // Must come last: the listeners must exist before the pass that attaches them is
        // scheduled.
        invalidateAll();
    }
}
