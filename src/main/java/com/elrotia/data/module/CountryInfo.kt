/*
 * Holds one country's settings as a mutable data class; every property has a default, so an
 * instance can be built with no arguments.
 */
package com.elrotia.data.module

/**
 * Properties are var, so changing one alters hashCode while stored in hash sets.
 */
data class CountryInfo(
    var id: Int = 0,
    var code: String? = null,
    var name: String? = null,
    var intro: String? = null,
    var flag: String? = null,
    var currencyId: Int = 0,
    var userAddressInteractionMethod: Int = 0,
    var isCheck: Boolean = false,
    var registrationConfig: LoginConfigBean? = null,
    var callingCode: Int = 0,
    var currencySymbol: String = "",
    var language: String? = null,
    var timeZone: String? = null,
    var addressLevel: String? = null,
    var addressNames: List<String>? = null
)
