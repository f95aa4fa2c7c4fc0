package com.elrotia.lite.part.goods.contract;

import java.util.Map;

import unnamed.BaseModel;
import io.reactivex.Observable;

/**
 * Top-selling goods, one page a call; params carry the paging.
 */
public abstract class GoodsTopSaleContract$Model extends BaseModel {
    public abstract Observable fetchTopSaleList(Map<String, Object> params);
}
