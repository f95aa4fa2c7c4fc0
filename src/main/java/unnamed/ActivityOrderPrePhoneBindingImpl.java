/*
 * Binds an account-entry screen in both directions. The type value picks the title, two labels and
 * whether the bottom view shows. An observed address object supplies the account text, and
 * accountWatcher writes edits back into it. setAddressInfo registers that object on local slot 0,
 * so its field changes go through onFieldChange to onAddressFieldChange, which sets dirty bits.
 * executeBindings then takes and clears the mask and updates only the affected views. Taps on
 * vTopAll go through onClick to the presenter's onNextClick.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elrotia.lite.bean.ShoppingAddressInfo;
import com.elrotia.widgets.R;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.InverseBindingListener;

public class ActivityOrderPrePhoneBindingImpl extends ActivityOrderPrePhoneBinding
        implements BindingClickListener.ClickCallback {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 7 to 9 come from these ids, and 0 to 6 from tagged views, filling the 10 slots
        // given to mapBindings.
        sViewsWithIds.put(2131363309, 7);
        sViewsWithIds.put(2131362152, 8);
        sViewsWithIds.put(R.id.button, 9);
    }

    public ActivityOrderPrePhoneBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    public ActivityOrderPrePhoneBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, matching slot 0 used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 1
                , (com.elrotia.lite.view.MultiFunctionButtonView) bindings[9]
                , (android.widget.EditText) bindings[4]
                , (android.view.View) bindings[8]
                , (com.elrotia.lite.view.SwitchCountryView) bindings[3]
                , (androidx.appcompat.widget.Toolbar) bindings[7]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[1]
        );
        this.etAccount.setTag(null);
        this.containerLayout = (android.widget.LinearLayout) bindings[0];
        this.containerLayout.setTag(null);
        this.titleText = (android.widget.TextView) bindings[5];
        this.titleText.setTag(null);
        this.vTopAll = (com.elrotia.lite.view.CommonRippleLayout) bindings[6];
        this.vTopAll.setTag(null);
        this.bottomView.setTag(null);
        this.firstText.setTag(null);
        this.secondText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new BindingClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 falls inside every test in executeBindings (0x12, 0x19, 0x10), so one
            // invalidate redraws all views, the watcher and the click listener.
            mDirtyFlags = 0x10L;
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
        // Ids 85, 34 and 138 match those each setter passes to notifyPropertyChanged. An unknown
        // id returns false.
        if (85 == variableId) {
            setType((Integer) variable);
        } else if (34 == variableId) {
            setAddressInfo((ShoppingAddressInfo) variable);
        } else if (138 == variableId) {
            setPresenter((OrderPreAccountView) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setType(@Nullable Integer Type) {
        this.mType = Type;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(85);
        super.requestRebind();
    }

    @Override
    public void setAddressInfo(@Nullable ShoppingAddressInfo AddressInfo) {
        // Moves the slot 0 observer onto the new object, so its later changes arrive at
        // onFieldChange as local field 0.
        updateRegistration(0, AddressInfo);
        this.mAddressInfo = AddressInfo;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    @Override
    public void setPresenter(@Nullable OrderPreAccountView Presenter) {
        this.mPresenter = Presenter;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(138);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is observed; any other slot reports no change.
        switch (localFieldId) {
            case 0:
                return onAddressFieldChange((ShoppingAddressInfo) object, fieldId);
        }
        return false;
    }

    public final boolean onAddressFieldChange(ShoppingAddressInfo embedded, int fieldId) {
        // fieldId 0 means the whole object changed and sets 0x1. fieldId 1 sets 0x8, which only
        // re-reads the account text, since 0x8 appears only in the 0x19 tests. Other ids return
        // false, so no rebind is requested.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 1) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer Type = mType;
        com.elrotia.lite.bean.ShoppingAddressInfo addressInfo = mAddressInfo;
        int bottomViewVisibility = 0;
        java.lang.String firstTextString = null;
        java.lang.String secondTextString = null;
        java.lang.String titleTextString = null;
        boolean typeAccount = false;
        java.lang.String addressInfoAccount = null;

        if ((dirtyFlags & 0x12L) != 0) {
            // safeUnbox maps null to 0, so only Type 1 gives a visible bottom view and the first
            // string of each pair. Null, 0 or 2 give GONE and the second strings.
            typeAccount = ViewDataBinding.safeUnbox(Type) == 1;
            if ((dirtyFlags & 0x12L) != 0) {
                if (typeAccount) {
                    dirtyFlags |= 0x40L;
                    dirtyFlags |= 0x100L;
                    dirtyFlags |= 0x400L;
                    dirtyFlags |= 0x1000L;
                } else {
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x80L;
                    dirtyFlags |= 0x200L;
                    dirtyFlags |= 0x800L;
                }
            }
            bottomViewVisibility = typeAccount ? View.VISIBLE : View.GONE;

            // Each label reads its string from its own view's resources, picking one of two ids by
            // typeAccount.
            firstTextString = this.firstText.getResources().getString(typeAccount ? 2131887228 : 2131887226);
            secondTextString = this.secondText.getResources().getString(typeAccount ? 2131887287 : 2131886170);
            titleTextString = this.titleText.getResources().getString(typeAccount ? 2131887234 : 2131887232);
        }

        if ((dirtyFlags & 0x19L) != 0) {
            // A null address leaves the account null, so the edit field is set to empty text.
            if (addressInfo != null) {
                // read addressInfo.account
                addressInfoAccount = addressInfo.account;
            }
        }

        if ((dirtyFlags & 0x19L) != 0) {
            // TextViewBindingAdapter.setText skips text equal to what the view already shows, so
            // text the watcher has just written back does not reset the field.
            TextViewBindingAdapter.setText(this.etAccount, addressInfoAccount);
        }
        // The watcher and the click listener never change, so they are attached only on a full
        // invalidate.
        if ((dirtyFlags & 0x10L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.etAccount, null, null, null, accountWatcher);
            BindingAdapters.setDebouncedClick(this.vTopAll, mCallback3);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, titleTextString);
            this.bottomView.setVisibility(bottomViewVisibility);
            TextViewBindingAdapter.setText(this.firstText, firstTextString);
            TextViewBindingAdapter.setText(this.secondText, secondTextString);
        }
    }

    // writes the edited account text back into the address info
    public InverseBindingListener accountWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads the field's current text each time it changes.
            java.lang.String callbackArg0 = TextViewBindingAdapter.getTextString(etAccount);
            // localize variables for thread safety
            com.elrotia.lite.bean.ShoppingAddressInfo addressInfo = mAddressInfo;
            // addressInfo != null
            boolean addressInfoJavaLangObjectNull = false;


            addressInfoJavaLangObjectNull = (addressInfo) != (null);
            // With no address set, the edit is not stored anywhere.
            if (addressInfoJavaLangObjectNull) {


                addressInfo.account = callbackArg0;
            }
        }
    };
    // dirty flag
    public long mDirtyFlags = 0xffff_ffff_ffff_ffffL;
    @NonNull
    public final android.widget.LinearLayout containerLayout;
    @NonNull
    public final android.widget.TextView titleText;
    @NonNull
    public final com.elrotia.lite.view.CommonRippleLayout vTopAll;
    /**
     * Created with source id 1, which onClick does not check.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback3;

    @Override
    public final void onClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        OrderPreAccountView presenter = mPresenter;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;


        // The presenter is read at tap time; if it is null, the tap is ignored.
        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {


            presenter.onNextClick();
        }
    }
}
