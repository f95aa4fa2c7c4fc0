/*
 * Serializable bundle of wallet fields, which buildQueryString flattens into a URL-encoded query
 * string.
 */
package com.elrotia.lite.part.pay

import java.io.Serializable

data class WalletParamsBean(
    val countryCode: String,
    val firstName: String,
    val merchantId: String,
    val merchantUserId: String,
    val phone: String,
    val sign: String,
    val signType: String
): Serializable
