/*
 * Abstract data-binding parent for the account settings screen. The constructor keeps the toolbar
 * and seven TextViews as final fields; the user info and an AccountSettingView presenter are
 * protected variables set through abstract setters of a concrete subclass and read back through
 * the getters here. The presenter type declares click handlers for the avatar, nickname, profile
 * and Facebook rows, plus onProfileUpdated.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.elrotia.lite.bean.UserInfo;

/**
 * Binding of layout activity_account_setting: the rows of the account page (avatar, nickname, profile, phone, Facebook).
 */
public abstract class AccountSettingBinding extends ViewDataBinding {
    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView avatarRow;

    @NonNull
    public final TextView nicknameRow;

    @NonNull
    public final TextView nicknameText;

    @NonNull
    public final TextView nickHint;

    @NonNull
    public final TextView profileRow;

    @NonNull
    public final TextView phoneText;

    @NonNull
    public final TextView facebookRow;

    @Bindable
    protected UserInfo mUserInfo;

    @Bindable
    protected AccountSettingView mPresenter;

    /**
     * Seven parameters in a row are TextViews, so only the order matches each view to its field; a
     * swapped argument still compiles.
     */
    protected AccountSettingBinding(Object _bindingComponent, View _root, int _localFieldCount, Toolbar toolbar, TextView avatarRow, TextView nicknameRow, TextView nicknameText, TextView nickHint, TextView profileRow, TextView phoneText, TextView facebookRow) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
        this.avatarRow = avatarRow;
        this.nicknameRow = nicknameRow;
        this.nicknameText = nicknameText;
        this.nickHint = nickHint;
        this.profileRow = profileRow;
        this.phoneText = phoneText;
        this.facebookRow = facebookRow;
    }

    public abstract void setUserInfo(@Nullable UserInfo userInfo);

    /**
     * Null until setUserInfo stores a value.
     */
    @Nullable
    public UserInfo getUserInfo() {
        return mUserInfo;
    }

    public abstract void setPresenter(@Nullable AccountSettingView presenter);

    @Nullable
    public AccountSettingView getPresenter() {
        return mPresenter;
    }
}
