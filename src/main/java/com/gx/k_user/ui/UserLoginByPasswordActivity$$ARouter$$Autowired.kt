/*
 * Fills loginType on a UserLoginByPasswordActivity from the "loginType" int extra of its launching
 * intent. If the extra is absent, the field keeps its current value. Any other target type fails
 * the cast.
 */
package com.gx.k_user.ui

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `UserLoginByPasswordActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as UserLoginByPasswordActivity
        substitute.loginType = substitute.intent.getIntExtra("loginType", substitute.loginType)
    }
}
