package com.elrotia.lite.part.order.viewModel

import com.elrotia.lite.bean.PostageInfo
import unnamed.sw2

/**
 * Falls back to empty postage info when the postage can't be loaded
 */
object DefaultPostageOnError : sw2<Throwable, PostageInfo> {
    /**
     * Ignores the error and returns a fresh default PostageInfo each time.
     */
    override fun apply(it: Throwable): PostageInfo {
        return PostageInfo();
    }
}
