package com.elrotia.lite.part.order.viewModel

import com.elrotia.lite.bean.ShoppingAddressInfo
import io.reactivex.functions.Function

/**
 * Falls back to an address with id -1 when the address can't be loaded
 */
object DefaultAddressOnError : Function<Throwable, ShoppingAddressInfo> {
    /**
     * The error itself is ignored, and every failure maps to the same id.
     */
    override fun apply(it: Throwable): ShoppingAddressInfo {
        return ShoppingAddressInfo(-1)
    }
}
