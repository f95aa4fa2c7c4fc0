/*
 * Specification group with nullable values; serializing throws unless the untyped type field holds
 * a Serializable object.
 */
package com.elrotia.lite.part.goodsdetails.bean

import java.io.Serializable

data class SpecNetBean(
		val name: String?,
		val pid: Int,
		val type: Any,
		val values: List<SpecValueNetBean>?,
		val withImage: Boolean
) : Serializable
