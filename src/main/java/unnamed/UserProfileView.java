/*
 * Screen contract extending BaseView: receives profile data and commit, error, empty and
 * hide-loading signals.
 */
package unnamed;

import com.elrotia.lite.bean.UserInfo;

public interface UserProfileView extends BaseView {
    void showProfile(UserInfo.ProfileBean data);

    void commit();

    void showError();

    void showEmpty();

    void hideLoading();
}
