package com.elrotia.data.gxbean

import java.io.Serializable

/**
 * 发送验证码结果：sn 是校验验证码时要带上的流水号
 */
class GXVerifyCodeBean(
    var sn: String? = null
) : Serializable
