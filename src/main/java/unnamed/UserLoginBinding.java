/*
 * Binds a login screen layout. It maps the layout's views into the LoginCodeBinding fields, then
 * recolors texts and shows or hides the two code views from one integer state. setState registers
 * the observable and marks a dirty bit, change callbacks arrive through onFieldChange, and
 * executeBindings reads and clears the bits under a lock before updating the views. The included
 * header binding is invalidated, checked, executed and given the lifecycle owner together with
 * this binding.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.gx.k_user.BR;
import com.gx.k_user.R;
import com.gx.k_user.views.UserLoginEmailCodeView;
import com.gx.k_user.views.UserLoginPhoneCodeView;
import com.elrotia.base.mvvm.callback.databind.IntObservableField;
import androidx.lifecycle.LifecycleOwner;
import androidx.databinding.DataBindingComponent;

public class UserLoginBinding
extends LoginCodeBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(16);
    @Nullable
    public static final SparseIntArray VIEWS_WITH_IDS;
    /**
     * Bit 1 marks a state change, bit 2 a header change and bit 4 a full rebind. The field is
     * guarded by this object's lock and starts with every bit set until invalidateAll leaves only
     * bit 4.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final ConstraintLayout mboundView0;

    static {
        INCLUDES.setIncludes(0, new String[]{"user_sub_third_login"}, new int[]{5}, new int[]{R.layout.user_sub_third_login});
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.iv_logo, 6);
        VIEWS_WITH_IDS.put(R.id.toolbar, 7);
        VIEWS_WITH_IDS.put(R.id.fl_view, 8);
        VIEWS_WITH_IDS.put(R.id.cb_terms, 9);
        VIEWS_WITH_IDS.put(R.id.tv_agree_hint, 10);
        VIEWS_WITH_IDS.put(R.id.tv_agree_terms_link, 11);
        VIEWS_WITH_IDS.put(R.id.bt_login, 12);
        VIEWS_WITH_IDS.put(R.id.tv_login_password, 13);
        VIEWS_WITH_IDS.put(R.id.tv_login_password_hint, 14);
        VIEWS_WITH_IDS.put(R.id.view_guide, 15);
    }

    public UserLoginBinding(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // mapBindings walks the view tree once and fills the sixteen-slot array that the next
        // constructor unpacks.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 16, INCLUDES, VIEWS_WITH_IDS));
    }

    public UserLoginBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // The 2 is the number of observed local fields: id 0 for the state and id 1 for the
        // header.
        super(dataBindingComponent, view, 2, (MaterialButton)bindings[12], (AppCompatCheckBox)bindings[9], (FrameLayout)bindings[8], (LoginHeaderBinding)bindings[5], (ImageView)bindings[6], (MaterialToolbar)bindings[7], (AppCompatTextView)bindings[10], (AppCompatTextView)bindings[11], (TextView)bindings[2], (TextView)bindings[13], (TextView)bindings[14], (TextView)bindings[1], (UserLoginEmailCodeView)bindings[4], (View)bindings[15], (UserLoginPhoneCodeView)bindings[3]);
        this.setContainedBinding(this.headerLayout);
        this.mboundView0 = (ConstraintLayout)bindings[0];
        this.mboundView0.setTag(null);
        this.hintText.setTag(null);
        this.resendText.setTag(null);
        this.emailCodeView.setTag(null);
        this.phoneCodeView.setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    @Override
    public void setState(@Nullable IntObservableField state) {
        // Registers the field under local id 0, so its changes come back through onFieldChange
        // with that id.
        this.updateRegistration(0, state);
        this.mState = state;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(BR.state);
        super.requestRebind();
    }

    public final boolean onChangeIntField(IntObservableField intObservableField, int fieldId) {
        // Only a whole-object change marks the state dirty; any other property id is reported as
        // not handled.
        if (fieldId == BR._all) {
            long l;
            UserLoginBinding userLoginBinding = this;
            synchronized (userLoginBinding) {
                l = this.mDirtyFlags;
                this.mDirtyFlags = l | 1L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeSubLoginField(LoginHeaderBinding observableSubModel, int fieldId) {
        if (fieldId == BR._all) {
            long l;
            UserLoginBinding userLoginBinding = this;
            synchronized (userLoginBinding) {
                l = this.mDirtyFlags;
                this.mDirtyFlags = l | 2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        UserLoginBinding userLoginBinding = this;
        synchronized (userLoginBinding) {
            dirtyFlags = this.mDirtyFlags;
            // The flags are copied and cleared together under the lock, so a change that arrives
            // while the views update sets a fresh bit for the next pass.
            this.mDirtyFlags = 0L;
        }
        IntObservableField stateField = this.mState;
        Integer noState = null;
        int hintTextColor = 0;
        int resendTextColor = 0;
        int emailCodeVisibility = 0;
        int phoneCodeVisibility = 0;
        // Mask 5 covers the state bit and the full-rebind bit; a header-only change (bit 2) skips
        // straight to the header.
        if ((dirtyFlags & 5L) != 0L) {
            // A null field unboxes to 0. Example: state 0 shows the phone code view, hides the
            // email view and turns the resend text red; state 1 does the reverse and turns the
            // hint text red; any other value hides both views and colors both texts data_black_50.
            int stateValue = ViewDataBinding.safeUnbox(stateField != null ? stateField.get() : noState);
            boolean stateIsZero = stateValue == 0;
            boolean stateIsOne = stateValue == 1;
            if ((dirtyFlags & 5L) != 0L) {
                dirtyFlags |= stateIsZero ? (16L | 1024L) : (8L | 512L);
            }
            if ((dirtyFlags & 5L) != 0L) {
                dirtyFlags |= stateIsOne ? (64L | 256L) : (32L | 128L);
            }
            resendTextColor = ViewDataBinding.getColorFromResource(this.resendText, stateIsZero ? R.color.data_red_E04545 : R.color.data_black_50);
            // 0 and 8 are View.VISIBLE and View.GONE.
            phoneCodeVisibility = stateIsZero ? 0 : 8;
            hintTextColor = ViewDataBinding.getColorFromResource(this.hintText, stateIsOne ? R.color.data_red_E04545 : R.color.data_black_50);
            emailCodeVisibility = stateIsOne ? 0 : 8;
        }
        if ((dirtyFlags & 5L) != 0L) {
            this.hintText.setTextColor(hintTextColor);
            this.resendText.setTextColor(resendTextColor);
            this.emailCodeView.setVisibility(emailCodeVisibility);
            this.phoneCodeView.setVisibility(phoneCodeVisibility);
        }
        // Runs the header's own pending bindings after this binding's updates.
        ViewDataBinding.executeBindingsOn(this.headerLayout);
    }

    @Override
    public boolean hasPendingBindings() {
        UserLoginBinding userLoginBinding = this;
        synchronized (userLoginBinding) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        // Pending work in the included header also counts as pending.
        if (this.headerLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        UserLoginBinding userLoginBinding = this;
        synchronized (userLoginBinding) {
            this.mDirtyFlags = 4L;
        }
        this.headerLayout.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the state field and id 1 is the header binding, matching the registration
        // ids; any other id is ignored.
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                return false;
            }
            return this.onChangeSubLoginField((LoginHeaderBinding)object, fieldId);
        }
        return this.onChangeIntField((IntObservableField)object, fieldId);
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.headerLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // state is the only variable; any other id returns false, so callers can tell that nothing
        // was set.
        if (BR.state == variableId) {
            this.setState((IntObservableField)variable);
            return true;
        }
        return false;
    }
}
