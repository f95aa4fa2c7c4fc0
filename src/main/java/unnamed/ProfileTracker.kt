package unnamed

import com.elrotia.data.base.BaseDataApplication
import org.json.JSONObject

/**
 * Sends the user's profile (gender, age, email) as profile properties to the app's tracker.
 */
class ProfileTracker {

    fun trackProfile(gender: Int, age: Int, email: String?) {
        val profile = JSONObject()
        profile.put("gender", gender)
        profile.put("age", age)
        profile.put("email", email ?: "")
        BaseDataApplication.sensorTrack.setProfile(profile)
    }

    companion object {
        @JvmField
        val instance = ProfileTracker()
    }
}
