package com.elrotia.lite.part.goodsdetails.bean.viewbean

import java.io.Serializable

/**
 * 规格 View Bean：一个规格及其规格值
 */
data class SpecListViewBean(
    /** 规格ID */
    var pid: Int = 0,

    /** 规格名称，例如 "Color" */
    var name: String? = null,

    /** 规格值列表 */
    var specValueList: List<SpecValueViewBean>? = null,

    /** 当前选中的规格值 */
    var selectSpecValueBean: SpecValueViewBean? = null
) : Serializable
