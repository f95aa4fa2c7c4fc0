package com.alibaba.android.arouter.routes

import com.alibaba.android.arouter.facade.enums.RouteType
import com.alibaba.android.arouter.facade.model.RouteMeta
import com.alibaba.android.arouter.facade.template.IRouteGroup
import com.elrotia.lite.part.goodsdetails.CommonGoodsDetailsActivity

/**
 * The routes of group "app", from the @Route annotations of the app module.
 */
class `ARouter$$Group$$app` : IRouteGroup {
    override fun loadInto(atlas: MutableMap<String, RouteMeta>) {
        atlas["/app/goodsDetails"] = RouteMeta.build(RouteType.ACTIVITY, CommonGoodsDetailsActivity::class.java, "/app/goodsDetails", "app", null, -1, Int.MIN_VALUE)
    }
}
