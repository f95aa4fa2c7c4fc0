/*
 * Data binding for a profile edit screen. It binds a profile bean and an observable editable flag
 * to views, and sends four clicks to a presenter. Changes are tracked in a bitmask. Setters and
 * field-change callbacks set bits under the lock, and requestRebind schedules executeBindings,
 * which takes the bits and refreshes only the views they cover. Bits: 0x1 profile replaced, 0x2
 * editable, 0x4 presenter, 0x8 gender, 0x10 age, 0x20 email, 0x40 everything. Email is two-way,
 * because emailListener writes edited text back into profile.email.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;

public class ProfileEditBinding extends ProfileEditBase implements BindingClickListener.ClickCallback {

    /**
     * No included layouts are passed to mapBindings.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the bindings array; the constructor reads the same slots (0 to 14)
     * by index.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.container, 8);
        sViewsWithIds.put(R.id.card_view, 9);
        sViewsWithIds.put(R.id.btnSex, 10);
        sViewsWithIds.put(R.id.item_next, 11);
        sViewsWithIds.put(R.id.btnHeight, 12);
        sViewsWithIds.put(R.id.altitude, 13);
        sViewsWithIds.put(R.id.btnFeedBack, 14);
    }

    // views
    @NonNull
    public final android.widget.RelativeLayout container;
    @NonNull
    public final android.widget.TextView genderView;
    @NonNull
    public final android.widget.TextView ageView;
    /**
     * The four click listeners are created once in the constructor, with source ids One=1, Two=2,
     * Three=3 and Four=4, which onClick switches on.
     */
    @Nullable
    public final android.view.View.OnClickListener clickListenerFour;
    @Nullable
    public final android.view.View.OnClickListener clickListenerOne;
    @Nullable
    public final android.view.View.OnClickListener clickListenerTwo;
    @Nullable
    public final android.view.View.OnClickListener clickListenerThree;

    // writes the edited text back into the profile's email
    public InverseBindingListener emailListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // The current text is read on each change and dropped when no profile is bound.
            String email = TextViewBindingAdapter.getTextString(emailView);
            com.elrotia.lite.bean.UserInfo.ProfileBean profile = ProfileEditBinding.this.profile;
            boolean hasProfile = (profile) != (null);
            if (hasProfile) {
                profile.email = email;
            }
        }
    };

    // dirty flag
    public long mDirtyFlags = -1L;

    public ProfileEditBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the size of the bindings array, so slots 0 to 14 match the casts below.
        this(bindingComponent, root, ViewDataBinding.mapBindings(
                bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    public ProfileEditBinding(DataBindingComponent bindingComponent, View root,
                              Object[] bindings) {
        // 2 is the number of observed local fields, matching the ids 0 and 1 that
        // updateRegistration uses for profile and editable.
        super(bindingComponent, root, 2
                , (androidx.cardview.widget.CardView) bindings[9]
                , (com.elrotia.lite.view.CommonRippleLayout) bindings[7]
                , (android.widget.EditText) bindings[5]
                , (android.widget.ImageView) bindings[6]
                , (android.widget.RelativeLayout) bindings[3]
                , (android.widget.RelativeLayout) bindings[1]
                , (androidx.appcompat.widget.Toolbar) bindings[8]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[10]
                , (android.view.View) bindings[13]
                , (android.view.View) bindings[11]);
        // Clears the layout tags that mapBindings used to locate these views.
        this.cardView.setTag(null);
        this.emailView.setTag(null);
        this.nameView.setTag(null);
        this.container = (android.widget.RelativeLayout) bindings[0];
        this.container.setTag(null);
        this.genderView = (android.widget.TextView) bindings[2];
        this.genderView.setTag(null);
        this.ageView = (android.widget.TextView) bindings[4];
        this.ageView.setTag(null);
        this.phoneView.setTag(null);
        this.logoutView.setTag(null);
        setRootTag(root);
        // listeners
        this.clickListenerOne = new BindingClickListener(this, 1);
        this.clickListenerThree = new BindingClickListener(this, 3);
        this.clickListenerTwo = new BindingClickListener(this, 2);
        this.clickListenerFour = new BindingClickListener(this, 4);
        // Sets 0x40 so the first executeBindings updates every view and wires the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns 0x40 rather than ORing it in; 0x40 is inside every mask in
            // executeBindings, so all views refresh.
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Bindings are pending while any dirty bit remains set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // These ids are the same ones passed to notifyPropertyChanged; any other id returns false
        // and changes nothing.
        if (55 == variableId) {
            setProfile((com.elrotia.lite.bean.UserInfo.ProfileBean) variable);
        } else if (72 == variableId) {
            setEditable((androidx.databinding.ObservableBoolean) variable);
        } else if (138 == variableId) {
            setPresenter((UserProfileView) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setProfile(@Nullable com.elrotia.lite.bean.UserInfo.ProfileBean Profile) {
        // Slot 0 observes the new profile, so its field changes come back through onFieldChange
        // with localFieldId 0.
        updateRegistration(0, Profile);
        this.profile = Profile;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }

    @Override
    public void setEditable(@Nullable androidx.databinding.ObservableBoolean Editable) {
        updateRegistration(1, Editable);
        this.editable = Editable;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(72);
        super.requestRebind();
    }

    @Override
    public void setPresenter(@Nullable UserProfileView Presenter) {
        // The presenter is not observed; onClick reads this field at click time.
        this.presenter = Presenter;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(138);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        com.elrotia.lite.bean.UserInfo.ProfileBean profile = this.profile;
        int profileAge = 0;
        java.lang.String profileEmail = null;
        androidx.databinding.ObservableBoolean editable = this.editable;
        int profileGender = 0;
        boolean editableGet = false;

        synchronized (this) {
            // The flags are taken and reset under the lock, so a change made during binding sets
            // new bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // 0x79 is 0x40, 0x20, 0x10, 0x8 and 0x1, every bit that needs profile values; with no
        // profile they stay 0 or null.
        if ((dirtyFlags & 0x79L) != 0) {


            // Example: a gender change sets 0x8, 0x8 & 0x49 is nonzero and 0x8 & 0x61 is zero, so
            // gender is re-read and email is not.
            if ((dirtyFlags & 0x49L) != 0) {

                if (profile != null) {
                    // read profile.gender
                    profileGender = profile.gender;
                }
            }
            if ((dirtyFlags & 0x61L) != 0) {


                if (profile != null) {
                    // read profile.email
                    profileEmail = profile.email;
                }
            }
            if ((dirtyFlags & 0x51L) != 0) {


                if (profile != null) {
                    // read profile.age
                    profileAge = profile.age;
                }
            }
        }
        // 0x42 is 0x40 or 0x2; with no editable bound, editableGet stays false.
        if ((dirtyFlags & 0x42L) != 0) {


            if (editable != null) {
                // read editable.get()
                editableGet = editable.get();
            }
        }
        // Runs only on full invalidation, so the listeners and the text watcher are installed once
        // rather than on every rebind.
        if ((dirtyFlags & 0x40L) != 0) {
            BindingAdapters.setDebouncedClick(this.cardView, this.clickListenerFour);
            // Registers emailListener so typed text flows back into profile.email.
            TextViewBindingAdapter.setTextWatcher(this.emailView, null, null, null, emailListener);
            BindingAdapters.setDebouncedClick(this.nameView, this.clickListenerThree);
            BindingAdapters.setDebouncedClick(this.phoneView, this.clickListenerTwo);
            BindingAdapters.setDebouncedClick(this.logoutView, this.clickListenerOne);
        }
        if ((dirtyFlags & 0x42L) != 0) {

            // Enabled and focusable both follow the editable value.
            this.emailView.setEnabled(editableGet);
            this.emailView.setFocusable(editableGet);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            // With no profile, the email text is set to null.
            TextViewBindingAdapter.setText(this.emailView, profileEmail);
        }
        if ((dirtyFlags & 0x49L) != 0) {
            // Gender 0 is passed when no profile is bound.
            BindingAdapters.setUserGender(this.genderView, profileGender);
        }
        if ((dirtyFlags & 0x51L) != 0) {
            // Age 0 is passed when no profile is bound.
            BindingAdapters.setUserAge(this.ageView, profileAge);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration; other slots return false, which
        // means no rebind.
        switch (localFieldId) {
            case 0:
                return onProfileChanged((com.elrotia.lite.bean.UserInfo.ProfileBean) object, fieldId);
            case 1:
                return onEditableChanged((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }

    public final boolean onProfileChanged(com.elrotia.lite.bean.UserInfo.ProfileBean Profile, int fieldId) {
        // fieldId 0 means the whole bean changed; 46, 10 and 38 set the gender, age and email bits
        // that executeBindings tests. Returning true asks for a rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 46) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        } else if (fieldId == 10) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        } else if (fieldId == 38) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    public final boolean onEditableChanged(androidx.databinding.ObservableBoolean Editable, int fieldId) {
        // Only the whole-value change (fieldId 0) marks editable dirty.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void onClick(int sourceId, android.view.View callbackArg_0) {

        boolean presenterJavaLangObjectNull = false;
        UserProfileView presenter = this.presenter;

        // Source ids map as 4 (cardView) to commit, 3 (nameView) to showEmpty, 2 (phoneView) to
        // showError and 1 (logoutView) to hideLoading.
        switch (sourceId) {
            case 4: {
                // Every case does nothing when no presenter is set.
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {

                    presenter.commit();
                }
                break;
            }
            case 3: {
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {

                    presenter.showEmpty();
                }
                break;
            }
            case 2: {
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {

                    presenter.showError();
                }
                break;
            }
            case 1: {
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {

                    presenter.hideLoading();
                }
                break;
            }
        }
    }
}
