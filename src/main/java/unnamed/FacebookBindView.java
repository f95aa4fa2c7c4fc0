package unnamed;

import com.elrotia.lite.bean.FaceBookProfile;
import com.facebook.login.LoginResult;
import com.elrotia.lite.bean.FacebookBindBean;

/**
 * What FacebookBindActivity does for its view model and for the click handlers of its layout.
 */
public interface FacebookBindView extends BaseView<Object> {

    void onBindFacebookClick();

    void onFacebookBindSuccess(LoginResult loginResult, FaceBookProfile profile);

    void onDataLoaded(FacebookBindBean bean);
}
