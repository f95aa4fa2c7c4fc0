/*
 * Wires the phone verification dialog to a PhoneVerifyDialogFragment. The constructor resolves six
 * views, creates three click listeners and invalidates, and executeBindings attaches those
 * listeners on the full-rebind bit 0x2 only. setFragment stores the fragment and sets bit 0x1,
 * which needs no view update because each click reads the field when it happens.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elrotia.lite.R;
import com.elrotia.lite.part.mine.fragment.PhoneVerifyDialogFragment;
import com.elrotia.lite.view.CommonRippleLayout;
import com.elrotia.lite.view.VerifyCodeView;
import com.elrotia.lite.widget.dialogfragment.BaseDialogFragment;
import androidx.databinding.DataBindingComponent;

/**
 * Binds the phone verification dialog. Its views send clicks through BindingClickListener ids 1 to 3 into
 * onClick, which forwards them to the current fragment.
 */
public class DialogPhoneVerifyBindingImpl extends DialogPhoneVerifyBinding implements BindingClickListener.ClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Slots 3, 4 and 5 are found by id, while slots 0, 1 and 2 are read without an entry. The
        // array size 6 in the first constructor must therefore cover slot 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.dialog_title, 3);
        sViewsWithIds.put(R.id.enter_code, 4);
        sViewsWithIds.put(R.id.root_code, 5);
    }

    // views
    @NonNull
    public final RelativeLayout container;
    @NonNull
    public final CommonRippleLayout rippleLayout;
    // click listeners
    @Nullable
    public final android.view.View.OnClickListener resendClickListener;
    @Nullable
    public final android.view.View.OnClickListener submitClickListener;
    @Nullable
    public final android.view.View.OnClickListener closeClickListener;

    // dirty flags, see the flag mapping at the end of the class
    public long mDirtyFlags = -1L;

    public DialogPhoneVerifyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public DialogPhoneVerifyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Superclass arguments in its parameter order: slot 4 EditText, 5 View, 3 TextView, 1
        // VerifyCodeView.
        super(bindingComponent, root, 0, (EditText) bindings[4], (View) bindings[5], (TextView) bindings[3], (VerifyCodeView) bindings[1]);
        // Slot 0 (container) and slot 2 (rippleLayout) are kept only in this class.
        this.container = (RelativeLayout) bindings[0];
        this.container.setTag(null);
        this.rippleLayout = (CommonRippleLayout) bindings[2];
        this.rippleLayout.setTag(null);
        this.actionText.setTag(null);
        setRootTag(root);
        // listeners
        resendClickListener = new BindingClickListener(this, 3);
        // These ids must match onClick: 3 resend (sendVerifyCode), 2 submit (submitVerify), 1
        // close (dismiss).
        submitClickListener = new BindingClickListener(this, 2);
        closeClickListener = new BindingClickListener(this, 1);
        invalidateAll();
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
        // Matches the id setFragment notifies. Any other id returns false without changing
        // anything.
        if (138 == variableId) {
            setFragment((PhoneVerifyDialogFragment) variable);
        } else variableSet = false;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setFragment(@Nullable PhoneVerifyDialogFragment fragment) {
        this.fragment = fragment;
        synchronized (this) {
            // Bit 0x1 keeps hasPendingBindings true until executeBindings clears it, though no
            // view depends on it.
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(138);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any pending bits with 0x2, the only bit executeBindings acts on.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // For example, flags 0x3 after invalidateAll and setFragment still take this branch. Flags
        // 0x1 from setFragment alone skip it and are just cleared.
        if ((dirtyFlags & 0x2L) != 0) {
            // Tapping the container dismisses, the ripple layout submits, and actionText resends
            // the code.
            BindingAdapters.setDebouncedClick(this.container, this.closeClickListener);
            BindingAdapters.setDebouncedClick(this.rippleLayout, this.submitClickListener);
            BindingAdapters.setDebouncedClick(this.actionText, this.resendClickListener);
        }
    }

    @Override
    public final void onClick(int sourceId, View view) {
        // Each case re-reads fragment, so a null fragment makes that click do nothing. An unknown
        // id matches no case.
        switch (sourceId) {
        case 1: {
            // fragment != null
            boolean fragmentJavaLangObjectNull = false;
            // fragment
            BaseDialogFragment fragment = this.fragment;
            fragmentJavaLangObjectNull = (fragment) != (null);
            if (fragmentJavaLangObjectNull) {
                fragment.dismiss();
            }
            break;
        }
        case 2: {
            // fragment != null
            boolean fragmentJavaLangObjectNull = false;
            // fragment
            PhoneVerifyDialogFragment fragment = this.fragment;
            fragmentJavaLangObjectNull = (fragment) != (null);
            if (fragmentJavaLangObjectNull) {
                fragment.submitVerify();
            }
            break;
        }
        case 3: {
            // fragment != null
            boolean fragmentJavaLangObjectNull = false;
            // fragment
            PhoneVerifyDialogFragment fragment = this.fragment;
            fragmentJavaLangObjectNull = (fragment) != (null);
            if (fragmentJavaLangObjectNull) {
                fragment.sendVerifyCode();
            }
            break;
        }
        }
    }

    /* flag mapping
        flag 0 (0x1L): fragment
        flag 1 (0x2L): null
    flag mapping end*/

}
