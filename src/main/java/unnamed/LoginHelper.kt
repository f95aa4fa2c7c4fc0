package unnamed

import com.elrotia.data.base.BaseDataApplication
import org.json.JSONObject

/**
 * Reports what the user does on the login screens to the app's tracker.
 */
object LoginHelper {

    /**
     * The user asked to reset the password; loginType says from which entry the login was opened.
     */
    @JvmStatic
    fun trackLoginType(loginType: Int) {
        BaseDataApplication.sensorTrack.track("forgetPassword", JSONObject().put("login_type", loginType))
    }
}
