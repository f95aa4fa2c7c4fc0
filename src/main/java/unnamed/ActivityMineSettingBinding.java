/*
 * Binds the settings screen to a host activity that receives row clicks and to a Boolean that
 * hides the address row. Setters only set bits in mDirtyFlags and request a rebind.
 * executeBindings then either installs click listeners on ten rows or updates the address row's
 * visibility, depending on which bits were set. Neither variable is registered as observable, so
 * onFieldChange never marks anything. Changes inside them are picked up only when a setter is
 * called again.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.elrotia.lite.R;
import com.elrotia.lite.part.mine.activity.SettingActivity;

/**
 * Binding of layout activity_mine_setting: the settings rows (language, country, address, account safety, after-sales, Facebook, privacy, about, sign in or out, log out).
 */
public class ActivityMineSettingBinding extends SettingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Only these three views are found by id, in slots 10 to 12. The other slots the
        // constructor reads are not listed here.
        sViewsWithIds.put(R.id.toolbar, 10);
        sViewsWithIds.put(R.id.language_layout, 11);
        sViewsWithIds.put(R.id.version_text, 12);
    }

    private long mDirtyFlags = -1;

    public ActivityMineSettingBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 slots, indices 0 to 13, and index 0 is the root view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private ActivityMineSettingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order: slot 12 comes before
        // slot 9, and slot 13 is last.
        super(bindingComponent, root, 0
                , (Toolbar) bindings[10]
                , (LinearLayout) bindings[11]
                , (TextView) bindings[1]
                , (TextView) bindings[2]
                , (TextView) bindings[3]
                , (TextView) bindings[4]
                , (TextView) bindings[5]
                , (TextView) bindings[6]
                , (TextView) bindings[7]
                , (TextView) bindings[8]
                , (TextView) bindings[12]
                , (TextView) bindings[9]
                , (TextView) bindings[13]);
        // Each row's tag is cleared once the view has been taken from the mapped array.
        this.languageRow.setTag(null);
        this.countryRow.setTag(null);
        this.addressRow.setTag(null);
        this.accountSafetyRow.setTag(null);
        this.afterSaleRow.setTag(null);
        this.facebookRow.setTag(null);
        this.privacyRow.setTag(null);
        this.aboutRow.setTag(null);
        this.signInRow.setTag(null);
        this.logoutRow.setTag(null);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the activity, 0x2 hideAddress and 0x4 a full rebind. 0x7 runs both groups of
            // executeBindings.
            mDirtyFlags = 0x7L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Ids 2 and 0 must equal the ids setActivity and setHideAddress pass to
        // notifyPropertyChanged. A value of the wrong type throws ClassCastException at the cast.
        if (2 == variableId) {
            setActivity((SettingActivity) variable);
        } else if (0 == variableId) {
            setHideAddress((Boolean) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setActivity(@Nullable SettingActivity activity) {
        // The activity is stored before the bit is set, so the pass that the bit triggers reads
        // the new activity.
        this.mActivity = activity;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setHideAddress(@Nullable Boolean hideAddress) {
        this.mHideAddress = hideAddress;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(0);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final SettingActivity activity = mActivity;
        final Boolean hideAddress = mHideAddress;
        // 0x5 means a new activity or a full rebind. Every listener captures this pass's activity,
        // so a null activity leaves all ten rows doing nothing on click until setActivity is
        // called again.
        if ((dirtyFlags & 0x5L) != 0) {
            this.languageRow.setOnClickListener(v -> {
                if (activity != null) activity.onLanguageClick();
            });
            this.countryRow.setOnClickListener(v -> {
                if (activity != null) activity.onCountryClick();
            });
            this.addressRow.setOnClickListener(v -> {
                if (activity != null) activity.onAddressClick();
            });
            this.accountSafetyRow.setOnClickListener(v -> {
                if (activity != null) activity.onAccountSafetyClick();
            });
            this.afterSaleRow.setOnClickListener(v -> {
                if (activity != null) activity.onAfterSaleClick();
            });
            this.facebookRow.setOnClickListener(v -> {
                if (activity != null) activity.onFacebookBindClick();
            });
            this.privacyRow.setOnClickListener(v -> {
                if (activity != null) activity.onPrivacyClick();
            });
            this.aboutRow.setOnClickListener(v -> {
                if (activity != null) activity.onAboutClick();
            });
            this.signInRow.setOnClickListener(v -> {
                if (activity != null) activity.onSignInClick();
            });
            this.logoutRow.setOnClickListener(v -> {
                if (activity != null) activity.logout();
            });
        }
        // Example: setHideAddress(true) sets 0x2, which misses 0x5 and hits 0x6, so only this row
        // changes, to GONE. A null or false value shows it.
        if ((dirtyFlags & 0x6L) != 0) {
            this.addressRow.setVisibility(hideAddress != null && hideAddress ? View.GONE : View.VISIBLE);
        }
    }
}
