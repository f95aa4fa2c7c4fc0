package com.elrotia.lite.part.goodsdetails.bean.viewbean

import java.io.Serializable

/**
 * 商品描述 View Bean：type 为 image / text / video / table
 */
data class DetailsDescriptionViewBean(
    var type: String? = null,
    /** 表格行的名称 */
    var name: String? = null,
    /** 图片、视频地址或文字内容 */
    var value: String? = null,
    /** 视频封面图 */
    var videoImageUrl: String? = null,
    /** table 类型的行 */
    var tableViewBeanList: List<DetailsDescriptionViewBean>? = null
) : Serializable
