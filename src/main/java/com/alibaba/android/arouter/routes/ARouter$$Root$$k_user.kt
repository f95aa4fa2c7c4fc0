package com.alibaba.android.arouter.routes

import com.alibaba.android.arouter.facade.template.IRouteGroup
import com.alibaba.android.arouter.facade.template.IRouteRoot

/**
 * The user module's route root, as ARouter's annotation processor writes it: group "user".
 */
class `ARouter$$Root$$k_user` : IRouteRoot {
    override fun loadInto(routes: MutableMap<String, Class<out IRouteGroup>>) {
        routes["user"] = `ARouter$$Group$$user`::class.java
    }
}
