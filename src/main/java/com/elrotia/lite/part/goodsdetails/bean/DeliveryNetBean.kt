package com.elrotia.lite.part.goodsdetails.bean

// 运输信息
data class DeliveryNetBean(
    val info: List<String>?,
    val isDeliveryInfoFromCdn: Boolean,
    val isInternational: Boolean,
    val isPostageFromCdn: Boolean
) : java.io.Serializable
