/*
 * Result of a favorite or unfavorite call: success flag, requested state, listing id and row
 * position.
 */
package com.elrotia.data.module.wish

data class CollectionUiState(
    var status: Boolean = false,
    val isCollection: Boolean = false,
    var listingId: Long = 0L,
    var position: Int = 0
)
