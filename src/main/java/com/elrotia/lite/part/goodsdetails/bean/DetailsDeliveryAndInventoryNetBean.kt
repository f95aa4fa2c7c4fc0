package com.elrotia.lite.part.goodsdetails.bean

/**
 * 详情页运输信息和库存信息
 */
data class DetailsDeliveryAndInventoryNetBean(
    // 运输信息
    val delivery: DeliveryNetBean?,
    //商品最新的库存
    val inventory: Int,
    //商品库存的状态
    val inventoryStatus: Int,
    // 邮费是否已配置
    val postageConfigured: Boolean,
    // 仓库id
    val warehouseId: Int
) : java.io.Serializable
