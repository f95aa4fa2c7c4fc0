/*
 * Generated binding for the Mine tab's toolbar. It shows either an avatar and nick or a logged-out
 * icon and text, and forwards clicks to a MineFragment. Three variables come in through
 * setLoggedIn, setUserInfo and setFragment, and each sets a dirty bit in mDirtyFlags. UserInfo and
 * its ProfileBean are also observed, so their property changes set further bits through
 * onFieldChange. executeBindings takes the bits, reads only the values those bits need and updates
 * visibility, avatar and nick text under separate masks, with click listeners set only on a full
 * rebind.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class MineToolbarBindingImpl extends MineToolbarBinding implements BindingClickListener.ClickCallback {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * With no id map, every slot of the 7-slot bindings array comes from the layout's binding
     * tags.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final android.widget.RelativeLayout mboundView0;
    @NonNull
    public final android.widget.TextView mboundView4;
    @NonNull
    public final android.widget.TextView mboundView5;
    // listeners
    @Nullable
    public final View.OnClickListener mCallback1;
    @Nullable
    public final View.OnClickListener mCallback4;
    @Nullable
    public final View.OnClickListener mCallback3;
    @Nullable
    public final View.OnClickListener mCallback2;

    public MineToolbarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    /**
     * The local field count of 2 gives two observation slots: 0 for UserInfo and 1 for its
     * profile. Four of the mapped views go to the base class, which exposes them as avatarView,
     * loggedInIcon, avatarEdit and toolbar.
     */
    public MineToolbarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {        super(bindingComponent, root, 2
            , (com.elrotia.lite.view.AvatarView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            );
        this.avatarView.setTag(null);
        this.loggedInIcon.setTag(null);
        this.avatarEdit.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.toolbar.setTag(null);
        this.setRootTag(root);
        // listeners
        mCallback1 = new BindingClickListener(this, 1);
        mCallback4 = new BindingClickListener(this, 4);
        mCallback3 = new BindingClickListener(this, 3);
        mCallback2 = new BindingClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is the full-rebind bit and is part of every mask executeBindings tests. One
                // pass after invalidateAll therefore updates every view and sets the click
                // listeners.
                mDirtyFlags = 0x40L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 62, 136 and 138 are the ids of loggedIn, userInfo and fragment. An unknown id returns
        // false.
        if (62 == variableId) {
            setLoggedIn((Boolean) variable);
        }
        else if (136 == variableId) {
            setUserInfo((com.elrotia.lite.bean.UserInfo) variable);
        }
        else if (138 == variableId) {
            setFragment((com.elrotia.lite.part.main.fragment.MineFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLoggedIn(@Nullable Boolean LoggedIn) {
        // Bit 0x4 is only in the 0x44 mask, so changing loggedIn redraws visibility but not the
        // avatar or nick.
        this.loggedIn = LoggedIn;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }
    @Override
    public void setUserInfo(@Nullable com.elrotia.lite.bean.UserInfo UserInfo) {
        // Registers the new UserInfo in observation slot 0 before storing it. Its later property
        // changes then reach onFieldChange with localFieldId 0.
        updateRegistration(0, UserInfo);
        this.userInfo = UserInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(136);
        super.requestRebind();
    }
    @Override
    public void setFragment(@Nullable com.elrotia.lite.part.main.fragment.MineFragment Fragment) {
        this.fragment = Fragment;
        synchronized(this) {
            // Bit 0x8 is in no mask. onClick reads this.fragment at click time, so a new fragment
            // needs no view update.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(138);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the observation slot: 0 for the UserInfo from setUserInfo, 1 for the
        // ProfileBean registered in executeBindings. Returning true asks for a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeUserInfo((com.elrotia.lite.bean.UserInfo) object, fieldId);
            case 1 :
                return onChangeUserInfoProfile((com.elrotia.lite.bean.UserInfo.ProfileBean) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeUserInfo(com.elrotia.lite.bean.UserInfo UserInfo, int fieldId) {
        // fieldId 0 means the whole object changed and sets 0x1, as setUserInfo does. Field 110
        // sets 0x2 and field 88 sets 0x10. Since 0x10 is in both the 0x73 and 0x51 masks, a field
        // 88 change redraws the avatar and the nick text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 110) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 88) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeUserInfoProfile(com.elrotia.lite.bean.UserInfo.ProfileBean UserInfoProfile, int fieldId) {
        // A whole-profile change sets 0x2 and field 14 sets 0x20. Both bits are only in the 0x73
        // mask, so they redraw the avatar without touching the nick text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 14) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean androidXDatabindingViewDataBindingSafeUnboxLoggedIn = false;
        java.lang.Boolean loggedIn = this.loggedIn;
        java.lang.String avatarAvatar = null;
        java.lang.String userInfoNick = null;
        com.elrotia.lite.bean.UserInfo userInfo = this.userInfo;
        int androidXDatabindingViewDataBindingSafeUnboxLoggedInViewGONEViewVISIBLE = 0;
        int androidXDatabindingViewDataBindingSafeUnboxLoggedInViewVISIBLEViewGONE = 0;
        com.elrotia.lite.bean.UserInfo.ProfileBean userInfoProfile = null;

        // 0x44 means loggedIn changed or a full rebind. safeUnbox turns a null loggedIn into
        // false, so null shows the logged-out views.
        if ((dirtyFlags & 0x44L) != 0) {
            // read androidx.databinding.ViewDataBinding.safeUnbox(loggedIn)
            androidXDatabindingViewDataBindingSafeUnboxLoggedIn = androidx.databinding.ViewDataBinding.safeUnbox(loggedIn);


            if((dirtyFlags & 0x44L) != 0) {
                if(androidXDatabindingViewDataBindingSafeUnboxLoggedIn) {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                }
            }


            // read androidx.databinding.ViewDataBinding.safeUnbox(loggedIn) ? View.GONE : View.VISIBLE
            androidXDatabindingViewDataBindingSafeUnboxLoggedInViewGONEViewVISIBLE = ((androidXDatabindingViewDataBindingSafeUnboxLoggedIn) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            // read androidx.databinding.ViewDataBinding.safeUnbox(loggedIn) ? View.VISIBLE : View.GONE
            androidXDatabindingViewDataBindingSafeUnboxLoggedInViewVISIBLEViewGONE = ((androidXDatabindingViewDataBindingSafeUnboxLoggedIn) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // 0x73 covers a full rebind, a replaced userInfo, its whole, 110 or 88 changes, and
        // profile whole or 14 changes. On each of these the profile is read again and registered
        // in slot 1, so a replaced profile is observed and a null one clears the slot.
        if ((dirtyFlags & 0x73L) != 0) {



                if (userInfo != null) {
                    // read userInfo.profile
                    userInfoProfile = userInfo.getProfile();
                    // read userInfo.nick
                    userInfoNick = userInfo.getNick();
                }

                updateRegistration(1, userInfoProfile);


                if (userInfoProfile != null) {
                    // read userInfo.profile.avatar
                    avatarAvatar = userInfoProfile.getAvatar();
                }
        }
        // The listeners never change, so they are set only on a full rebind; mboundView0 is the
        // root layout.
        if ((dirtyFlags & 0x40L) != 0) {

            BindingAdapters.setDebouncedClick(this.avatarView, mCallback2);
            BindingAdapters.setDebouncedClick(this.avatarEdit, mCallback4);
            BindingAdapters.setDebouncedClick(this.mboundView0, mCallback1);
            BindingAdapters.setDebouncedClick(this.mboundView5, mCallback3);
        }
        if ((dirtyFlags & 0x44L) != 0) {

            // With loggedIn true, avatarView and mboundView5 show while loggedInIcon and
            // mboundView4 are gone. With false or null it is the reverse.
            this.avatarView.setVisibility(androidXDatabindingViewDataBindingSafeUnboxLoggedInViewVISIBLEViewGONE);
            this.loggedInIcon.setVisibility(androidXDatabindingViewDataBindingSafeUnboxLoggedInViewGONEViewVISIBLE);
            this.mboundView4.setVisibility(androidXDatabindingViewDataBindingSafeUnboxLoggedInViewGONEViewVISIBLE);
            this.mboundView5.setVisibility(androidXDatabindingViewDataBindingSafeUnboxLoggedInViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x73L) != 0) {

            // bindAvatar gets both the avatar and the nick. Either may be null when userInfo or
            // its profile is missing.
            com.elrotia.lite.view.AvatarView.bindAvatar(this.avatarView, avatarAvatar, userInfoNick);
        }
        if ((dirtyFlags & 0x51L) != 0) {

            // 0x51 is a full rebind, a replaced userInfo or a field 88 change. Profile changes
            // alone leave this text as it is.
            TextViewBindingAdapter.setText(this.mboundView5, userInfoNick);
        }
    }
    // callback impls
    @Override
    public final void onClick(int sourceId , android.view.View callbackArg_0) {
        // Each case reads fragment once and ignores the click while it is null. Source 1 goes to
        // redirectToLoginIfNeeded, the others to onAvatarClick.
        switch(sourceId) {
            case 1: {
                com.elrotia.lite.part.main.fragment.MineFragment fragment = this.fragment;
                if (fragment != null) {
                    fragment.redirectToLoginIfNeeded();
                }
                break;
            }
            // Sources 2 and 3 (avatarView and mboundView5) both call onAvatarClick.
            case 2: {
                com.elrotia.lite.part.main.fragment.MineFragment fragment = this.fragment;
                if (fragment != null) {
                    fragment.onAvatarClick();
                }
                break;
            }
            case 3: {
                com.elrotia.lite.part.main.fragment.MineFragment fragment = this.fragment;
                if (fragment != null) {
                    fragment.onAvatarClick();
                }
                break;
            }
            // Source 4, from avatarEdit, also calls onAvatarClick.
            case 4: {
                com.elrotia.lite.part.main.fragment.MineFragment fragment = this.fragment;
                if (fragment != null) {
                    fragment.onAvatarClick();
                }
                break;
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
