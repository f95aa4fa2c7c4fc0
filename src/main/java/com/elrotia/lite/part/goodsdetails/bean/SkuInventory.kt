/*
 * Immutable stock record for one SKU in one warehouse, with optional delivery details.
 */
package com.elrotia.lite.part.goodsdetails.bean

import java.io.Serializable

data class SkuInventory(
		val delivery: DeliveryNetBean?,
		val inventory: Long,
		val inventoryStatus: Int,
		val postageConfigured: Boolean,
		val skuId: Long,
		val warehouseId: Long
) : Serializable
