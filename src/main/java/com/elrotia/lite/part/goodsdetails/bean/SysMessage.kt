package com.elrotia.lite.part.goodsdetails.bean

import java.io.Serializable

/**
 * 商品详情_系统消息，type 1 以弹窗展示 content，其他类型按 content 跳转
 */
data class SysMessage(
    var type: Int = 0,
    var title: String? = null,
    var content: String? = null
) : Serializable
