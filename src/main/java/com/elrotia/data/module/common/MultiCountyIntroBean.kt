/*
 * Serializable holder for one optional text content, null by default.
 */
package com.elrotia.data.module.common

import java.io.Serializable

data class MultiCountyIntroBean(
    val content: String? = null
):Serializable
