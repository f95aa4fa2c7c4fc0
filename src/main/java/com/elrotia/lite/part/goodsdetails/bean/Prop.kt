/*
 * Serializable named property whose value list may be null rather than empty.
 */
package com.elrotia.lite.part.goodsdetails.bean

import java.io.Serializable

data class Prop(
		val name: String,
		val value: List<String>?
) : Serializable
