/*
 * Serializable response: Gson fills walletUrl from the JSON key wallet_url, and param defaults to
 * null.
 */
package com.elrotia.lite.part.pay

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class WalletUrlBean(
    @SerializedName("wallet_url")
    val walletUrl: String,
    val param: WalletParamsBean? = null
): Serializable
