package com.elrotia.lite.part.goodsdetails.bean.viewbean

import com.elrotia.lite.part.goodsdetails.bean.PromotionsDiscountSalesBean
import java.io.Serializable

/**
 * 当前选中规格（sku）的 View Bean
 */
data class DetailsSkuInfoViewBean(
    var listingId: Long = 0L,
    var skuId: Long = 0L,
    var goodsName: String? = null,
    /** 规格属性key，由 "pid:vid" 组成 */
    var key: String? = null,
    /** 售价 */
    var price: Int = 0,
    /** 划线价 */
    var marketPrice: Int = 0,
    var inventory: Long = 0L,
    var inventoryStatus: Int = 0,
    var activityType: Int = 0,
    var queryTime: String? = null,
    var endTime: String? = null,
    /** 大促信息 */
    var bigDiscountSale: PromotionsDiscountSalesBean? = null,
    /** 仓库id */
    var houseId: Long = 0L
) : Serializable
