package unnamed

import android.content.Context
import org.json.JSONObject

/**
 * What every tracker has: it is set up once with the app, and keeps properties that go with every
 * event it records.
 */
interface BaseTracker {
    fun init(context: Context, debug: Boolean)

    /**
     *  公共属性，每个事件都带上
     */
    fun registerProperties(properties: JSONObject)
}
