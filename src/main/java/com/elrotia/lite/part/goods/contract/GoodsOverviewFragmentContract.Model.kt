/*
 * Declares the model side of the goods overview contract: two abstract fetches, each taking an id
 * and returning an Observable of GoodsInfo.
 */
package com.elrotia.lite.part.goods.contract

import com.elrotia.lite.bean.GoodsInfo
import unnamed.BaseModel
import io.reactivex.Observable

abstract class `GoodsOverviewFragmentContract$Model` : BaseModel() {
    abstract fun fetchGoodsInfo(id: Long): Observable<GoodsInfo>

    abstract fun fetchGoodsInfoDetail(id: Long): Observable<GoodsInfo>
}
