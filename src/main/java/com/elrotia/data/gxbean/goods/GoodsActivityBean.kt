package com.elrotia.data.gxbean.goods

import java.io.Serializable

/**
 * <pre>商品活动信息</pre>
 *
 */
class GoodsActivityBean (
     var activityId: Long =0,
     var activityType: Int = 0,
     var desc: String? = null,
     var flashStatus: Int = 0,
     var activityPrice: Int = 0,
     var listPrice: Int = 0,
     var startTime: String? = null,
     var endTime: String? = null,
     var queryTime: String? = null,
     var inventoryStatus: Int = 0,
     var limitNum: Int = 0,
     var inventory: Int = 0,
     var limitOrder: Int = 0,
     var limitRuleType: Int = 0,
     var groupBuyersGoals: Int = 0,
     var status: Int = 0,
     var activityExpired: Boolean = false
) : Serializable
