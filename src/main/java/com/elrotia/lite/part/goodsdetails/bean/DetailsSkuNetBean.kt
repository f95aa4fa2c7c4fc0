package com.elrotia.lite.part.goodsdetails.bean

import java.io.Serializable

/**
 * 商品详情_规格（sku组）部分
 */
data class DetailsSkuNetBean(

    //规格属性key
    var key: String? = null,
    //属性的id
    var id: Long,
    //属性的名称
    var title: String? = null,
    //视频封面图
    var videoCoverUrl: String? = null,
    //视频路径
    var videoUrl: String? = null,
    //市场价格
    var price: Int,
    //库存状态
    var inventoryStatus: Int,
    //划线价
    var listPrice: Int,
    //售价
    var salePrice: Int,
    //活动类型
    var activityType: Int,
    //库存
    var inventory: Long,
    //仓库id
    var warehouseId: Long,
    //限时特卖的活动价格
    var dealPrice: Int,
    //分类id
    var categoryId: Long,
    //是否选中的，在对应UI交互相关位置
    var selected: Boolean = false,
    //商品的状态
    var status: Int,
    //商品的规格的图片
    var imageUrls: List<String>? = null,
    //活动的价格
    var activityPrice: Int,
    //活动的id
    var activityId: Int,
    //活动开始的日期
    var startTime: String? = null,
    var endTime: String? = null,
    var queryTime: String? = null,
    // 弹框 限制 活动tips小黄条
    var tips: List<String>? = null,
    //大促信息
    var bigDiscountSale: PromotionsDiscountSalesBean? = null
) : Serializable
