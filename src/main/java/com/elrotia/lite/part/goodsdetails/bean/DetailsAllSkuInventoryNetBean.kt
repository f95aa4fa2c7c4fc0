package com.elrotia.lite.part.goodsdetails.bean

// 获取详情页所有库存信息和规格信息类
data class DetailsAllSkuInventoryNetBean(
    val listingId: Int,
    val skuInventories: List<SkuInventory>?,
    val supportPayments: SupportPayments?,
    val supportedServices: List<String>?
) : java.io.Serializable
