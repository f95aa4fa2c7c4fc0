package unnamed;

import com.elrotia.lite.bean.FaceBookProfile;
import com.facebook.FacebookException;
import com.facebook.login.LoginResult;

/**
 * Outcome of a Facebook login; the profile is null when it was not asked for.
 */
public interface LoginListener {

    void onSuccess(LoginResult loginResult, FaceBookProfile faceBookProfile);

    void onError(FacebookException error);
}
