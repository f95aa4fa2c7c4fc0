package com.elrotia.data.gxbean.details

import java.io.Serializable

/**
 * Details页面参数集合
 */
data class DetailsIntentParamsBean (
    /**
     * Sku ListId
     */
    var listingId: Long = 0L,
    var skuId: Long = 0L,
    /**
     * 商品价格
     */
    var price: Int = 0,
    /**
     * 商品市场价
     */
    var marketPrice: Int = 0,
    /**
     * 商品标题
     */
    var goodsTitle: String? = null,
    /**
     * 是否由DeepLink打开
     */
    var isDeepLink: Boolean = false,
    /**
     * Banner 图片列表
     */
    var goodsImageList: MutableList<DetailsSkuImageBannerViewBean>? = null) : Serializable
