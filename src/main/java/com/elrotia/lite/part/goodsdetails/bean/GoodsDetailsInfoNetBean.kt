package com.elrotia.lite.part.goodsdetails.bean

import java.io.Serializable

/**
 * 商品详情（goods）
 */
data class GoodsDetailsInfoNetBean(
    val id: Long,
    val categoryId: Long,
    val title: String?,
    val images: List<String>?,
    val videoUrl: String?,
    val videoCoverUrl: String?,
    val skus: List<DetailsSkuNetBean>?,
    val specs: List<SpecNetBean>?,
    val props: List<Prop>?,
    val detailItems: List<DetailItem>?,
    val store: Store?,
    val promotions: ArrayList<PromotionsNetBean>?,
    val prepayment: Prepayment?,
    val sysMessage: SysMessage?,
    val faqUrl: String?,
    val postageConfigured: Boolean,
    val inWishList: Boolean
) : Serializable
