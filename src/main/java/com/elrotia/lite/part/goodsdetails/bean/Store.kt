/*
 * Immutable store summary: nullable name, icon and info lines, plus product count, rating, status
 * and self-delivery flag.
 */
package com.elrotia.lite.part.goodsdetails.bean

import java.io.Serializable

data class Store(
		val info: List<String>?,
		val name: String?,
		val products: Int,
		val starRating: Float,
		val status: Int,
		val storeIcon: String?,
		val storeId: Long,
		val isSelfDelivery:Boolean
) : Serializable
