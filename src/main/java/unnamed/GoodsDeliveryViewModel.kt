package unnamed

import com.elrotia.lite.bean.GoodsDetailsInfo
import com.elrotia.lite.bean.GoodsDetailsProcessListBean

/**
 * What the delivery popup of the goods details shows: one row a delivery line of the goods.
 */
class GoodsDeliveryViewModel(private val delivery: GoodsDetailsInfo.DeliveryBean?) {

    fun processList(): List<GoodsDetailsProcessListBean> = delivery?.info.orEmpty().map { line ->
        GoodsDetailsProcessListBean().apply {
            title = line
            isShowArrow = false
        }
    }
}
