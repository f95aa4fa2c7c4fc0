/*
 * One option inside a specification group, keyed by pvid, with optional image and text.
 */
package com.elrotia.lite.part.goodsdetails.bean

import java.io.Serializable

data class SpecValueNetBean(
		val image: String?,
		val pvid: Int,
		val value: String?
) : Serializable
