/*
 * Binds the edit-remarks dialog layout. Setters store a remark text, a title or a dialog fragment,
 * set a bit in mDirtyFlags and request a rebind, and executeBindings later copies the pending
 * values into the views. Bit 0x1 is the fragment, 0x2 the remark text, 0x4 the title and 0x8 a
 * full invalidation. Flags are read and cleared under the object's lock, so a setter that races a
 * bind either lands before the snapshot or leaves a bit for the next pass. Clicks on the close and
 * confirm views go through onClick to whatever fragment is current.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elrotia.lite.view.MultiFunctionButtonView;
import com.elrotia.lite.widget.dialogfragment.EditRemarksDialogFragment;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.DataBindingComponent;

/**
 * Binding for the edit-remarks dialog. Each setter records a dirty bit, and executeBindings
 * applies only the views whose bits are set. Clicks come back through onClick by
 * source id.
 */
public class EditRemarksDialogBinding extends EditRemarksBinding implements BindingClickListener.ClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the title view is found by id, and mapBindings places it in slot 5 of the bindings
        // array.
        sViewsWithIds.put(R.id.title, 5);
    }

    // views
    @NonNull
    public final LinearLayout mboundView0;
    @NonNull
    public final MultiFunctionButtonView mConfirmButton;
    @Nullable
    public final View.OnClickListener mCallback1;
    @Nullable
    public final View.OnClickListener mCallback2;

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, including the all-ones initial value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // These ids match the ones each setter passes to notifyPropertyChanged. An unknown id
        // returns false, and a value of the wrong type throws ClassCastException at the cast.
        if (138 == variableId) {
            setDialogFragment((com.elrotia.lite.widget.dialogfragment.EditRemarksDialogFragment) variable);
        } else if (92 == variableId) {
            setRemarkText((java.lang.String) variable);
        } else if (114 == variableId) {
            setRemarkTitle((java.lang.String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setDialogFragment(@Nullable EditRemarksDialogFragment DialogFragment) {
        this.mDialogFragment = DialogFragment;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(138);
        super.requestRebind();
    }

    @Override
    public void setRemarkText(@Nullable String RemarkText) {
        this.mRemarkText = RemarkText;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(92);
        super.requestRebind();
    }

    @Override
    public void setRemarkTitle(@Nullable String RemarkTitle) {
        this.mRemarkTitle = RemarkTitle;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(114);
        super.requestRebind();
    }

    public EditRemarksDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Array slots: 0 is the root layout, 1 ivClose, 2 tvRemarkText, 3 etRemark, 4 the confirm
        // button and 5 the title.
        super(bindingComponent, root, 0
                , (EditText) bindings[3]
                , (ImageView) bindings[1]
                , (TextView) bindings[2]
                , (TextView) bindings[5]
        );
        this.etRemark.setTag(null);
        this.ivClose.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mConfirmButton = (MultiFunctionButtonView) bindings[4];
        this.mConfirmButton.setTag(null);
        this.tvRemarkText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new BindingClickListener(this, 2);
        // Ids 1 and 2 must match the cases in onClick: 1 is ivClose and 2 is the
        // confirm button.
        mCallback1 = new BindingClickListener(this, 1);
        // Sets the full-invalidation bit, so the first executeBindings fills every view and
        // attaches the click listeners.
        invalidateAll();
    }

    public EditRemarksDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots cover indices 0 to 5, which the other constructor reads.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing. 0x8 alone passes every mask in executeBindings, so the
            // earlier bits are not needed.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and clear under the lock. A setter called after this point sets bits for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dialogFragmentRemarkTextJavaLangObjectNullBcAndroidResources = null;
        java.lang.String remarkText = mRemarkText;
        java.lang.String remarkTitle = mRemarkTitle;
        // 0xa is 0x8 | 0x2, so the label text is rebuilt after setRemarkText (0x2) or
        // invalidateAll (0x8). Java concatenation turns a null remarkText into the four letters
        // null.
        if ((dirtyFlags & 0xaL) != 0) {
            dialogFragmentRemarkTextJavaLangObjectNullBcAndroidResources = tvRemarkText.getResources().getString(2131887221) + remarkText;
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // 0xc is 0x8 | 0x4, so this runs after setRemarkTitle or a full invalidation and sets
            // etRemark from the title value.
            TextViewBindingAdapter.setText(this.etRemark, remarkTitle);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Only a full invalidation attaches the listeners, because the callbacks are created
            // once in the constructor and never change.
            BindingAdapters.setDebouncedClick(this.ivClose, mCallback1);
            BindingAdapters.setDebouncedClick(this.mConfirmButton, mCallback2);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            TextViewBindingAdapter.setText(this.tvRemarkText, dialogFragmentRemarkTextJavaLangObjectNullBcAndroidResources);
        }
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public final void onClick(int sourceId , View callbackArg_0) {
        // Read once so the chosen case acts on a single fragment. A null fragment makes either
        // click do nothing, and any source id other than 1 or 2 is ignored.
        EditRemarksDialogFragment dialogFragment = mDialogFragment;
        boolean dialogFragmentJavaLangObjectNull = false;

        switch(sourceId) {
            case 1: {
                dialogFragmentJavaLangObjectNull = (dialogFragment) != (null);
                if (dialogFragmentJavaLangObjectNull) {
                    dialogFragment.dismiss();
                }
                break;
            }
            case 2: {
                dialogFragmentJavaLangObjectNull = (dialogFragment) != (null);
                if (dialogFragmentJavaLangObjectNull) {
                    dialogFragment.submitRemark();
                }
                break;
            }
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never triggers a rebind.
        return false;
    }
}
