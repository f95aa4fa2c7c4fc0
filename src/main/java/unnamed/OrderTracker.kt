package unnamed

import android.app.Activity
import com.elrotia.data.base.BaseDataApplication
import org.json.JSONObject

/**
 * Tracks a placed order (its bill, amount and the number of bills) with the app's tracker.
 */
object OrderTracker {

    fun trackOrder(activity: Activity, billId: String, amount: Int, count: Int) {
        val properties = JSONObject()
        properties.put("bill_id", billId)
        properties.put("order_amount", amount)
        properties.put("bill_count", count)
        properties.put("page", activity.javaClass.simpleName)
        BaseDataApplication.sensorTrack.track("place_order", properties)
    }
}
