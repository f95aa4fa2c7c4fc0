/*
 * Holds a delivery item's JSON data and its template name.
 */
package com.elrotia.data.cache

import com.google.gson.JsonObject
import java.io.Serializable

data class CdnDeliveryInfoBean(
    val data: JsonObject?,
    val template: String?
) : Serializable
