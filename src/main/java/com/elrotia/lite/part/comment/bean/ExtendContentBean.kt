/*
 * Immutable, serializable record of nine required strings; as a data class, equality and hashing
 * compare every field.
 */
package com.elrotia.lite.part.comment.bean

import java.io.Serializable

data class ExtendContentBean(
        val atUserName: String,
        val buyerAvatarUrl: String,
        val buyerId: String,
        val buyerName: String,
        val goodsId: String,
        val goodsImageUrl: String,
        val goodsName: String,
        val goodsPayPrice: String,
        val goodsSpec: String
) : Serializable
