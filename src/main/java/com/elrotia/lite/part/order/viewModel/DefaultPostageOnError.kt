package com.elrotia.lite.part.order.viewModel

import com.elrotia.lite.bean.PostageInfo
import io.reactivex.functions.Function

/**
 * Falls back to empty postage info when the postage can't be loaded
 */
object DefaultPostageOnError : Function<Throwable, PostageInfo> {
    /**
     * Ignores the error and returns a fresh default PostageInfo each time.
     */
    override fun apply(it: Throwable): PostageInfo {
        return PostageInfo();
    }
}
