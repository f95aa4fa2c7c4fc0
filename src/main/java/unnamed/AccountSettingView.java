package unnamed;

import com.elrotia.lite.bean.UserInfo;

/**
 * What AccountSettingActivity does for its view model and for the click handlers of its layout.
 */
public interface AccountSettingView extends BaseView<Object> {

    void onAvatarClick();

    void onProfileClick();

    void onProfileUpdated(UserInfo.ProfileBean avatar);

    void onFacebookBind();

    void onNicknameClick();
}
