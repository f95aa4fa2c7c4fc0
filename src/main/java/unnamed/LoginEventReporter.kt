/*
 * Each method builds a JSONObject from the given values and hands it to the shared tracker of
 * BaseDataApplication. Registration and login go as named events, and the user goes as profile
 * properties. @JvmStatic lets Java callers use them without INSTANCE.
 */
package unnamed

import com.elrotia.data.base.BaseDataApplication
import com.elrotia.data.module.UserInfoData
import org.json.JSONObject

/**
 * Sends a registration, a login and the logged-in user's properties to the app's tracker.
 */
object LoginEventReporter {

    @JvmStatic
    fun reportRegister(loginMethod: String, registerType: String) {
        BaseDataApplication.sensorTrack.track("register",
            JSONObject().put("login_method", loginMethod).put("register_type", registerType))
    }

    @JvmStatic
    fun reportLogin(loginMethod: String) {
        BaseDataApplication.sensorTrack.track("login", JSONObject().put("login_method", loginMethod))
    }

    @JvmStatic
    fun reportUser(userInfo: UserInfoData) {
        BaseDataApplication.sensorTrack.setProfile(JSONObject().put("user_id", userInfo.userId)
            .put("nick", userInfo.nick).put("region", userInfo.region))
    }
}
