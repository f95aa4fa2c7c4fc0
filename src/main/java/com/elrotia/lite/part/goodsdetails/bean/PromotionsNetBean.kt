/*
 * Plain mutable id-and-name pair; not a data class, so equality is by reference.
 */
package com.elrotia.lite.part.goodsdetails.bean

import java.io.Serializable

class PromotionsNetBean(
    var id: Int = 0,
    var name: String? = null
) : Serializable
