package com.elrotia.lite.part.goodsdetails.bean.viewbean

import java.io.Serializable

/**
 * 规格值 View Bean（UI 层）
 */
data class SpecValueViewBean(
    /** 父规格ID */
    var pid: Int = 0,

    /** 规格值ID */
    var vid: Int = 0,

    /** 规格值文案，例如 "Red" / "XL" / "Large" */
    var value: String? = null,

    /** 图片地址 */
    var imageUrl: String? = null,

    /** 是否当前选中 */
    var isChecked: Boolean = false,

    /** 是否无货 */
    var isSoldOut: Boolean = false,

    var storage: Long = 0L
) : Serializable
