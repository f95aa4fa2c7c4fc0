/*
 * Holds the delivery map's timestamp and file URL read by fetchDeliveryMap.
 */
package com.elrotia.data.cache

import java.io.Serializable

data class CdnDeliveryMapBean(
    val timeStamp: Long,
    val fileUrl: String?,
) : Serializable
