/*
 * Describes one promotion as a mutable serializable record, held by GoodsInfo both singly and in a
 * list.
 */
package com.elrotia.data.gxbean.goods

import java.io.Serializable

/**
 * Every parameter has a default, so participator stays null unless it is supplied.
 */
class PromotionInfoBean(
    var promotionId: Long = 0,
    var title: String? = null,
    var type: Int = 0,
    var startTime: String? = null,
    var text: String? = null,
    var endTime: String? = null,
    var noStoreVoucher: Boolean = false,
    var noPlatformVoucher: Boolean = false,
    var noCoins: Boolean = false,
    var status: Int = 0,
    var regionId: Int = 0,
    var priceBreak: Int = 0,
    var discount: Int = 0,
    var isFilled: Boolean = false,
    var shortage: Int = 0,
    var per: Boolean = false,
    var participator: List<Int>? = null,
    var isCheck: Boolean = false,
) : Serializable
