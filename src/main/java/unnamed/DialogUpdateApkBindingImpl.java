/*
 * Binds a dialog layout with a single TextView to an UpdateApkDialogFragment kept in
 * dialogFragment. Two dirty bits are used: 1 marks a newly set dialog and 2 a full rebind. Only a
 * full rebind attaches the debounced click listener. That listener calls back into onClick, which
 * reads the current dialog at click time, so replacing the dialog needs no rebinding of the view.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elrotia.lite.widget.dialogfragment.UpdateApkDialogFragment;
import androidx.databinding.DataBindingComponent;

public class DialogUpdateApkBindingImpl extends DialogUpdateApkBinding implements BindingClickListener.ClickCallback {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    public long mDirtyFlags;
    @Nullable
    public final View.OnClickListener mCallback1;
    @NonNull
    public final RelativeLayout rootLayout;

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    public DialogUpdateApkBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps the inflated views into a two-slot array: slot 0 is the RelativeLayout root and
        // slot 1 the TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    public DialogUpdateApkBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[1]);
        this.mDirtyFlags = -1;
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.textView.setTag(null);
        setRootTag(root);
        // Source id 1 is passed to onClick, which ignores it because this is the only listener.
        this.mCallback1 = new BindingClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only variable id 138 is handled here and anything else returns false; a value of another
        // type fails the cast with a ClassCastException.
        if (138 != variableId) {
            return false;
        }
        setDialog((UpdateApkDialogFragment) variable);
        return true;
    }

    @Override
    public void setDialog(@Nullable UpdateApkDialogFragment Dialog) {
        this.dialogFragment = Dialog;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(138);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Bit 2 is set only by invalidateAll, so a pass caused by setDialog (bit 1) changes
        // nothing on screen.
        if ((dirtyFlags & 2) != 0) {
            BindingAdapters.setDebouncedClick(this.textView, this.mCallback1);
        }
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        UpdateApkDialogFragment dialogFragment = this.dialogFragment;
        boolean dialogFragmentJavaLangObjectNull = false;
        // A click while no dialog is set does nothing.
        if (dialogFragment != null) {
            dialogFragmentJavaLangObjectNull = true;
        }
        if (dialogFragmentJavaLangObjectNull) {
            dialogFragment.triggerClick();
        }
    }
}
