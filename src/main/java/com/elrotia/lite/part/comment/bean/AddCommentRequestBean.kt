/*
 * Serializable request carrying the review items and a shipOrderDetailId defaulting to zero.
 */
package com.elrotia.lite.part.comment.bean

import java.io.Serializable

data class AddCommentRequestBean(
    var reviewData: MutableList<AddCommentItemRequestBean>? = null,
    var shipOrderDetailId: Long = 0
) : Serializable
