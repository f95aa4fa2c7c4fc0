package com.elrotia.lite.part.goodsdetails.bean

// 商品详情
data class DetailItem(
    val content: String?,
    val type: String?,
    val coverImage: String?
) : java.io.Serializable
