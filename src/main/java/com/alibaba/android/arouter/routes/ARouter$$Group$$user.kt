package com.alibaba.android.arouter.routes

import com.alibaba.android.arouter.facade.enums.RouteType
import com.alibaba.android.arouter.facade.enums.TypeKind
import com.alibaba.android.arouter.facade.model.RouteMeta
import com.alibaba.android.arouter.facade.template.IRouteGroup
import com.gx.k_user.ui.UserLoginByPasswordActivity

/**
 * The routes of group "user", from the @Route annotations of the user module. The map names the
 * @Autowired extras and their kinds.
 */
class `ARouter$$Group$$user` : IRouteGroup {
    override fun loadInto(atlas: MutableMap<String, RouteMeta>) {
        atlas["/user/loginByPassword"] = RouteMeta.build(RouteType.ACTIVITY, UserLoginByPasswordActivity::class.java, "/user/loginByPassword", "user", hashMapOf("loginType" to TypeKind.INT.ordinal), -1, Int.MIN_VALUE)
    }
}
