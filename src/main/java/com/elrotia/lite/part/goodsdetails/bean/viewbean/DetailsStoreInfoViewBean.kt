package com.elrotia.lite.part.goodsdetails.bean.viewbean

import java.io.Serializable

/**
 * 店铺信息 View Bean
 */
data class DetailsStoreInfoViewBean(
    var storeId: Long = 0L,
    var storeLogo: String? = null,
    var storeName: String? = null,
    /** 店铺评分，0 时展示 5.0 */
    var score: Float = 0f,
    var productsCount: Int = 0,
    var followerCount: Int = 0,
    /** 店铺标签，用于判断是否官方店 */
    var tagCode: List<String>? = null
) : Serializable
