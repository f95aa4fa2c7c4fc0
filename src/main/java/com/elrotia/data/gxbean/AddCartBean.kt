package com.elrotia.data.gxbean

import java.io.Serializable

/**
 * 加入购物车结果：购物车内的商品总数
 */
class AddCartBean(
    var itemsTotal: Int = 0
) : Serializable
