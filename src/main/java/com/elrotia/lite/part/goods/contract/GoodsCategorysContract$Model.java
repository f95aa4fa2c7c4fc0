package com.elrotia.lite.part.goods.contract;

import com.elrotia.lite.bean.GoodsCategorysBean;

import unnamed.BaseModel;
import io.reactivex.Observable;

/**
 * The all-categories page: the categories under one id.
 */
public abstract class GoodsCategorysContract$Model extends BaseModel {
    public abstract Observable<GoodsCategorysBean> fetchCategories(long id);
}
