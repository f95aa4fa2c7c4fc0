package unnamed

import com.google.gson.JsonArray
import com.google.gson.JsonObject

/**
 * Reads the CDN delivery map: data holds one object per warehouse id, whose "warehouse" entry is
 * [area, international flag] and whose other entries are region id -> [region, delivery time].
 */
object DeliveryTemplateParser {

    /**
     * "[area,flag]|regionId:[region,time]|..." for the warehouse, or null when the map has none.
     */
    @JvmStatic
    fun findDeliveryInfo(houseId: String, data: JsonObject): String? {
        val warehouse = data.get(houseId)
        if (warehouse == null || !warehouse.isJsonObject) return null
        val entries = warehouse.asJsonObject
        val area = entries.get("warehouse")
        if (area == null || !area.isJsonArray) return null
        val parts = ArrayList<String>()
        parts.add(join(area.asJsonArray))
        for ((key, value) in entries.entrySet()) {
            if (key != "warehouse" && value.isJsonArray) {
                parts.add(key + ":" + join(value.asJsonArray))
            }
        }
        return parts.joinToString("|")
    }

    private fun join(array: JsonArray): String = array.joinToString(",", "[", "]") { it.asString }
}
