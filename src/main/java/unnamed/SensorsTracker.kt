/*
 * Implements AnalyticsTracker in memory. track merges the registered properties, the event's own
 * properties and the login ID into one JSONObject, appends it to a list capped at MAX_EVENTS, and
 * logs it once init has turned debug on. trackActivity, trackFragment and appClick return early
 * when the config switches them off; otherwise they build page-view or click properties and funnel
 * into track. superProperties and events are locked on themselves wherever they are read or
 * changed, and profile is locked on itself when changed.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.util.Log
import android.view.View
import androidx.fragment.app.Fragment
import org.json.JSONObject

/**
 * The app's tracker. The Sensors Analytics SDK isn't served here (stubs/sensorsdata holds only the
 * hooks of its build plugin), so events are kept in memory (the latest [MAX_EVENTS]) and logged in
 * debug builds: nothing is sent anywhere.
 */
class SensorsTracker(private val config: SensorsTrackConfig) : AnalyticsTracker {

    /** One recorded event: its name, and its properties with the registered ones merged in. */
    class Event(val name: String, val properties: JSONObject)

    /**
     * Stays false until init runs, so earlier events are still recorded but not logged.
     */
    private var debug = false
    private val superProperties = JSONObject()
    val profile = JSONObject()
    var loginId: String? = null
        private set
    /**
     * Writes here happen under synchronized(events), so code reading this public list while events
     * arrive needs the same lock.
     */
    val events: MutableList<Event> = ArrayList()

    override fun init(context: Context, debug: Boolean) {
        this.debug = debug
    }

    override fun registerProperties(properties: JSONObject) {
        synchronized(superProperties) { copy(properties, superProperties) }
    }

    override fun login(id: String) {
        loginId = id
    }

    override fun setProfile(profile: JSONObject) {
        synchronized(this.profile) { copy(profile, this.profile) }
    }

    override fun track(name: String, properties: JSONObject) {
        // The merge order sets precedence. A key in the event's properties overwrites the same
        // registered key, and login_id overwrites both. For example, registered {"a":1} with event
        // {"a":2} gives {"a":2}.
        val all = JSONObject()
        synchronized(superProperties) { copy(superProperties, all) }
        copy(properties, all)
        loginId?.let { all.put("login_id", it) }
        synchronized(events) {
            events.add(Event(name, all))
            // Drops the oldest entry once the cap is passed: adding the 201st event removes index
            // 0, leaving 200.
            if (events.size > MAX_EVENTS) events.removeAt(0)
        }
        if (debug) Log.d(TAG, "$name $all")
    }

    override fun trackActivity(activity: Activity) {
        if (!config.trackPages) return
        track(PAGE_VIEW, JSONObject().put("screen_name", activity.javaClass.name)
            .put("title", activity.title?.toString()))
    }

    override fun trackFragment(fragment: Fragment) {
        if (!config.trackPages) return
        track(PAGE_VIEW, JSONObject().put("screen_name", fragment.javaClass.name))
    }

    override fun appClick(view: View, eventName: String?, eventProperties: JSONObject?) {
        if (!config.trackClicks) return
        val properties = JSONObject()
        eventProperties?.let { copy(it, properties) }
        if (view.id != View.NO_ID) {
            // Uses the view ID's resource entry name, or null if the lookup throws. Putting null
            // into a JSONObject removes the key, so element_id is then simply absent.
            properties.put("element_id", runCatching { view.resources.getResourceEntryName(view.id) }.getOrNull())
        }
        // A null eventName falls back to the generic click event.
        track(eventName ?: CLICK, properties)
    }

    private fun copy(from: JSONObject, to: JSONObject) {
        // A shallow copy by key: nested objects and arrays are shared between the two JSONObjects,
        // not duplicated.
        for (key in from.keys()) to.put(key, from.opt(key))
    }

    companion object {
        const val TAG = "SensorsTracker"
        const val PAGE_VIEW = "AppViewScreen"
        const val CLICK = "AppClick"
        const val MAX_EVENTS = 200
    }
}
