/*
 * Binds the account setting layout: five tagged rows and texts, plus three views found by id. The
 * user info is registered as observable field 0, so a property change on it reaches onFieldChange,
 * which sets the 0x1 bit just as setUserInfo does; setPresenter sets 0x2. executeBindings takes
 * and clears the flags. It writes the nickname when 0x1 or the full-rebind bit 0x4 is set, and
 * reattaches the four row click listeners when 0x2 or 0x4 is set.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.elrotia.lite.R;
import com.elrotia.lite.bean.UserInfo;

/**
 * Binding of layout activity_account_setting: the rows of the account page (avatar, nickname, profile, phone, Facebook).
 */
public class ActivityAccountSettingBinding extends AccountSettingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Only slots 6 to 8 come from view ids; slots 1 to 5 are the tagged views whose tags the
        // constructor clears.
        sViewsWithIds.put(R.id.toolbar, 6);
        sViewsWithIds.put(R.id.nick_hint, 7);
        sViewsWithIds.put(R.id.phone_text, 8);
    }

    private long mDirtyFlags = -1;

    public ActivityAccountSettingBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 9 must exceed the highest slot, 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ActivityAccountSettingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves the single observable slot that setUserInfo registers
        // the user info in.
        super(bindingComponent, root, 1
                , (Toolbar) bindings[6]
                , (TextView) bindings[1]
                , (TextView) bindings[2]
                , (TextView) bindings[3]
                , (TextView) bindings[7]
                , (TextView) bindings[4]
                , (TextView) bindings[8]
                , (TextView) bindings[5]);
        this.avatarRow.setTag(null);
        this.nicknameRow.setTag(null);
        this.nicknameText.setTag(null);
        this.profileRow.setTag(null);
        this.facebookRow.setTag(null);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
        if (136 == variableId) {
            setUserInfo((UserInfo) variable);
        } else if (106 == variableId) {
            setPresenter((AccountSettingView) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setUserInfo(@Nullable UserInfo userInfo) {
        // observed as field 0, so a changed nick shows at once
        updateRegistration(0, userInfo);
        // The field is replaced only after updateRegistration has switched the observed object, so
        // a later change on the new object reaches onFieldChange.
        this.mUserInfo = userInfo;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(136);
        super.requestRebind();
    }

    @Override
    public void setPresenter(@Nullable AccountSettingView presenter) {
        this.mPresenter = presenter;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(106);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field 0 is a whole-object change and 88 is one property; a change to any other property
        // is ignored. Returning true lets ViewDataBinding schedule a rebind, so the nickname
        // refreshes without another call to setUserInfo.
        if (localFieldId == 0 && (fieldId == 0 || fieldId == 88)) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and clearing under the lock keeps a bit set by onFieldChange during binding
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final UserInfo userInfo = mUserInfo;
        final AccountSettingView presenter = mPresenter;
        if ((dirtyFlags & 0x5L) != 0) {
            // With no user info the nickname text is set to null, so a previous nickname does not
            // stay on screen.
            this.nicknameText.setText(userInfo != null ? userInfo.nick : null);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Each row forwards to its own presenter method through the presenter captured here;
            // with a null presenter the clicks do nothing.
            this.avatarRow.setOnClickListener(v -> {
                if (presenter != null) presenter.onAvatarClick();
            });
            this.nicknameRow.setOnClickListener(v -> {
                if (presenter != null) presenter.onNicknameClick();
            });
            this.profileRow.setOnClickListener(v -> {
                if (presenter != null) presenter.onProfileClick();
            });
            this.facebookRow.setOnClickListener(v -> {
                if (presenter != null) presenter.onFacebookBind();
            });
        }
    }
}
