package com.elrotia.lite.part.goods.model;

import com.elrotia.lite.bean.GoodsCategorysBean;
import com.elrotia.lite.manager.retrofit.RetrofitJsonManager;
import com.elrotia.lite.part.goods.contract.GoodsFragmentCategorysContract$Model;

import unnamed.IoScheduler;
import unnamed.Observable2;
import unnamed.RxSchedulers;

/**
 * Both fetches hit the same category endpoint with the same id.
 */
public class GoodsFragmentCategorysModel extends GoodsFragmentCategorysContract$Model {
    @Override
    public Observable2<GoodsCategorysBean> fetchCategories(long id) {
        return RetrofitJsonManager.getInstance().apiService.getGoodsCategories(id).scheduleOn(RxSchedulers.mainThread());
    }


    /**
     * Unlike fetchCategories, this one is scheduled on the io scheduler. Keep the two apart when
     * changing either.
     */
    @Override
    public Observable2<GoodsCategorysBean> fetchSubCategories(long id) {
        return RetrofitJsonManager.getInstance().apiService.getGoodsCategories(id).scheduleOn(IoScheduler.io());
    }
}
