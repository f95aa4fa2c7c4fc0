/*
 * Serializable mutable prepayment settings, whose flag, ratio and state default to false or zero.
 */
package com.elrotia.data.gxbean.goods

import java.io.Serializable

class PrepaymentBean : Serializable {
    var isSupportMergeCommit: Boolean = false
    var prepaymentRatio: Double = 0.0
    var state = 0
}
