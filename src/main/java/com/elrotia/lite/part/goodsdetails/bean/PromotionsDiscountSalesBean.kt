/*
 * Mutable serializable promotion entry; every property has a default, so Kotlin also generates a
 * no-argument constructor.
 */
package com.elrotia.lite.part.goodsdetails.bean

import java.io.Serializable

data class PromotionsDiscountSalesBean(
    var tagImage: String? = null,
    var tag: String? = null,
    var id: Long = 0,
    var title: String? = null,
    var code: String? = null,
    var tips: String? = null,
    var tipsLink: String? = null,
    var isCheck: Boolean = false
) : Serializable
