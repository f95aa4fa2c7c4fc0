package com.elrotia.lite.part.goodsdetails.bean.viewbean

import java.io.Serializable

/**
 * 基本信息块中的规格展示 View Bean
 */
data class DetailsBasicSpecDisplayViewBean(
    /** 展示类型：1 颜色图片，0 文字 */
    var specListType: Int = 0,

    /** 基本信息块中展示的规格 */
    var basicBlockSpecBean: SpecListViewBean? = null,

    /** 已选的规格标题（没有规格的商品为空表） */
    var selectSpecTitleList: List<SelectSpecTitle>? = emptyList(),

    /** 未选的规格标题 */
    var unSelectSpecTitleList: List<SelectSpecTitle>? = null
) : Serializable {

    /**
     * 规格标题，例如 key "Size"，value "M"
     */
    data class SelectSpecTitle(
        var key: String? = null,
        var value: String? = null,
        var vid: Int = 0
    ) : Serializable
}
