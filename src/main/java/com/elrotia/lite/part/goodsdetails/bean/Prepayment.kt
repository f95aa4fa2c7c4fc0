package com.elrotia.lite.part.goodsdetails.bean

import java.io.Serializable

/**
 * 商品详情_预售信息，state 1 为预售，prepaymentRatio 为定金比例（0.3 即 30%）
 */
data class Prepayment(
    val state: Int,
    val prepaymentRatio: Double
) : Serializable
