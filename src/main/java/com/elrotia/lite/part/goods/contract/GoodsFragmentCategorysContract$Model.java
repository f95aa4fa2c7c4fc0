package com.elrotia.lite.part.goods.contract;

import com.elrotia.lite.bean.GoodsCategorysBean;

import unnamed.BaseModel;
import io.reactivex.Observable;

/**
 * The goods categories of one sub-category: its children, then the children of each child.
 */
public abstract class GoodsFragmentCategorysContract$Model extends BaseModel {
    public abstract Observable<GoodsCategorysBean> fetchCategories(long id);

    public abstract Observable<GoodsCategorysBean> fetchSubCategories(long id);
}
