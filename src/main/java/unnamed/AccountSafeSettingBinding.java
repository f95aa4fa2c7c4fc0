/*
 * Wires three tappable rows of the account safety screen to page-opening methods of the bound
 * activity, and keeps a toolbar and a text view reachable for the base class. The constructor maps
 * the layout into a six-slot array and builds one BindingClickListener per row. It then calls
 * invalidateAll, whose dirty bit 4 makes the first executeBindings attach the debounced click
 * handlers. Taps come back through onClick with the listener's id. onClick reads the current
 * activity at that moment, so setting a new activity needs no rebinding of the rows.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.elrotia.lite.R;
import com.elrotia.lite.bean.UserInfo;
import com.elrotia.lite.part.mine.activity.AccountSafeSettingActivity;
import com.elrotia.lite.view.CommonRippleLayout;
import androidx.databinding.DataBindingComponent;

/**
 * Binds the account safety layout. Three rows pass taps to the activity through BindingClickListener ids
 * 1 to 3.
 */
public class AccountSafeSettingBinding extends BaseAccountSafeSettingBinding implements BindingClickListener.ClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Views without binding expressions are found by resource id. The values are their slots
        // in the array mapBindings returns, which the second constructor casts to the toolbar and
        // the text view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.txt_mobile, 4);
        sViewsWithIds.put(R.id.txt_phone, 5);
    }

    @NonNull
    public final LinearLayout linearLayout;
    @NonNull
    public final RelativeLayout relativeLayout;
    @NonNull
    public final CommonRippleLayout rippleLayoutFirst;
    @NonNull
    public final CommonRippleLayout rippleLayoutSecond;
    @Nullable
    public final View.OnClickListener clickListenerTwo;
    @Nullable
    public final View.OnClickListener clickListenerThree;
    @Nullable
    public final View.OnClickListener clickListenerOne;
    public long mDirtyFlags;

    public AccountSafeSettingBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: indices 0 to 3 are the bound layouts, and 4 to 5 come from sViewsWithIds.
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public AccountSafeSettingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable local fields this binding tracks; onFieldChange
        // handles only local field 0.
        super(bindingComponent, root, 1
                , (Toolbar) bindings[4]
                , (TextView) bindings[5]
        );
        // All bits stay set until invalidateAll below narrows the flags to the full-rebind bit 4.
        this.mDirtyFlags = -1;
        this.linearLayout = (LinearLayout) bindings[0];
        this.linearLayout.setTag(null);
        this.relativeLayout = (RelativeLayout) bindings[1];
        this.relativeLayout.setTag(null);
        this.rippleLayoutFirst = (CommonRippleLayout) bindings[2];
        this.rippleLayoutFirst.setTag(null);
        this.rippleLayoutSecond = (CommonRippleLayout) bindings[3];
        this.rippleLayoutSecond.setTag(null);
        setRootTag(root);
        // listeners
        this.clickListenerTwo = new BindingClickListener(this, 2);
        // These ids are the sourceId values switched on in onClick. Change both
        // together.
        this.clickListenerThree = new BindingClickListener(this, 3);
        // executeBindings gives id 1 to relativeLayout, 2 to rippleLayoutFirst and 3 to
        // rippleLayoutSecond.
        this.clickListenerOne = new BindingClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // executeBindings checks only bit 4, so this is what attaches the row click handlers.
            mDirtyFlags = 4;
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
        // Unknown ids return false, so the caller learns that no setter here took the variable.
        if (138 == variableId) {
            setActivity((com.elrotia.lite.part.mine.activity.AccountSafeSettingActivity) variable);
        } else if (34 == variableId) {
            setUserInfo((UserInfo) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setUserInfo(@Nullable UserInfo userInfo) {
        // The layout binds nothing to the user info.
    }

    @Override
    public void setActivity(@Nullable com.elrotia.lite.part.mine.activity.AccountSafeSettingActivity activity) {
        this.mActivity = activity;
        synchronized (this) {
            // Bit 2 marks the activity as changed. The row listeners read mActivity at tap time,
            // so they stay as they are.
            mDirtyFlags |= 2;
        }
        notifyPropertyChanged(138);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onUserInfoChanged((UserInfo) object, fieldId);
        }
        return false;
    }

    public final boolean onUserInfoChanged(UserInfo UserInfo, int fieldId) {
        switch (fieldId) {
            // Field id 0 is the whole-value change. Any other property id leaves the flags
            // untouched and returns false.
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 1;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are copied and cleared under the lock, so a change that arrives during
            // binding sets fresh bits for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x4L) != 0) {
            BindingAdapters.setDebouncedClick(this.relativeLayout, this.clickListenerOne);
            BindingAdapters.setDebouncedClick(this.rippleLayoutFirst, this.clickListenerTwo);
            BindingAdapters.setDebouncedClick(this.rippleLayoutSecond, this.clickListenerThree);
        }
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // localize variables for thread safety
        com.elrotia.lite.part.mine.activity.AccountSafeSettingActivity activity = mActivity;
        // activity != null
        boolean activityJavaLangObjectNull = false;

        // Example: a tap on rippleLayoutFirst arrives with sourceId 2 and opens the email page.
        // With no activity set the tap does nothing, and an unknown id matches no case.
        switch (sourceId) {
            case 2: {
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {
                    activity.openEmailPage();
                }
                break;
            }
            case 3: {
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {
                    activity.openPasswordPage();
                }
                break;
            }
            case 1: {
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {
                    activity.openPhonePage();
                }
                break;
            }
        }
    }
}
