package com.elrotia.lite.part.main.contract;

import com.elrotia.lite.bean.GoodsCategorysBean;

import unnamed.BaseModel;
import unnamed.Observable2;

/**
 * Model side of the category screen; fetches categories for one id.
 */
public abstract class CategoryFragmentContract$Model extends BaseModel {
    public abstract Observable2<GoodsCategorysBean> getGoodsCategories(long id);
}
