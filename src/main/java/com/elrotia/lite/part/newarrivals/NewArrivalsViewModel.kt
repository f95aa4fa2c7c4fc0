/*
 * Keeps the paging counter and sends the result of each new-arrivals request to two LiveData
 * fields. loadGoods passes the parameter map to requestWithCallbacks. On success it sets the
 * goods, then status 1. On failure it sets only status 2, so goodsLiveData keeps its last value.
 */
package com.elrotia.lite.part.newarrivals

import com.elrotia.base.mvvm.base.viewmodel.BaseViewModel
import com.elrotia.base.mvvm.network.RequestLoadingType
import com.elrotia.data.gxbean.goods.RecommendGoodsBean
import unnamed.ApiHolder
import androidx.lifecycle.MutableLiveData
import unnamed.requestWithCallbacks

/**
 * The activity sets page before each loadGoods, and this class never changes it.
 */
class NewArrivalsViewModel: BaseViewModel() {
    // 分页属性
    var page :Int= 0

    //商品列表数据
    val goodsLiveData:MutableLiveData<RecommendGoodsBean> = MutableLiveData()

    //页面状态数据：1 请求成功，2 请求失败
    val statusLiveData :MutableLiveData<Int> = MutableLiveData()

    //获取商品列表
    fun loadGoods(map: Map<String,String>, loadingType: RequestLoadingType) {
        requestWithCallbacks(
            { ApiHolder.api.newArrivalArrivals(map) },
            {
                // Goods are set before status, so the list updates before the spinner finishes.
                goodsLiveData.value = it
                statusLiveData.value=1
            },
            {
                statusLiveData.value=2
            }, loadingType = loadingType
        )
    }
}
