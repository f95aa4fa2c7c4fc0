package unnamed

import com.elrotia.data.base.BaseDataApplication
import org.json.JSONObject

/**
 * The app's session: it starts with the process, and its start is tracked with the time.
 */
object SessionTracker {
    var startTime = 0L
        private set

    @JvmStatic
    fun start() {
        startTime = System.currentTimeMillis()
        BaseDataApplication.sensorTrack.track("session_start", JSONObject().put("start_time", startTime))
    }
}
