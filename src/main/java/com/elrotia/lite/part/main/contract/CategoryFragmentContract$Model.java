/*
 * Model contract for categories: one Observable of category data, looked up by a long id.
 */
package com.elrotia.lite.part.main.contract;

import com.elrotia.lite.bean.GoodsCategorysBean;

import unnamed.BaseModel;
import io.reactivex.Observable;

public abstract class CategoryFragmentContract$Model extends BaseModel {
    public abstract Observable<GoodsCategorysBean> getGoodsCategories(long id);
}
