package unnamed

import android.app.Activity
import android.view.View
import androidx.fragment.app.Fragment
import org.json.JSONObject

/**
 * Tracking contract on top of BaseTracker: identify a user, set profile properties, send named
 * events, and follow activities, fragments and view clicks.
 */
interface AnalyticsTracker : BaseTracker {
    /**
     *  登入
     * @param id
     */
    fun login(id: String)

    /**
     *  设置用户属性
     */
    fun setProfile(profile: JSONObject)

    /**
     *  android主动埋点
     * @param name
     * @param properties
     */
    fun track(name: String, properties: JSONObject)

    /**
     * 监听activity
     */
    fun trackActivity(activity: Activity)

    /**
     * 监听fragment
     */
    fun trackFragment(fragment: Fragment)


    /**
     *  点击事件监听
     * @param view
     * @param eventName
     * @param eventProperties
     */
    fun appClick(
        view: View,
        eventName: String? = null,
        eventProperties: JSONObject? = null
    )


}
