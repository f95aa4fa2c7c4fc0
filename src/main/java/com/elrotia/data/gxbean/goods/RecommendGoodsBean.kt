/*
 * Wraps a nullable list of recommended GoodsInfo entries.
 */
package com.elrotia.data.gxbean.goods

data class RecommendGoodsBean(var listings: List<GoodsInfo>? = null)
