package com.elrotia.lite.part.goods.contract;

import java.util.Map;

import unnamed.BaseModel;
import io.reactivex.Observable;

/**
 * Today's deals, one page a call; params carry the paging.
 */
public abstract class GoodsSelectedListContract$Model extends BaseModel {
    public abstract Observable fetchSelectedList(Map<String, Object> params);
}
