/*
 * Holds one goods entry as a mutable, Java-serializable record: IDs, flags, text, nested
 * prepayment, activity and promotion objects, integer price fields and view flags such as
 * isChecked. Every constructor parameter has a default, so an empty instance can be made and then
 * filled field by field.
 */
package com.elrotia.data.gxbean.goods

import java.io.Serializable

/**
 * No serialVersionUID is declared, so the default one comes from the class shape, and adding or
 * removing properties stops older serialized forms from reading back. A non-null activity object
 * must also be Serializable for writing to succeed.
 */
class GoodsInfo(
    var type: Int = 0,
    var id: Long = 0,
    var cartId: Long = 0,
    var listingId: Long = 0,
    var sku: Long = 0,
    var skuId: Long = 0,
    var count: Int = 0,
    var cod: Boolean = false,
    var voucher: Boolean = false,
    var coin: Boolean = false,
    var online: Boolean = false,
    var title: String? = null,
    var spec: String? = null,
    var countrySymbol: String? = null,
    var image: String? = null,
    var prepayment: PrepaymentBean? = null,
    var dealPrice: Int = 0,
    var subDealPrice: Int = 0,
    var salePrice: Int = 0,
    var listPrice: Int = 0,
    var minPrice: Int = 0,
    var maxPrice: Int = 0,
    var minListPrice: Int = 0,
    var maxListPrice: Int = 0,
    var activityId: Long = 0,
    var activityType: Int = 0,
    var activity: GoodsActivityBean? = null,
    var skuStatus: Int = 0,
    var needBuyers: Int = 0,
    var groupBuyersGoals: Int = 0,
    var amount: Int = 0,
    var timeCreated: String? = null,
    var isChecked: Boolean = false,
    var isShowCheckBoxOrDelete: Boolean = false,
    var isShowDeleteOrEditor: Boolean = false,
    var promotionId: Long = 0,
    var promotionInfo: PromotionInfoBean? = null,
    var isPromotionHighlight: Boolean = false,
    var isGoodsImageGone: Boolean = false,
    var promotionList: List<PromotionInfoBean>? = null,
    var authorCode: String? = null,
    var referCode: String? = null,
    var referSource: String? = null,
    var referSourceId: Long = 0,
    var reqId: String? = null,
    var algId: String? = null
) : Serializable
